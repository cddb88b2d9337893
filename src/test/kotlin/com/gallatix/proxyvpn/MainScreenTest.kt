/*
 * Drives the main screen under Robolectric: the server card, the connect and disconnect buttons,
 * and the status area. Engine states reach the screen through report, as local broadcasts with
 * action connectionState. Each test reads back view texts and visibility, started activities,
 * toasts and dialogs. The engine status is reset before every test, and what is saved in
 * preferences, above all the chosen server, decides what each launch shows.
 */
package com.gallatix.proxyvpn

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gallatix.proxyvpn.view.activity.MainActivity
import com.gallatix.proxyvpn.view.activity.ServerListActivity
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The status lives on the OpenVPNService class rather than on one activity, and
     * connectWhileConnectedGivesTheErrors starts the engine directly. Each test therefore begins
     * from the default status.
     */
    @Before
    fun engineIdle() = OpenVPNService.setDefaultStatus()

    /**
     * Returns the controller rather than the activity, so a test can later pause, stop and destroy
     * the screen, as pickedServerSurvivesARestart does.
     */
    private fun launchMain() = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { idleMain() }

    /**
     * Each call pops one entry from the shadow's started-activity queue. A second call returns
     * null unless something else was started in between.
     */
    private fun startedActivity(activity: Activity) =
        shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Records every text the status view takes after this call, in order. A test can then see
     * short-lived states such as Connecting that are overwritten before it could read the view.
     */
    private fun statusTexts(main: Activity) = mutableListOf<String>().also { texts ->
        main.findViewById<TextView>(R.id.status_text)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                texts += s.toString()
            }
        })
    }

    /**
     * Extras are added as plain strings, the way the screen reads duration and byte counts.
     * LocalBroadcastManager only queues delivery on the main looper, which is why idleMain follows
     * before any assertion.
     */
    private fun report(state: String, vararg extras: Pair<String, String>) {
        val intent = Intent("connectionState").putExtra("state", state)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        LocalBroadcastManager.getInstance(app()).sendBroadcast(intent)
        idleMain()
    }

    /**
     * The latest dialog must be an AlertDialog, or the cast throws; idling afterwards lets the
     * click's effects reach the views.
     */
    private fun answerDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idleMain()
    }

    /**
     * With nothing saved, the card shows its placeholder texts. After JAPAN is saved, a new launch
     * shows its name and address at once. The flag and ping images are checked with waitUntil
     * because they may appear only after launch.
     */
    @Test
    fun cardShowsTheSavedServerOrNone() {
        val empty = launchMain().get()
        assertEquals("No server selected", empty.text(R.id.server_list))
        assertEquals("Server address", empty.text(R.id.ip_number))

        prefs().saveServer(JAPAN)
        val main = launchMain().get()
        assertEquals("Japan", main.text(R.id.server_list))
        assertEquals("127.0.0.21", main.text(R.id.ip_number))
        waitUntil("the flag and ping images") {
            main.findViewById<ImageView>(R.id.flag)!!.shows(R.drawable.jp) &&
                main.findViewById<ImageView>(R.id.pingImg)!!.shows(R.drawable.signal_4)
        }
    }

    /**
     * When idle, the card opens the server list. After a CONNECTED broadcast, the same tap only
     * shows the disconnect_first toast, and startedActivity finds nothing started.
     */
    @Test
    fun serverCardOpensTheListUnlessConnected() {
        val main = launchMain().get()
        main.click(R.id.server_selection_cardView)
        assertEquals(ServerListActivity::class.java.name, startedActivity(main))

        report("CONNECTED")
        main.click(R.id.server_selection_cardView)
        assertEquals(app().getString(R.string.disconnect_first), ShadowToast.getTextOfLatestToast())
        assertNull(startedActivity(main))
    }

    /**
     * With a saved server and the network up, connecting must pass through exactly Connecting then
     * Connected. The buttons swap, and the timer becomes visible at 00:00:00.
     */
    @Test
    fun connectStartsTheTunnelWithTheSelectedServer() {
        prefs().saveServer(JAPAN)
        setNetwork(true)
        val main = launchMain().get()
        val statuses = statusTexts(main)
        connect(main)
        assertEquals(listOf("Connecting", "Connected"), statuses)
        assertTrue(main.shown(R.id.disconnect_button))
        assertFalse(main.shown(R.id.connect_button))
        assertTrue(main.shown(R.id.connection_time_text))
        assertEquals("00:00:00", main.text(R.id.connection_time_text))
    }

    /**
     * Three refusals in turn. With no saved server, connect sends the user to the list. With no
     * network, it shows a toast. With a config that cannot be used, the screen stays Not connected
     * and something is logged under the FirebaseCrashlytics tag.
     */
    @Test
    fun connectWithoutServerNetworkOrUsableConfig() {
        setNetwork(true)
        val noServer = launchMain().get()
        noServer.click(R.id.connect_button)
        assertEquals(ServerListActivity::class.java.name, startedActivity(noServer))

        prefs().saveServer(JAPAN)
        setNetwork(false)
        launchMain().get().click(R.id.connect_button)
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())

        // The config here is the four-letter text null, the same value SharedPreference's default
        // server holds, as RulesTest shows.
        prefs().saveServer(JAPAN.copy(ovpnConfigData = "null"))
        setNetwork(true)
        val refused = launchMain().get()
        connect(refused)
        assertEquals("Not connected", refused.text(R.id.status_text))
        assertTrue(refused.shown(R.id.connect_button))
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isNotEmpty())
    }

    /**
     * The engine is started directly, outside the screen. A tap on connect then gives the
     * change-server error while no server is saved, and the generic connect error once one is,
     * matching the view model branches in RulesTest.
     */
    @Test
    fun connectWhileConnectedGivesTheErrors() {
        OpenVpnApi.startVpn(app(), JAPAN.ovpnConfigData, "JP", "vpn", "vpn")
        launchMain().get().click(R.id.connect_button)
        assertEquals(
            "In order to change the server, please disconnect the VPN first",
            ShadowToast.getTextOfLatestToast()
        )

        prefs().saveServer(JAPAN)
        launchMain().get().click(R.id.connect_button)
        assertEquals("Unable to connect the VPN", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The disconnect button must ask before acting. The negative answer keeps the tunnel and its
     * button; the positive one ends it and brings back connect.
     */
    @Test
    fun disconnectAsksFirst() {
        prefs().saveServer(JAPAN)
        setNetwork(true)
        val main = launchMain().get()
        connect(main)

        main.click(R.id.disconnect_button)
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Connected", main.text(R.id.status_text))
        assertTrue(main.shown(R.id.disconnect_button))

        main.click(R.id.disconnect_button)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Disconnected", main.text(R.id.status_text))
        assertTrue(main.shown(R.id.connect_button))
        assertFalse(main.shown(R.id.disconnect_button))
    }

    /**
     * Each engine state string maps to its own status text while the connect button stays visible.
     * CONNECTED copies the duration, byteIn and byteOut extras into the timer and speed views.
     * DISCONNECTED resets them to 00:00:00, 0.0 and 0.0 and hides the timer.
     */
    @Test
    fun engineStatesSetTheStatus() {
        val main = launchMain().get()
        mapOf(
            "RECONNECTING" to "Reconnecting", "NONETWORK" to "No network connection",
            "AUTH" to "Authenticating server", "WAIT" to "Waiting for connection"
        ).forEach { (state, text) ->
            report(state)
            assertEquals(text, main.text(R.id.status_text))
            assertTrue(main.shown(R.id.connect_button))
        }

        report("CONNECTED", "duration" to "00:01:05", "byteIn" to "1.5 MB", "byteOut" to "0.2 MB")
        assertEquals("Connected", main.text(R.id.status_text))
        assertTrue(main.shown(R.id.disconnect_button))
        assertEquals(listOf("00:01:05", "1.5 MB", "0.2 MB"), listOf(
            main.text(R.id.connection_time_text), main.text(R.id.down_speed), main.text(R.id.up_speed)
        ))

        report("DISCONNECTED")
        assertEquals("Disconnected", main.text(R.id.status_text))
        assertTrue(main.shown(R.id.connect_button))
        assertFalse(main.shown(R.id.connection_time_text))
        assertEquals(listOf("00:00:00", "0.0", "0.0"), listOf(
            main.text(R.id.connection_time_text), main.text(R.id.down_speed), main.text(R.id.up_speed)
        ))
    }

    /**
     * A server that comes back from the list under the serverextra key must be saved. A fresh
     * MainActivity then shows it and connects to it.
     */
    @Test
    fun pickedServerSurvivesARestart() {
        val first = launchMain()
        first.get().click(R.id.server_selection_cardView)
        // Feeds a result back for the exact intent the card started for result, as the list screen
        // does when a row is tapped.
        shadowOf(first.get()).receiveResult(
            shadowOf(first.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("serverextra", JAPAN)
        )
        // The first screen is torn down, so only what it saved can reach the second launch.
        first.pause().stop().destroy()

        setNetwork(true)
        val main = launchMain().get()
        assertEquals("Japan", main.text(R.id.server_list))
        connect(main)
        assertEquals("Connected", main.text(R.id.status_text))
    }
}
