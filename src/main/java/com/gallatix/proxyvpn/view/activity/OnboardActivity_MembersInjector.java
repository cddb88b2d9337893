/*
 * Fills OnboardActivity's sharedPreference field: injectMembers asks the stored Provider for a
 * value and hands it to the static injectSharedPreference. Other injection code can call
 * injectSharedPreference directly.
 */
package com.gallatix.proxyvpn.view.activity;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardActivity_MembersInjector implements MembersInjector<OnboardActivity> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public OnboardActivity_MembersInjector(Provider<SharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new OnboardActivity_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    // Each call asks the provider again rather than caching a value in this injector.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(OnboardActivity instance,
      SharedPreference sharedPreference) {
    // There is no null check here, so a null argument leaves the activity's field null.
    instance.sharedPreference = sharedPreference;
  }
}
