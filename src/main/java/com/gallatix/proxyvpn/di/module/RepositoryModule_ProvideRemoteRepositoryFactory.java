/*
 * Builds a RemoteRepository from a RemoteDataSource. get() pulls the data source from its provider
 * and passes it to RepositoryModule.INSTANCE, and the static method accepts a data source
 * directly.
 */
package com.gallatix.proxyvpn.di.module;

import com.gallatix.proxyvpn.data.repository.RemoteRepository;
import com.gallatix.proxyvpn.network.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  /**
   * This is read once per get(), so whether the data source is reused depends on this provider's
   * scoping.
   */
  private final Provider<RemoteDataSource> apiDataStoreProvider;

  public RepositoryModule_ProvideRemoteRepositoryFactory(
      Provider<RemoteDataSource> apiDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public RemoteRepository get() {
    // Makes a fresh module call on each request and does not cache the result here.
    return provideRemoteRepository(apiDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRepositoryFactory create(
      Provider<RemoteDataSource> apiDataStoreProvider) {
    return new RepositoryModule_ProvideRemoteRepositoryFactory(apiDataStoreProvider);
  }

  public static RemoteRepository provideRemoteRepository(RemoteDataSource apiDataStore) {
    // A null result from the module fails at this point, through checkNotNullFromProvides, instead
    // of flowing into the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRemoteRepository(apiDataStore));
  }
}
