/*
 * Runs the main VPN screen: it shows the chosen server, starts and stops the OpenVPN connection,
 * and mirrors connection state in the UI. Button clicks go to MainViewModel, which answers through
 * flows collected in initObservers; those answers open the server picker, ask for VPN permission,
 * check the network or confirm a disconnect. Live state arrives through a local "connectionState"
 * broadcast, registered only between onResume and onPause, and both that broadcast and the service
 * status read in onCreate feed setStatus. setStatus then drives status, which switches the connect
 * and disconnect buttons.
 */
package com.gallatix.proxyvpn.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallatix.proxyvpn.R
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.databinding.ActivityMainBinding
import com.gallatix.proxyvpn.utils.Resource
import com.gallatix.proxyvpn.utils.SharedPreference
import com.gallatix.proxyvpn.utils.toast
import com.gallatix.proxyvpn.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Scoped to this activity, so the selected server and vpnStart survive configuration changes
     * while the activity instance is recreated.
     */
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var sharedPreference: SharedPreference

    /**
     * Holds an interstitial from an earlier load until it is shown, dismissed or fails to show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The global server must be set up before isServiceRunning and the observers, because both
        // read it when they refresh the status or the server card.
        viewModel.initGlobalServer()
        // Syncs the buttons and status text with a VPN that may already be running from an earlier
        // session, since no broadcast arrives until the state next changes.
        isServiceRunning()
        initObservers()
        initOnClicks()
        // Points the OpenVPN log cache at the app cache directory.
        VpnStatus.initLogCache(this.cacheDir)
        MobileAds.initialize(this)
    }

    private fun initOnClicks() {
        binding.apply {
            serverSelectionCardView.setOnClickListener {
                viewModel.openServerSelection()
            }
            connectButton.setOnClickListener {
                viewModel.connectVpn()
            }
            disconnectButton.setOnClickListener {
                viewModel.confirmDisconnect()
            }
        }
    }

    override fun onStop() {
        // Persists the chosen server whenever the screen leaves the foreground, so it can be
        // restored on the next launch.
        viewModel.saveGlobalServer()
        super.onStop()
    }

    override fun onPause() {
        // Pairs with the registration in onResume; while the activity is paused, status and
        // traffic broadcasts are not delivered here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("connectionState")
        )
        // Re-emits the server card state so the card is redrawn each time the screen returns to
        // the foreground.
        viewModel.setServerCardInfo()
        super.onResume()
    }

    /**
     * Result of ServerListActivity: only RESULT_OK with a non-null "serverextra" Server changes
     * the selection; cancelling or returning no server leaves the current server and card as they
     * were.
     */
    private val getServerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val server: Server? = data.getParcelableExtra("serverextra")
                    if (server != null) {
                        viewModel.globalServer = server
                        binding.apply {
                            serverList.text = server.countryLong
                            ipNumber.text = server.ipAdress
                            Glide.with(applicationContext).asDrawable()
                                .load(server.flag)
                                .into(flag)
                            Glide.with(applicationContext).asDrawable()
                                .load(server.pingImg)
                                .into(pingImg)
                        }
                        // Marks that the user picked a server explicitly, separately from the
                        // server restored by initGlobalServer.
                        viewModel.isServerSelected = true
                    }
                }
            }
        }

    /**
     * Result of the system VPN consent dialog launched from getInternetStatus; only RESULT_OK goes
     * on to startVpn, any other result just shows a toast.
     */
    private val vpnResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            startVpn()
        } else {
            toast(
                applicationContext,
                "For a successful VPN connection, permission must be granted."
            )
        }
    }

    private fun startVpn() {
        // Loading is asynchronous, so the show check at the end of prepareInterstitialAd works
        // with whatever ad an earlier call left in mInterstitialAd.
        prepareInterstitialAd()
        try {
            val ovpn = viewModel.globalServer.ovpnConfigData
            val countryName = viewModel.globalServer.countryShort
            // Hands the selected server's config text and short country name to the OpenVPN
            // library; progress is then reported through the connection broadcast.
            OpenVpnApi.startVpn(this, ovpn, countryName, "vpn", "vpn")
            binding.statusText.text = getString(R.string.statusConnecting)
            viewModel.vpnStart = true
        } catch (e: Exception) {
            // On failure, vpnStart and the status text stay unchanged and the exception is only
            // recorded in Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Each broadcast may carry a state, traffic statistics or both; the two separate try blocks
     * keep a failure in the state handling from blocking the statistics update.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val duration = intent.getStringExtra("duration")
                intent.getStringExtra("lastPacketReceive")
                val byteIn = intent.getStringExtra("byteIn")
                val byteOut = intent.getStringExtra("byteOut")
                // Missing extras fall back to "00:00:00" and "0.0", so the counters show zero
                // instead of staying on stale values.
                updateConnectionStatus(duration ?: "00:00:00", byteIn ?: "0.0", byteOut ?: "0.0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateConnectionStatus(duration: String, byteIn: String, byteOut: String) {
        binding.apply {
            connectionTimeText.text = duration
            downSpeed.text = byteIn
            upSpeed.text = byteOut
        }
    }

    /**
     * A null state is ignored, and any string that matches none of the constants leaves the UI
     * untouched; only CONNECTED and DISCONNECTED change vpnStart and the buttons, while the other
     * states change only the status text.
     */
    private fun setStatus(connectionState: String?) {
        connectionState?.let {
            when (connectionState) {
                STATUS_CONNECTED -> {
                    viewModel.vpnStart = true
                    status(STATUS_CONNECTED)
                    binding.statusText.text = getString(R.string.statusConnected)
                }

                STATUS_DISCONNECTED -> {
                    status(STATUS_CONNECT)
                    viewModel.vpnStart = false
                    // Resets the service's stored status, so isServiceRunning on a later onCreate
                    // does not see a stale state.
                    OpenVPNService.setDefaultStatus()
                    binding.statusText.text = getString(R.string.statusDisconnected)
                }

                STATUS_RECONNECTING -> {
                    binding.statusText.text = getString(R.string.statusReconnecting)
                }

                STATUS_NONETWORK -> {
                    binding.statusText.text = getString(R.string.statusNoNetworkConnection)
                }

                STATUS_AUTH -> {
                    binding.statusText.text = getString(R.string.statusAuthenticatigServer)
                }

                STATUS_WAIT -> {
                    binding.statusText.text = getString(R.string.statusWaitingForConnection)
                }
            }
        }
    }

    /**
     * Despite the name, this returns nothing; it applies the service's current status string
     * through setStatus.
     */
    private fun isServiceRunning() {
        setStatus(OpenVPNService.getStatus())
    }

    /**
     * Takes the UI-level states CONNECT and CONNECTED and switches the buttons; other values do
     * nothing here.
     */
    private fun status(status: String) {
        when (status) {
            STATUS_CONNECT -> {
                onDisconnectDone()
            }

            STATUS_CONNECTED -> {
                onConnectionDone()
            }
        }
    }

    private fun prepareInterstitialAd() {
        var adRequest = AdRequest.Builder().build()

        // The ad unit id comes from string resources. A failed load clears mInterstitialAd, so the
        // next call finds no ad to show.
        InterstitialAd.load(this, resources.getString(R.string.admob_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })

        // Attaches the callbacks only when an ad is already held; dismissing it or failing to show
        // it clears the field, so one loaded ad is shown at most once.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
            }
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    private fun onConnectionDone() {
        // INVISIBLE keeps the connect button's layout space, so the surrounding views do not shift
        // while connected.
        binding.connectButton.visibility = View.INVISIBLE
        binding.disconnectButton.visibility = View.VISIBLE
        binding.connectionTimeText.visibility = View.VISIBLE
    }

    private fun onDisconnectDone() {
        binding.connectButton.visibility = View.VISIBLE
        // GONE collapses the disconnect button and timer, so they take no space while
        // disconnected.
        binding.disconnectButton.visibility = View.GONE
        binding.connectionTimeText.visibility = View.GONE
    }

    /**
     * Called when prepareVpnStateFlow emits true. A network counts as usable on API 23 and up if
     * the active network has Wi-Fi, cellular or Ethernet transport, and on older APIs if the
     * active network type is Wi-Fi or mobile; otherwise it only shows a toast.
     */
    fun getInternetStatus(context: Context) {
        lifecycleScope.launch {
            var value = false
            val manager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (manager != null) {
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (capabilities != null) {
                        value = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                }
            } else if (manager != null) {
                val activeNetwork = manager.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                        value = true
                    } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                        value = true
                    }
                }
            }
            if (value) {
                value = try {
                    val ipAddr = InetAddress.getByName("http://www.vpngate.net/api/")
                    ipAddr.toString() != ""
                } catch (e: Exception) {
                    false
                }
                // VpnService.prepare returns an Intent when the user must still grant VPN consent,
                // so that goes through vpnResult; a null result means consent already exists and
                // the VPN starts at once.
                val vpnService = VpnService.prepare(this@MainActivity)
                if (vpnService != null) vpnResult.launch(vpnService) else startVpn()
                status(STATUS_CONNECTING)
            } else {
                toast(this@MainActivity, "No Internet Connection")
            }
        }
    }

    /**
     * Each collect suspends its coroutine, so every flow gets its own launch to be collected at
     * the same time; all of them run in lifecycleScope until the activity is destroyed, and any
     * non-Success Resource shows the network-error toast.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.launchServerListStateFlow.collect {
                if (it is Resource.Success) {

                    // True opens the server picker; false means the view model refused the change,
                    // for example while connected, and the user is asked to disconnect first.
                    if (it.value) getServerResult.launch(Intent(this@MainActivity, ServerListActivity::class.java))
                    else toast(this@MainActivity, resources.getString(R.string.disconnect_first))

                } else {
                    toast(this@MainActivity, resources.getString(R.string.network_error))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.setServerCardInfoStateFlow.collect {
                if (it is Resource.Success) {

                    // True fills the card from globalServer and loads its flag and ping images
                    // with Glide; false shows the placeholder texts.
                    if (it.value) {
                        binding.apply {
                            serverList.text = viewModel.globalServer.countryLong
                            ipNumber.text = viewModel.globalServer.ipAdress
                            Glide.with(applicationContext).asDrawable()
                                .load(viewModel.globalServer.flag)
                                .into(flag)
                            Glide.with(applicationContext).asDrawable()
                                .load(viewModel.globalServer.pingImg)
                                .into(pingImg)
                        }
                    } else {
                        binding.apply {
                            serverList.text = resources.getString(R.string.no_server_selected)
                            ipNumber.text = resources.getString(R.string.server_adress)
                        }
                    }
                } else {
                    toast(this@MainActivity, resources.getString(R.string.network_error))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.prepareVpnStateFlow.collect {
                if (it is Resource.Success) {
                    // True continues the connect path through the network check; false reports
                    // that the connection was stopped.
                    if (it.value) getInternetStatus(this@MainActivity) else toast(this@MainActivity, "Disconnect Successfully")
                } else {
                    toast(this@MainActivity, resources.getString(R.string.network_error))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.statusSharedFlow.collect {
                if (it is Resource.Success) {
                    // Only true resets the buttons to the disconnected layout; false is ignored.
                    if (it.value) status(STATUS_CONNECT)
                } else {
                    toast(this@MainActivity, resources.getString(R.string.network_error))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.confirmDisconnectSharedFlow.collect {
                if (it is Resource.Success) {
                    if (it.value) {
                        // Stops the VPN only after the user confirms with Yes; No closes the
                        // dialog without changes.
                        val dialog = AlertDialog.Builder(this@MainActivity)
                        dialog.apply {
                            setMessage("Would you like to cancel the current VPN Connection?")
                            setPositiveButton("Yes") { _, _ ->
                                viewModel.stopVpn()
                            }
                            setNegativeButton("No") { _, _ -> }
                            create().show()
                        }
                    }
                } else {
                    toast(this@MainActivity, resources.getString(R.string.network_error))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.connectErrorSharedFlow.collect {
                if (it is Resource.Success) {
                   // On success, the emitted value is the error message itself, shown as is.
                   toast(this@MainActivity,  it.value)
                } else {
                    toast(this@MainActivity, resources.getString(R.string.network_error))
                }
            }
        }

    }

    /**
     * CONNECTED through DISCONNECTED are compared with the broadcast "state" extra and with
     * OpenVPNService.getStatus(), so they must match those strings exactly; Connect and Connecting
     * are UI-only values passed to status().
     */
    companion object {
        //Set Status names
        private const val STATUS_CONNECT = "Connect"
        private const val STATUS_CONNECTING = "Connecting"
        private const val STATUS_CONNECTED = "CONNECTED"
        private const val STATUS_WAIT = "WAIT"
        private const val STATUS_AUTH = "AUTH"
        private const val STATUS_RECONNECTING = "RECONNECTING"
        private const val STATUS_NONETWORK = "NONETWORK"
        private const val STATUS_DISCONNECTED = "DISCONNECTED"
    }
}
