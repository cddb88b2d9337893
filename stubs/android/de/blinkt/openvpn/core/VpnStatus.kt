// Stand-in for the OpenVPN engine's log (see OpenVpnApi.kt): the stand-in writes no log.
package de.blinkt.openvpn.core

import java.io.File

object VpnStatus {
    fun initLogCache(cacheDir: File) = Unit
}
