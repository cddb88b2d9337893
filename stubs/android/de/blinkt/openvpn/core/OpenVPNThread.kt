// Stand-in for the OpenVPN engine's thread (see OpenVpnApi.kt): stopping ends the reported tunnel.
package de.blinkt.openvpn.core

object OpenVPNThread {
    fun stop() = OpenVPNService.disconnect()
}
