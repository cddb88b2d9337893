// Stand-in for the OpenVPN engine library (not served here; the engine is a device): starts no
// tunnel, only keeps and reports the connection state as the engine's service would.
package de.blinkt.openvpn

import android.content.Context
import de.blinkt.openvpn.core.OpenVPNService

object OpenVpnApi {
    /**
     * Refuses a config with no "remote" line, as the engine can connect nowhere with it; otherwise
     * reports the tunnel as connected.
     */
    fun startVpn(context: Context, config: String?, country: String?, userName: String, password: String) {
        require(config.orEmpty().lineSequence().any { it.trim().startsWith("remote ") }) {
            "OpenVPN config has no remote line"
        }
        OpenVPNService.connect(context.applicationContext)
    }
}
