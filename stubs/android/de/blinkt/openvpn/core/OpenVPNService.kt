// Stand-in for the OpenVPN engine's service (see OpenVpnApi.kt): holds the connection state and
// reports each change as a local "connectionState" broadcast with state, duration, byteIn, byteOut.
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object OpenVPNService {
    private const val DEFAULT_STATUS = "IDLE"

    private var status = DEFAULT_STATUS
    private var context: Context? = null
    private var connectedAt = 0L

    fun getStatus(): String = status

    fun setDefaultStatus() {
        status = DEFAULT_STATUS
    }

    internal fun connect(context: Context) {
        this.context = context
        connectedAt = SystemClock.elapsedRealtime()
        report("CONNECTED")
    }

    internal fun disconnect() = report("DISCONNECTED")

    private fun report(state: String) {
        status = state
        val seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000
        val intent = Intent("connectionState")
            .putExtra("state", state)
            .putExtra("duration", "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60))
            .putExtra("byteIn", "0.0")
            .putExtra("byteOut", "0.0")
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }
}
