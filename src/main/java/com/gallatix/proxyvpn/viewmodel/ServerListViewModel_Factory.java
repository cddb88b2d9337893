/*
 * Creates ServerListViewModel by constructor injection. The factory holds one Provider for each of
 * three use cases; get asks each for a value and passes all three to the constructor. Unlike
 * MainViewModel_Factory, no field injection follows. The static create builds the factory. The
 * static newInstance builds a view model from values the caller already holds.
 */
package com.gallatix.proxyvpn.viewmodel;

import com.gallatix.proxyvpn.data.usecase.GetServersFromLocalUseCase;
import com.gallatix.proxyvpn.data.usecase.GetServersFromRemoteUseCase;
import com.gallatix.proxyvpn.data.usecase.InsertServerListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerListViewModel_Factory implements Factory<ServerListViewModel> {
  /**
   * The providers are stored rather than resolved when the factory is built, so use-case lookups
   * happen only when a view model is requested.
   */
  private final Provider<GetServersFromLocalUseCase> getServersFromLocalUseCaseProvider;

  private final Provider<GetServersFromRemoteUseCase> getServersFromRemoteUseCaseProvider;

  private final Provider<InsertServerListUseCase> insertServerListUseCaseProvider;

  public ServerListViewModel_Factory(
      Provider<GetServersFromLocalUseCase> getServersFromLocalUseCaseProvider,
      Provider<GetServersFromRemoteUseCase> getServersFromRemoteUseCaseProvider,
      Provider<InsertServerListUseCase> insertServerListUseCaseProvider) {
    this.getServersFromLocalUseCaseProvider = getServersFromLocalUseCaseProvider;
    this.getServersFromRemoteUseCaseProvider = getServersFromRemoteUseCaseProvider;
    this.insertServerListUseCaseProvider = insertServerListUseCaseProvider;
  }

  @Override
  public ServerListViewModel get() {
    // Every get call builds a new ServerListViewModel. The providers are queried left to right
    // (local, then remote, then insert), matching the constructor's parameter order.
    return newInstance(getServersFromLocalUseCaseProvider.get(), getServersFromRemoteUseCaseProvider.get(), insertServerListUseCaseProvider.get());
  }

  public static ServerListViewModel_Factory create(
      Provider<GetServersFromLocalUseCase> getServersFromLocalUseCaseProvider,
      Provider<GetServersFromRemoteUseCase> getServersFromRemoteUseCaseProvider,
      Provider<InsertServerListUseCase> insertServerListUseCaseProvider) {
    return new ServerListViewModel_Factory(getServersFromLocalUseCaseProvider, getServersFromRemoteUseCaseProvider, insertServerListUseCaseProvider);
  }

  public static ServerListViewModel newInstance(
      GetServersFromLocalUseCase getServersFromLocalUseCase,
      GetServersFromRemoteUseCase getServersFromRemoteUseCase,
      InsertServerListUseCase insertServerListUseCase) {
    // The three arguments go straight to the constructor, and nothing is set on the object
    // afterwards.
    return new ServerListViewModel(getServersFromLocalUseCase, getServersFromRemoteUseCase, insertServerListUseCase);
  }
}
