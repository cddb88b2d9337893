/*
 * Builds a LocalRepository from a ServerDao. get() takes the DAO from the provider and passes it
 * to RepositoryModule.INSTANCE, while the static method lets a caller pass a DAO directly.
 */
package com.gallatix.proxyvpn.di.module;

import com.gallatix.proxyvpn.data.dao.ServerDao;
import com.gallatix.proxyvpn.data.repository.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  /**
   * This is read once per get() call, so whether the DAO is reused depends on how this provider is
   * scoped.
   */
  private final Provider<ServerDao> localRepositoryProvider;

  public RepositoryModule_ProvideLocalRepositoryFactory(
      Provider<ServerDao> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LocalRepository get() {
    // Calls the module again on every call, so this factory caches nothing itself.
    return provideLocalRepository(localRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideLocalRepositoryFactory create(
      Provider<ServerDao> localRepositoryProvider) {
    return new RepositoryModule_ProvideLocalRepositoryFactory(localRepositoryProvider);
  }

  public static LocalRepository provideLocalRepository(ServerDao localRepository) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing the null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalRepository(localRepository));
  }
}
