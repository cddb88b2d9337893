/*
 * Checks rules below the screens directly. It covers CSV parsing, storing servers in Room and
 * SharedPreference and reading them back, and which MainViewModel flow emits for each mix of
 * server selection and running VPN.
 */
package com.gallatix.proxyvpn

import androidx.room.Room
import com.gallatix.proxyvpn.data.database.ServerDatabase
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.data.repository.LocalRepositoryImpl
import com.gallatix.proxyvpn.utils.CsvParser
import com.gallatix.proxyvpn.utils.Resource
import com.gallatix.proxyvpn.viewmodel.MainViewModel
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /**
     * A full server record. It is stored as is, and it is also the parse result once flag and
     * pingImg are cleared, since CsvParser never sets those two fields.
     */
    private val korea = Server(
        hostName = "vpn2", ipAdress = "127.0.0.32", ping = "60", speed = 2048L,
        countryLong = "Korea Republic of", countryShort = "KR", ovpnConfigData = config("127.0.0.32"),
        port = 1194, protocol = "udp", flag = R.drawable.kr, pingImg = R.drawable.signal_2
    )

    @Test
    fun csvParserReadsEachRowAndSkipsUnreadableOnes() {
        val body = list(
            row("vpn2", "127.0.0.32", "60", "Korea Republic of", "KR"),
            "vpn3,127.0.0.33,too,few,columns",
            row("vpn4", "127.0.0.34", "10", "Japan", "JP").replace(",2048,", ",fast,")
        )
        assertEquals(
            listOf(korea.copy(flag = null, pingImg = null)),
            CsvParser.parse(ResponseBody.create(null, body))
        )
    }

    @Test
    fun localRepositoryReadsBackWhatItStored() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app(), ServerDatabase::class.java).build()
        val repository = LocalRepositoryImpl(db.serverDao())
        repository.insert(listOf(JAPAN, korea))
        assertEquals(listOf(JAPAN, korea), repository.getServer().sortedBy { it.ipAdress })
        db.close()
    }

    @Test
    fun sharedPreferenceDefaultsServerAndFlags() {
        val preference = prefs()
        assertFalse(preference.isOnboardingDone)
        assertFalse(preference.isPrefsHasServer())
        assertEquals(
            Server("Japan", "x.x.x.x", "0", 10L, "Japan", "Japan", "null", 402, "UDP", 0, 100),
            preference.server
        )

        preference.saveServer(JAPAN)
        preference.setOnboardingDone()
        assertTrue(preference.isPrefsHasServer())
        assertEquals(JAPAN, prefs().server)
        assertTrue(prefs().isOnboardingDone)
    }

    @Test
    fun mainViewModelBranches() {
        OpenVPNService.setDefaultStatus()
        val viewModel = MainViewModel().apply { sharedPreference = prefs() }
        val events = mutableListOf<Pair<String, Any?>>()
        fun collect(name: String, flow: Flow<Resource<Any>>) =
            CoroutineScope(Dispatchers.Main).launch {
                // The cast expects every emission on these flows to be Success.
                flow.collect { events += name to (it as Resource.Success).value }
            }
        collect("prepare", viewModel.prepareVpnStateFlow)
        collect("list", viewModel.launchServerListStateFlow)
        collect("error", viewModel.connectErrorSharedFlow)
        collect("confirm", viewModel.confirmDisconnectSharedFlow)
        collect("status", viewModel.statusSharedFlow)
        idleMain()
        fun after(action: () -> Unit): List<Pair<String, Any?>> {
            events.clear()
            action()
            idleMain()
            return events.toList()
        }

        assertEquals(listOf("list" to true), after { viewModel.connectVpn() })
        assertEquals(listOf("list" to true), after { viewModel.openServerSelection() })
        assertEquals(listOf("confirm" to false), after { viewModel.confirmDisconnect() })
        viewModel.isServerSelected = true
        assertEquals(listOf("prepare" to true), after { viewModel.connectVpn() })
        viewModel.vpnStart = true
        assertEquals(listOf("error" to "Unable to connect the VPN"), after { viewModel.connectVpn() })
        assertEquals(listOf("list" to false), after { viewModel.openServerSelection() })
        assertEquals(listOf("confirm" to true), after { viewModel.confirmDisconnect() })
        viewModel.isServerSelected = false
        assertEquals(
            listOf("error" to "In order to change the server, please disconnect the VPN first"),
            after { viewModel.connectVpn() }
        )
        assertEquals(listOf("status" to true), after { viewModel.stopVpn() })
        assertFalse(viewModel.vpnStart)
    }
}
