/*
 * Builds a ServerDatabase from a Context. get() fetches the context from its provider and passes
 * it to RoomModule.INSTANCE, and the static method accepts a context directly.
 */
package com.gallatix.proxyvpn.di.module;

import android.content.Context;

import com.gallatix.proxyvpn.data.database.ServerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideServerDatabaseFactory implements Factory<ServerDatabase> {
  /**
   * This is read on each get(), so how often a database is built depends on this provider's
   * scoping.
   */
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideServerDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerDatabase get() {
    // The module method runs on every call, with no caching in this class.
    return provideServerDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideServerDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideServerDatabaseFactory(contextProvider);
  }

  public static ServerDatabase provideServerDatabase(Context context) {
    // checkNotNullFromProvides throws here if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideServerDatabase(context));
  }
}
