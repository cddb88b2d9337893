/*
 * Binds the repository interfaces to their implementations: LocalRepository wraps the Room DAO,
 * and RemoteRepository wraps the Retrofit data source. Neither provider is scoped, so each
 * injection gets a new wrapper, though the database under the DAO is a single instance.
 */
package com.gallatix.proxyvpn.di.module

import com.gallatix.proxyvpn.data.dao.ServerDao
import com.gallatix.proxyvpn.data.repository.LocalRepository
import com.gallatix.proxyvpn.data.repository.LocalRepositoryImpl
import com.gallatix.proxyvpn.data.repository.RemoteRepository
import com.gallatix.proxyvpn.data.repository.RemoteRepositoryImpl
import com.gallatix.proxyvpn.network.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    fun provideLocalRepository(localRepository: ServerDao): LocalRepository =
        LocalRepositoryImpl(localRepository)

    @Provides
    fun provideRemoteRepository(apiDataStore: RemoteDataSource): RemoteRepository =
        RemoteRepositoryImpl(apiDataStore)
}
