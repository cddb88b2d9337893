/*
 * Supplies the Retrofit client for the server-list API. The provider has no scope, so a new client
 * is built on each injection, and the base URL is read at that moment; a property set before a
 * screen is created applies to it.
 */
package com.gallatix.proxyvpn.di.module

import com.gallatix.proxyvpn.BuildConfig
import com.gallatix.proxyvpn.network.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {
    /**
     * The system property "vpngate.api.url", where set, replaces the API's base URL.
     */
    @Provides
    fun provideRemoteDataSource(): RemoteDataSource = Retrofit.Builder()
        .baseUrl(System.getProperty("vpngate.api.url") ?: BuildConfig.VPN_GATE_API)
        .build()
        .create(RemoteDataSource::class.java)
}
