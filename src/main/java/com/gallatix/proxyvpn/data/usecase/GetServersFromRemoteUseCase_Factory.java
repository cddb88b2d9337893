/*
 * Lets Dagger build GetServersFromRemoteUseCase objects from a RemoteRepository provider. get()
 * resolves the provider on each call and forwards the result through newInstance to the
 * constructor, so repeated calls give distinct use case objects. The two static methods split
 * construction: create makes the factory, newInstance makes the use case.
 */
package com.gallatix.proxyvpn.data.usecase;

import com.gallatix.proxyvpn.data.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServersFromRemoteUseCase_Factory implements Factory<GetServersFromRemoteUseCase> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetServersFromRemoteUseCase_Factory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GetServersFromRemoteUseCase get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetServersFromRemoteUseCase_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetServersFromRemoteUseCase_Factory(remoteRepositoryProvider);
  }

  public static GetServersFromRemoteUseCase newInstance(RemoteRepository remoteRepository) {
    return new GetServersFromRemoteUseCase(remoteRepository);
  }
}
