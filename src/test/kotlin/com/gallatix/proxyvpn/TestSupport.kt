package com.gallatix.proxyvpn

import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.utils.SharedPreference
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

fun app(): Application = RuntimeEnvironment.getApplication()

fun prefs() = SharedPreference(app())

fun config(ip: String) = "client\r\ndev tun\r\nproto udp\r\nremote $ip 1194\r\n"

val JAPAN = Server(
    hostName = "public-vpn-1", ipAdress = "127.0.0.21", ping = "12", speed = 1000L,
    countryLong = "Japan", countryShort = "JP", ovpnConfigData = config("127.0.0.21"), port = 1194,
    protocol = "udp", flag = R.drawable.jp, pingImg = R.drawable.signal_4
)

const val HEADER = "#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,Uptime," +
    "TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64"

/** A row of the VPN Gate list, its config Base64-encoded as the API sends it. */
fun row(host: String, ip: String, ping: String, country: String, code: String) =
    "$host,$ip,500,$ping,2048,$country,$code,3,3600,90,1024,2weeks,volunteer,," +
        Base64.encodeToString(config(ip).toByteArray(), Base64.NO_WRAP)

/**
 * Rows end in CRLF, between the "*vpn_servers" line with the header and a closing "*". With no
 * rows, the list is just the header.
 */
fun list(vararg rows: String) = "*vpn_servers\r\n$HEADER\r\n" + rows.joinToString("") { "$it\r\n" } + "*\r\n"

/** Wi-Fi, or no network at all. */
fun setNetwork(connected: Boolean) {
    val manager = app().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Leaving out every transport type is what stands for no network.
    if (connected) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds: Room, Retrofit and Glide answer on other threads. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The wait gives up after ten seconds of wall-clock time and fails the test.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        // The looper is idled before each check, so callbacks posted from other threads run first.
        idleMain()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

fun Activity.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    idleMain()
}

/** Connect, and grant the VPN permission that the system asks for. */
fun connect(main: Activity) {
    main.click(R.id.connect_button)
    // If the click started no activity for result, consent is null and the next line throws.
    val consent = shadowOf(main).nextStartedActivityForResult
    shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
    idleMain()
}

/** Whether the view shows that image (each placeholder is one solid colour: compared by its pixel). */
fun ImageView.shows(drawableId: Int): Boolean {
    val shown = (drawable as? BitmapDrawable)?.bitmap ?: return false
    val expected = BitmapFactory.decodeResource(resources, drawableId)
    // This reads one pixel, mid-width and two rows above the bottom (24, 46 in a 48×48 image). Two
    // images of the same colour therefore count as equal.
    return shown.getPixel(shown.width / 2, shown.height - 2) ==
        expected.getPixel(expected.width / 2, expected.height - 2)
}

/** The texts a person sees on the activity's screen, in layout order. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        // A view that is not visible hides its whole subtree, so its children are never walked.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(activity.window.decorView)
    return texts
}
