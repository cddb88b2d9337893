/*
 * Persists one selected Server and an onboarding flag in a private SharedPreferences file.
 * saveServer writes each Server field under its own key and commits, and the server getter
 * rebuilds a Server from those keys, using fixed defaults for any key that was never written.
 * isPrefsHasServer checks only the IP key, so callers can tell whether an address was stored
 * before reading server. All writes go through one shared Editor.
 */
package com.gallatix.proxyvpn.utils

import android.content.Context
import android.content.SharedPreferences
import com.gallatix.proxyvpn.data.model.Server

class SharedPreference(context: Context) {
    private val mPreference: SharedPreferences = context.getSharedPreferences(
        APP_PREFS_NAME,
        Context.MODE_PRIVATE
    )
    /**
     * The Editor is created once and reused by every write method; each of them ends with commit,
     * whose Boolean result is not checked here.
     */
    private val mPrefEditor: SharedPreferences.Editor = mPreference.edit()

    fun saveServer(server: Server) {
        mPrefEditor.putString(SERVER_HOSTNAME, server.hostName)
        mPrefEditor.putString(SERVER_IP_ADDRESS, server.ipAdress)
        mPrefEditor.putString(SERVER_COUNTRY_LONG, server.countryLong)
        mPrefEditor.putString(SERVER_COUNTRY_SHORT, server.countryShort)
        // Nullable numeric fields are skipped when null, so the key keeps any value from an
        // earlier save rather than being cleared, and reading returns that older value or the
        // getter default.
        server.speed?.let { mPrefEditor.putLong(SERVER_SPEED, it) }
        server.ping?.let { mPrefEditor.putString(SERVER_PING, it) }
        mPrefEditor.putString(SERVER_PROTOCOL, server.protocol)
        mPrefEditor.putString(SERVER_OVPN, server.ovpnConfigData)
        server.port?.let { mPrefEditor.putInt(SERVER_PORT, it) }
        server.flag?.let { mPrefEditor.putInt(SERVER_FLAG, it) }
        server.pingImg?.let { mPrefEditor.putInt(SERVER_PINGIMG, it) }
        // commit writes synchronously, blocking the calling thread until the values are stored.
        mPrefEditor.commit()
    }

    // Fields not stored in preferences keep the Server defaults
    val server: Server
        get() = Server(
            hostName = mPreference.getString(
                SERVER_HOSTNAME,
                "Japan"
            ),
            ipAdress = mPreference.getString(SERVER_IP_ADDRESS, "x.x.x.x"),
            ping = mPreference.getString(SERVER_PING, "0"),
            speed = mPreference.getLong(SERVER_SPEED, 10),
            countryLong = mPreference.getString(SERVER_COUNTRY_LONG, "Japan"),
            countryShort = mPreference.getString(SERVER_COUNTRY_SHORT, "Japan"),
            ovpnConfigData = mPreference.getString(SERVER_OVPN, "null"),
            port = mPreference.getInt(SERVER_PORT, 402),
            protocol = mPreference.getString(SERVER_PROTOCOL, "UDP"),
            flag = mPreference.getInt(SERVER_FLAG, 0),
            pingImg = mPreference.getInt(SERVER_PINGIMG, 100)
        )

    /**
     * Only the presence of the key matters, not the stored Boolean value.
     */
    val isOnboardingDone: Boolean
        get() = mPreference.contains(IS_FIRST)

    fun setOnboardingDone() {
        mPrefEditor.putBoolean(IS_FIRST, true)
        mPrefEditor.commit()
    }

    /**
     * putString with a null value removes the key, so a Server saved with a null ipAdress leaves
     * this false.
     */
    fun isPrefsHasServer(): Boolean {
        return mPreference.contains(SERVER_IP_ADDRESS)
    }

    companion object {
        private const val APP_PREFS_NAME = "ProxyVPNPreference"
        private const val SERVER_HOSTNAME = "server_hostname"
        private const val SERVER_IP_ADDRESS = "server_ip"
        private const val SERVER_COUNTRY_LONG = "server_country_long"
        private const val SERVER_COUNTRY_SHORT = "server_country_short"
        private const val SERVER_SPEED = "server_speed"
        private const val SERVER_PING = "server_ping"
        private const val SERVER_OVPN = "server_ovpn"
        private const val SERVER_PORT = "server_port"
        private const val SERVER_PROTOCOL = "server_protocol"
        private const val SERVER_FLAG = "server_flag"
        private const val SERVER_PINGIMG = "server_pingImg"
        private const val IS_FIRST = "is_first"
    }
}
