package com.gallatix.proxyvpn.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.gallatix.proxyvpn.data.dao.ServerDao
import com.gallatix.proxyvpn.data.model.ServerEntity

/**
 * Version 2 (a unique index on the server's IP) with no exported schema; changing ServerEntity's
 * columns needs a version bump, and RoomModule drops the table rather than migrating it.
 */
@Database(entities = [ServerEntity::class], version = 2, exportSchema = false)
abstract class ServerDatabase : RoomDatabase() {

    abstract fun serverDao(): ServerDao

    companion object {
        /**
         * File name under which the database is stored on the device.
         */
        const val DATABASE_NAME: String = "ServerDatabase"
    }
}
