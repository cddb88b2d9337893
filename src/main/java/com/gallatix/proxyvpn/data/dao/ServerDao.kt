/*
 * Room access to the server table: inserts replace any row with the same unique IP, and reads
 * return every row.
 */
package com.gallatix.proxyvpn.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.gallatix.proxyvpn.data.model.ServerEntity

@Dao
interface ServerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertServer(server: ServerEntity)

    @Query("SELECT * FROM server")
    suspend fun getServers(): MutableList<ServerEntity>
}
