/*
 * Supplies RemoteRepositoryImpl instances to Dagger. Each get() call pulls a RemoteDataSource from
 * the stored provider at that moment and hands it to newInstance, which calls the constructor, so
 * every call yields a separate repository object. create is the static entry point that wraps a
 * provider.
 */
package com.gallatix.proxyvpn.data.repository;

import com.gallatix.proxyvpn.network.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryImpl_Factory implements Factory<RemoteRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RemoteRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RemoteRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RemoteRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static RemoteRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new RemoteRepositoryImpl(remoteDataSource);
  }
}
