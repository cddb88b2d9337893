/*
 * Builds a SharedPreference from a Context. get() takes the context from its provider and passes
 * it to SharedprefModule.INSTANCE, and the static method takes a context directly.
 */
package com.gallatix.proxyvpn.di.module;

import android.content.Context;

import com.gallatix.proxyvpn.utils.SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedprefModule_ProvideSharedprefFactory implements Factory<SharedPreference> {
  /**
   * This is read on each get(), so reuse of the SharedPreference depends on this provider's scope.
   */
  private final Provider<Context> contextProvider;

  public SharedprefModule_ProvideSharedprefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreference get() {
    // Calls the module on every request and keeps no cached result.
    return provideSharedpref(contextProvider.get());
  }

  public static SharedprefModule_ProvideSharedprefFactory create(Provider<Context> contextProvider) {
    return new SharedprefModule_ProvideSharedprefFactory(contextProvider);
  }

  public static SharedPreference provideSharedpref(Context context) {
    // A null from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(SharedprefModule.INSTANCE.provideSharedpref(context));
  }
}
