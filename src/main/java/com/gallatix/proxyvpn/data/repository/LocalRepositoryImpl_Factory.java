/*
 * Builds LocalRepositoryImpl objects for Dagger. get() asks the held provider for a ServerDao and
 * passes it to newInstance, so each get() call constructs a new repository. create wraps a
 * provider in a factory, and newInstance builds a repository straight from a DAO without any
 * provider.
 */
package com.gallatix.proxyvpn.data.repository;

import com.gallatix.proxyvpn.data.dao.ServerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepositoryImpl_Factory implements Factory<LocalRepositoryImpl> {
  private final Provider<ServerDao> localDataSourceProvider;

  public LocalRepositoryImpl_Factory(Provider<ServerDao> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static LocalRepositoryImpl_Factory create(Provider<ServerDao> localDataSourceProvider) {
    return new LocalRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static LocalRepositoryImpl newInstance(ServerDao localDataSource) {
    return new LocalRepositoryImpl(localDataSource);
  }
}
