/*
 * Stores Server lists locally and reads them all back.
 */
package com.gallatix.proxyvpn.data.repository

import com.gallatix.proxyvpn.data.model.Server

interface LocalRepository {
    suspend fun insert(servers: List<Server>)
    suspend fun getServer(): MutableList<Server>
}
