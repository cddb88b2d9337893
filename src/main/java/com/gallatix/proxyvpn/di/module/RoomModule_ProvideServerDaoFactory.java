/*
 * Gets a ServerDao from a ServerDatabase. get() asks the database provider for an instance and
 * passes it to RoomModule.INSTANCE, and the static method takes a database directly.
 */
package com.gallatix.proxyvpn.di.module;

import com.gallatix.proxyvpn.data.dao.ServerDao;
import com.gallatix.proxyvpn.data.database.ServerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideServerDaoFactory implements Factory<ServerDao> {
  /**
   * This is consulted on each get(), so sharing of the database depends on how this provider is
   * scoped.
   */
  private final Provider<ServerDatabase> serverDatabaseProvider;

  public RoomModule_ProvideServerDaoFactory(Provider<ServerDatabase> serverDatabaseProvider) {
    this.serverDatabaseProvider = serverDatabaseProvider;
  }

  @Override
  public ServerDao get() {
    // Every request runs the module method again; nothing is cached in this factory.
    return provideServerDao(serverDatabaseProvider.get());
  }

  public static RoomModule_ProvideServerDaoFactory create(
      Provider<ServerDatabase> serverDatabaseProvider) {
    return new RoomModule_ProvideServerDaoFactory(serverDatabaseProvider);
  }

  public static ServerDao provideServerDao(ServerDatabase serverDatabase) {
    // Throws if the module returns null, so dependents never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideServerDao(serverDatabase));
  }
}
