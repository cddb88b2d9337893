/*
 * Builds MainViewModel instances. get calls the no-argument constructor and then sets
 * sharedPreference through MainViewModel_MembersInjector, so construction always comes before
 * field injection.
 */
package com.gallatix.proxyvpn.viewmodel;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public MainViewModel_Factory(Provider<SharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public MainViewModel get() {
    // newInstance sets no fields, so the view model's sharedPreference is unset until the next
    // line runs.
    MainViewModel newInstance = newInstance();
    // Without this step, a MainViewModel from this factory would carry no SharedPreference.
    MainViewModel_MembersInjector.injectSharedPreference(newInstance, sharedPreferenceProvider.get());
    return newInstance;
  }

  public static MainViewModel_Factory create(
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new MainViewModel_Factory(sharedPreferenceProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
