/*
 * Supplies the ServerListViewModel key string as a Factory by delegating to KeyModule.provide. It
 * hands out one shared factory instance.
 */
package com.gallatix.proxyvpn.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so every create call returns the same
    // stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null.
    return Preconditions.checkNotNullFromProvides(ServerListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
