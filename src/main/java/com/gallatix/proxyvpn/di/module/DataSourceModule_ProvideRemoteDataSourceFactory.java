/*
 * Supplies a RemoteDataSource by delegating to DataSourceModule.INSTANCE and rejecting a null
 * result. The factory keeps no state, so create() returns one shared instance.
 */
package com.gallatix.proxyvpn.di.module;

import com.gallatix.proxyvpn.network.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource();
  }

  public static DataSourceModule_ProvideRemoteDataSourceFactory create() {
    // Every caller gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteDataSource provideRemoteDataSource() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemoteDataSource());
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, relying
   * on lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideRemoteDataSourceFactory INSTANCE = new DataSourceModule_ProvideRemoteDataSourceFactory();
  }
}
