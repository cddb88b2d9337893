package com.gallatix.proxyvpn.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A server is one row per IP address: inserting it again replaces that row.
 */
@Entity(tableName = "server", indices = [Index(value = ["ipAdress"], unique = true)])
data class ServerEntity(
    val hostName: String? = null,
    val ipAdress: String? = null,
    val ping: String? = null,
    val speed: Long? = null,
    var countryLong: String? = null,
    var countryShort: String? = null,
    var ovpnConfigData: String? = null,
    var port: Int? = null,
    var protocol: String? = null,
    var flag: Int? = null,
    var pingImg: Int? = null
) {
    /**
     * An id of 0 tells Room to assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
