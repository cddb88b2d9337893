/*
 * Fills MainActivity's sharedPreference field from a Provider: injectMembers pulls one
 * SharedPreference per call and passes it to the static setter. Callers that already hold a value
 * can use that setter directly.
 */
package com.gallatix.proxyvpn.view.activity;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public MainActivity_MembersInjector(Provider<SharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new MainActivity_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on every injection, so whether activities share one SharedPreference
    // depends on how that provider is bound.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(MainActivity instance,
      SharedPreference sharedPreference) {
    // Writes the field from another class in the package, so the field must stay non-private in
    // MainActivity.
    instance.sharedPreference = sharedPreference;
  }
}
