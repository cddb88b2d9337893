/*
 * Shows a list of servers loaded through ServerListViewModel, lets the user pick one, saves the
 * pick and returns it to the calling screen. onCreate inflates the binding, then initialize wires
 * the list, the buttons and the first load, then subscribeObservers collects the view model's
 * flow. Each emitted Resource switches the progress bar and list visibility, and on success fills
 * the adapter. A tap on an item saves a copy through sharedPreference, then returns the tapped
 * item as the result and closes.
 */
package com.gallatix.proxyvpn.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.databinding.ActivityServerListBinding
import com.gallatix.proxyvpn.utils.Resource
import com.gallatix.proxyvpn.utils.SharedPreference
import com.gallatix.proxyvpn.view.adapter.ServerListAdapter
import com.gallatix.proxyvpn.viewmodel.ServerListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ServerListActivity() : Hilt_ServerListActivity() {

    /**
     * Set in onCreate before initialize and subscribeObservers use it; any earlier access throws.
     */
    private lateinit var binding: ActivityServerListBinding
    private val viewModel by viewModels<ServerListViewModel>()
    private val serverListAdapter = ServerListAdapter()

    @Inject
    lateinit var sharedPreference: SharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        subscribeObservers()
    }

    /**
     * setOnClickevents
     * populate server list
     * backbutton finish
     * refresh populate serve list
     */
    private fun initialize() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serverListAdapter
        }
        serverListAdapter.setItemClickListener {
            // Builds a new Server from the nine listed fields for saving, while the result intent
            // carries the tapped item itself.
            var server = Server(
                hostName = it.hostName,
                ipAdress = it.ipAdress,
                ping = it.ping,
                speed = it.speed,
                countryLong = it.countryLong,
                countryShort = it.countryShort,
                ovpnConfigData = it.ovpnConfigData,
                port = it.port,
                protocol = it.protocol
            )
            sharedPreference.saveServer(server)
            setIntentResult(it)
        }
        binding.refresh.setOnClickListener {
            // Refresh reruns the same load, so the flow again drives the Loading and Success or
            // Failure states.
            viewModel.populateServerList()
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        viewModel.populateServerList()
    }

    /**
     * returns the selected server as the activity result
     */
    private fun setIntentResult(server: Server) {
        val intent = Intent()
        // Callers must read the result with the key "serverextra"; putExtra accepts Server only
        // because it is Parcelable or Serializable.
        intent.putExtra("serverextra", server)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Subscribing to serverlistsharedflow
     */
    private fun subscribeObservers() {
        // The collector is bound to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.serverListSharedFlow.collect {
                if (it is Resource.Failure) {
                    // On failure both views are hidden, leaving the screen empty, and the error is
                    // only logged.
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    Log.e("initaldata", "Inital data failure")

                } else if (it is Resource.Loading) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else if (it is Resource.Success) {
                    binding.progressBar.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    serverListAdapter.setItems(it.value)
                }
            }
        }
    }
}
