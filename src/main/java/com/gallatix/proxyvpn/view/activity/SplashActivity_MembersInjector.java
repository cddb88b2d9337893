/*
 * Sets SplashActivity's sharedPreference field: injectMembers pulls a value from the Provider held
 * since construction and passes it to the static setter. Both create and the constructor produce
 * an equivalent injector.
 */
package com.gallatix.proxyvpn.view.activity;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new SplashActivity_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Runs once for each injected activity, with one provider lookup each time.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(SplashActivity instance,
      SharedPreference sharedPreference) {
    // Overwrites any value already in the field, so a second injection replaces the first.
    instance.sharedPreference = sharedPreference;
  }
}
