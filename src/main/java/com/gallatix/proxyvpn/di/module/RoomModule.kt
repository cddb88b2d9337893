/*
 * Creates the app's Room database of servers and exposes its DAO. The database is scoped as a
 * singleton, so every DAO comes from one open database. The DAO provider is unscoped but asks that
 * same instance each time, so nothing needs to close or share DAOs by hand.
 */
package com.gallatix.proxyvpn.di.module

import android.content.Context
import androidx.room.Room
import com.gallatix.proxyvpn.data.dao.ServerDao
import com.gallatix.proxyvpn.data.database.ServerDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    /**
     * The table only caches the API's list, so a schema change drops it rather than migrating.
     */
    @Singleton
    @Provides
    fun provideServerDatabase(@ApplicationContext context: Context): ServerDatabase =
        Room.databaseBuilder(context, ServerDatabase::class.java, ServerDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideServerDao(serverDatabase: ServerDatabase): ServerDao = serverDatabase.serverDao()
}
