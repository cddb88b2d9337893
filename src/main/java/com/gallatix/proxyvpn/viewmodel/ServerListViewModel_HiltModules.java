/*
 * Registers ServerListViewModel in two parts: BindsModule binds it into a map of ViewModels keyed
 * by its fully qualified name, and KeyModule contributes that same name to a set of strings.
 */
package com.gallatix.proxyvpn.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServerListViewModel_HiltModules {
  private ServerListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gallatix.proxyvpn.viewmodel.ServerListViewModel")
    public abstract ViewModel binds(ServerListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule exactly, so both registrations refer to one class
      // name.
      return "com.gallatix.proxyvpn.viewmodel.ServerListViewModel";
    }
  }
}
