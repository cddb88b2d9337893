package com.gallatix.proxyvpn.utils

import android.util.Base64
import com.gallatix.proxyvpn.data.model.Server
import okhttp3.ResponseBody

/**
 * Reads the VPN Gate API list: a "*vpn_servers" line, a "#HostName,IP,..." header, one row a
 * server and a closing "*". The last column is the server's OpenVPN config in Base64.
 */
object CsvParser {
    /**
     * Rows with fewer columns are dropped. Extra columns from embedded commas are tolerated,
     * because the config is taken from the end.
     */
    private const val COLUMNS = 15

    /**
     * The whole body is read into one string. Blank lines and the "*" and "#" marker lines are
     * skipped before any row is split.
     */
    fun parse(body: ResponseBody): List<Server> = body.string().lineSequence()
        .filter { it.isNotBlank() && !it.startsWith("*") && !it.startsWith("#") }
        .mapNotNull { row ->
            try {
                // trim drops a trailing "\r" from CRLF lines, which would otherwise end up in the
                // Base64 column.
                parseRow(row.trim().split(","))
            } catch (e: Exception) {
                // A row that fails to decode or parse, such as one with a non-numeric speed, is
                // dropped without failing the rest of the list.
                null
            }
        }
        .toList()

    /**
     * The first seven columns are read from the start and the config from the end, so a comma
     * inside the operator or message column does not shift them.
     */
    private fun parseRow(columns: List<String>): Server? {
        if (columns.size < COLUMNS) return null
        val config = String(Base64.decode(columns.last(), Base64.DEFAULT))
        val remote = configLine(config, "remote")
        return Server(
            hostName = columns[0],
            ipAdress = columns[1],
            ping = columns[3],
            speed = columns[4].toLong(),
            countryLong = columns[5],
            countryShort = columns[6],
            ovpnConfigData = config,
            port = remote?.getOrNull(2)?.toIntOrNull(),
            protocol = configLine(config, "proto")?.getOrNull(1)
        )
    }

    /** The words of the config's first line that starts with the given directive. */
    private fun configLine(config: String, directive: String): List<String>? = config.lineSequence()
        .map { it.trim().split(Regex("\\s+")) }
        .firstOrNull { it.first() == directive }
}
