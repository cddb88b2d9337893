/*
 * Gives ServerListActivity its SharedPreference: the instance method injectMembers asks the
 * Provider given at construction for a value, and the static injectSharedPreference writes it into
 * the activity's field.
 */
package com.gallatix.proxyvpn.view.activity;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerListActivity_MembersInjector implements MembersInjector<ServerListActivity> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public ServerListActivity_MembersInjector(
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<ServerListActivity> create(
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new ServerListActivity_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(ServerListActivity instance) {
    // The value is fetched at injection time, not when this injector is built, so creating the
    // injector never touches the provider.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(ServerListActivity instance,
      SharedPreference sharedPreference) {
    // The field must be visible within the package for this direct assignment to compile.
    instance.sharedPreference = sharedPreference;
  }
}
