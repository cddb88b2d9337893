/*
 * Creates InsertServerListUseCase instances for Dagger. The factory keeps only a LocalRepository
 * provider; on each get() it resolves that provider and passes the repository to newInstance,
 * which constructs a fresh use case. create builds the factory, and newInstance constructs a use
 * case directly from a repository.
 */
package com.gallatix.proxyvpn.data.usecase;

import com.gallatix.proxyvpn.data.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertServerListUseCase_Factory implements Factory<InsertServerListUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public InsertServerListUseCase_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public InsertServerListUseCase get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static InsertServerListUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new InsertServerListUseCase_Factory(localRepositoryProvider);
  }

  public static InsertServerListUseCase newInstance(LocalRepository localRepository) {
    return new InsertServerListUseCase(localRepository);
  }
}
