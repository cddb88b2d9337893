/*
 * Runs the server list screen against a MockWebServer that takes the API's place. The base-URL
 * property points the app at it before each test, and queued responses answer requests in arrival
 * order. Tests check the loading states and the rows stored in the database. They also check the
 * fallback when a fetch fails, the flag and ping image rules, and returning a picked server to the
 * main screen.
 */
package com.gallatix.proxyvpn

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.gallatix.proxyvpn.data.database.ServerDatabase
import com.gallatix.proxyvpn.view.activity.MainActivity
import com.gallatix.proxyvpn.view.activity.ServerListActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ServerListTest {

    private val api = MockWebServer()
    private val japan = row("vpn1", "127.0.0.31", "12", "Japan", "JP")
    private val korea = row("vpn2", "127.0.0.32", "60", "Korea Republic of", "KR")

    @Before
    fun startApi() {
        api.start()
        // DataSourceModule reads this property on each injection, so it must be set before any
        // activity is built. The /api/ base means the service's relative path is appended after
        // it.
        System.setProperty("vpngate.api.url", api.url("/api/").toString())
    }

    @After
    fun stopApi() = api.shutdown()

    private fun answer(vararg rows: String) = api.enqueue(MockResponse().setBody(list(*rows)))

    /**
     * Opens the app's on-disk database by name to read what the screen stored, sorts by address so
     * row order does not matter, and closes it afterwards.
     */
    private fun stored() = runBlocking {
        val db = Room.databaseBuilder(app(), ServerDatabase::class.java, ServerDatabase.DATABASE_NAME).build()
        db.serverDao().getServers().sortedBy { it.ipAdress }.also { db.close() }
    }

    private fun recycler(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)!!

    /** Opens the server list; the array counts the lists it has shown. */
    private fun openList(intent: Intent = Intent(app(), ServerListActivity::class.java)): Pair<Activity, IntArray> {
        val activity = Robolectric.buildActivity(ServerListActivity::class.java, intent).setup().get()
        val shown = IntArray(1)
        // The observer is attached only after setup, so it counts change calls that come later,
        // such as a list arriving from the fetch.
        recycler(activity).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown[0]++
            }
        })
        return activity to shown
    }

    @Test
    fun loadsStoresAndShowsEachServerOnce() {
        answer(japan, korea)
        answer(japan, korea)
        val (activity, shown) = openList()
        assertTrue(activity.shown(R.id.progress_bar))
        assertFalse(activity.shown(R.id.recycler_view))
        waitUntil("the list") { shown[0] == 1 }
        assertEquals("/api/iphone/", api.takeRequest().path)
        assertFalse(activity.shown(R.id.progress_bar))
        assertTrue(activity.shown(R.id.recycler_view))
        assertTrue(visibleTexts(activity).containsAll(listOf("Japan", "Korea Republic of")))

        activity.click(R.id.refresh)
        waitUntil("the refreshed list") { shown[0] == 2 }
        assertEquals(2, api.requestCount)
        assertEquals(2, recycler(activity).adapter!!.itemCount)
        assertEquals(
            listOf(Triple("Japan", R.drawable.jp, R.drawable.signal_4), Triple("Korea Republic of", R.drawable.kr, R.drawable.signal_2)),
            stored().map { Triple(it.countryLong, it.flag, it.pingImg) }
        )

        activity.click(R.id.back_button)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedFetchShowsTheStoredList() {
        answer(japan)
        api.enqueue(MockResponse().setResponseCode(500))
        val (activity, shown) = openList()
        waitUntil("the list") { shown[0] == 1 }
        activity.click(R.id.refresh)
        waitUntil("the list after the failed fetch") { shown[0] == 2 }
        assertEquals(2, api.requestCount)
        assertTrue(activity.shown(R.id.recycler_view))
        assertEquals(1, recycler(activity).adapter!!.itemCount)
    }

    @Test
    fun defaultApiIsReachedOverHttps() {
        System.clearProperty("vpngate.api.url")
        // The mock server stands as the proxy, so the request line shows the scheme of the fetch.
        val proxy = listOf("http", "https").flatMap { listOf("$it.proxyHost" to api.hostName, "$it.proxyPort" to "${api.port}") }
        proxy.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            api.enqueue(MockResponse().setResponseCode(403))
            openList()
            assertEquals("CONNECT www.vpngate.net:443 HTTP/1.1", api.takeRequest(10, TimeUnit.SECONDS)?.requestLine)
        } finally {
            proxy.forEach { System.clearProperty(it.first) }
        }
    }

    @Test
    fun flagAndPingImagesFollowCodeAndPing() {
        answer(
            row("a", "127.0.0.41", "25", "Argentina", "AR"), row("b", "127.0.0.42", "50", "Nowhere", "XX"),
            row("c", "127.0.0.43", "75", "Japan", "JP"), row("d", "127.0.0.44", "76", "Russia", "RU"),
            row("e", "127.0.0.45", "n/a", "Vietnam", "VN")
        )
        val (_, shown) = openList()
        waitUntil("the list") { shown[0] == 1 }
        assertEquals(
            listOf(
                R.drawable.ar to R.drawable.signal_4, R.drawable.us to R.drawable.signal_3,
                R.drawable.jp to R.drawable.signal_2, R.drawable.ru to R.drawable.signal_1,
                R.drawable.vn to R.drawable.signal_4
            ),
            stored().map { it.flag to it.pingImg }
        )
    }

    @Test
    fun pickedServerReturnsToTheMainCardSelected() {
        answer(japan, korea)
        setNetwork(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMain()
        main.click(R.id.server_selection_cardView)
        val request = shadowOf(main).nextStartedActivityForResult
        val (list, shown) = openList(request.intent)
        // Waiting on childCount as well as the change count makes sure both rows are laid out
        // before getChildAt looks them up.
        waitUntil("the listed rows") { shown[0] == 1 && recycler(list).childCount == 2 }
        val rows = (0 until 2).map { recycler(list).getChildAt(it)!! }
        rows.first { it.findViewById<TextView>(R.id.server_name)!!.text == "Korea Republic of" }.performClick()
        assertTrue(list.isFinishing)

        shadowOf(main).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        idleMain()
        assertEquals("Korea Republic of", main.text(R.id.server_list))
        assertEquals("127.0.0.32", main.text(R.id.ip_number))
        assertEquals("127.0.0.32", prefs().server.ipAdress)
        connect(main)
        assertEquals("Connected", main.text(R.id.status_text))
    }
}
