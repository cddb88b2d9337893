/*
 * Produces GetServersFromLocalUseCase objects on demand. The LocalRepository is not fetched when
 * the factory is built; get() asks the provider for it on each call and passes it to newInstance,
 * so every get() constructs a new use case. create only wraps the provider, and newInstance skips
 * the provider for direct construction.
 */
package com.gallatix.proxyvpn.data.usecase;

import com.gallatix.proxyvpn.data.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServersFromLocalUseCase_Factory implements Factory<GetServersFromLocalUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public GetServersFromLocalUseCase_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetServersFromLocalUseCase get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static GetServersFromLocalUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetServersFromLocalUseCase_Factory(localRepositoryProvider);
  }

  public static GetServersFromLocalUseCase newInstance(LocalRepository localRepository) {
    return new GetServersFromLocalUseCase(localRepository);
  }
}
