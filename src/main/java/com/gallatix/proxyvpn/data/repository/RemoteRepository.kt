/*
 * Fetches the raw server list response body from the network.
 */
package com.gallatix.proxyvpn.data.repository

import okhttp3.ResponseBody

interface RemoteRepository {
    suspend fun getServer(): ResponseBody
}
