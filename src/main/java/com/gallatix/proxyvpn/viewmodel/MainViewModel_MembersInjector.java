/*
 * Sets MainViewModel's sharedPreference field. injectMembers pulls a value from the stored
 * Provider, and injectSharedPreference does the write. MainViewModel_Factory calls the static
 * setter directly after constructing a view model.
 */
package com.gallatix.proxyvpn.viewmodel;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public MainViewModel_MembersInjector(Provider<SharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new MainViewModel_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The provider is asked once per injected instance.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(MainViewModel instance,
      SharedPreference sharedPreference) {
    // The assignment reaches the field from another class, so the field must not be private.
    instance.sharedPreference = sharedPreference;
  }
}
