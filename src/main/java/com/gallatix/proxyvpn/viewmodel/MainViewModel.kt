package com.gallatix.proxyvpn.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.utils.Resource
import com.gallatix.proxyvpn.utils.SharedPreference

import dagger.hilt.android.lifecycle.HiltViewModel
import de.blinkt.openvpn.core.OpenVPNThread

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * ViewModel responsible for managing VPN connection logic and server selection.
 *
 * This ViewModel holds the state of the VPN connection, server selection, and other UI states
 * such as VPN connection progress and errors. It interacts with the OpenVPN API and handles
 * communication between the UI and the VPN connection logic using SharedFlows for event propagation.
 *
 * @constructor Injected constructor for dependency injection.
 */
@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {

    // Global server for VPN connection, which is initialized lazily
    lateinit var globalServer: Server

    // Preference helper to manage storage of selected server
    @Inject
    lateinit var sharedPreference: SharedPreference

    // Flag to indicate if the VPN is connected
    var vpnStart: Boolean = false

    // Flag to indicate if the server has been selected
    var isServerSelected: Boolean = false

    // Flag to track if the VPN is stopped
    private var isStop: Boolean = true

    //********************************************************************** SHARED FLOW VARIABLES **********************************************************************//

    // SharedFlow to prepare VPN and notify UI of its status
    private val _prepareVpnStateFlow: MutableSharedFlow<Resource<Boolean>> = MutableSharedFlow()
    /**
     * Each MutableSharedFlow() has no replay and no buffer, so emit suspends until collectors take
     * the value, and an event is lost if nothing is collecting when it fires.
     */
    val prepareVpnStateFlow: SharedFlow<Resource<Boolean>> = _prepareVpnStateFlow

    // SharedFlow telling the UI whether the server list may be launched
    private val _launchServerListStateFlow: MutableSharedFlow<Resource<Boolean>> =
        MutableSharedFlow()
    val launchServerListStateFlow: SharedFlow<Resource<Boolean>> = _launchServerListStateFlow

    // SharedFlow to set the server information on the UI
    private val _setServerCardInfoStateFlow: MutableSharedFlow<Resource<Boolean>> =
        MutableSharedFlow()
    val setServerCardInfoStateFlow: SharedFlow<Resource<Boolean>> = _setServerCardInfoStateFlow

    // SharedFlow to notify UI of the VPN connection status (connected/disconnected)
    private val _statusSharedFlow: MutableSharedFlow<Resource<Boolean>> = MutableSharedFlow()
    val statusSharedFlow: SharedFlow<Resource<Boolean>> = _statusSharedFlow

    // SharedFlow to confirm disconnection status
    private val _confirmDisconnectSharedFlow: MutableSharedFlow<Resource<Boolean>> =
        MutableSharedFlow()
    val confirmDisconnectSharedFlow: SharedFlow<Resource<Boolean>> = _confirmDisconnectSharedFlow

    // SharedFlow to propagate error messages related to VPN connection
    private val _connectErrorSharedFlow: MutableSharedFlow<Resource<String>> = MutableSharedFlow()
    val connectErrorSharedFlow: SharedFlow<Resource<String>> = _connectErrorSharedFlow

    /**
     * Save the global server to shared preferences for persistence.
     */
    fun saveGlobalServer() {
        // Accessing an uninitialized lateinit property throws, so saving is skipped until a server
        // has been assigned.
        if (::globalServer.isInitialized) {
            sharedPreference.saveServer(globalServer)
        }
    }

    /**
     * Initialize the global server from shared preferences if it hasn't been initialized yet.
     */
    fun initGlobalServer() {
        // This loads the saved server without setting isServerSelected; setServerCardInfo then
        // selects and draws it.
        if (!::globalServer.isInitialized) {
            if (sharedPreference.isPrefsHasServer()) {
                globalServer = sharedPreference.server
            }
        }
    }

    /**
     * Sets the server card information on the UI.
     * If the server hasn't been initialized, it tries to load the server from preferences.
     */
    fun setServerCardInfo(): Job = viewModelScope.launch {
        // Loads until a server is selected, including one that initGlobalServer loaded unselected;
        // once one is selected, later calls emit nothing, so the UI gets no refresh event from
        // this method.
        if (!::globalServer.isInitialized || !isServerSelected) {
            if (sharedPreference.isPrefsHasServer()) {
                globalServer = sharedPreference.server
                isServerSelected = true
                _setServerCardInfoStateFlow.emit(Resource.Success(true))
            } else {
                _setServerCardInfoStateFlow.emit(Resource.Success(false))
            }
        }
    }

    /**
     * Stops the VPN connection.
     */
    fun stopVpn(): Job = viewModelScope.launch {
        try {
            OpenVPNThread.stop()  // Stops the OpenVPN service
            // Set only if stop() returns normally; if it throws, vpnStart keeps its previous value
            // and no status event is emitted.
            vpnStart = false
            isStop = true
            _statusSharedFlow.emit(Resource.Success(isStop))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached on both paths, so after a successful stop the flag ends up false again; isStop
        // stays true only for the instant the status event is emitted.
        isStop = false
    }

    /**
     * Opens the server selection page if the VPN is not currently active.
     */
    fun openServerSelection(): Job = viewModelScope.launch {
        // Server selection is refused while a connection is active; the UI receives false rather
        // than no event.
        if (!vpnStart) {
            _launchServerListStateFlow.emit(Resource.Success(true))
        } else {
            _launchServerListStateFlow.emit(Resource.Success(false))
        }
    }

    /**
     * Prepares the VPN for connection. If the VPN is not active, it allows the connection to be prepared.
     * If the VPN is active and the stop flag is set, it notifies the UI accordingly.
     */
    private fun prepareVpn(): Job = viewModelScope.launch {
        if (!vpnStart) {
            _prepareVpnStateFlow.emit(Resource.Success(true))
        } else if (isStop) {
            _prepareVpnStateFlow.emit(Resource.Success(false))
        }
    }

    /**
     * Confirms the VPN disconnection.
     * If the VPN is connected, it asks for confirmation to disconnect; otherwise, it indicates the VPN is disconnected.
     */
    fun confirmDisconnect(): Job = viewModelScope.launch {
        if (vpnStart) {
            _confirmDisconnectSharedFlow.emit(Resource.Success(true))
        } else {
            _confirmDisconnectSharedFlow.emit(Resource.Success(false))
        }
    }

    /**
     * Initiates the VPN connection process.
     * If the VPN is not connected and the server is selected, it prepares the VPN for connection.
     * If the server is not selected, it opens the server list.
     * If the VPN is already connected and the server is not selected, it informs the user to disconnect first.
     */
    fun connectVpn(): Job = viewModelScope.launch {
        // Branch order covers all four combinations of vpnStart and isServerSelected; the final
        // else is the case of a connected VPN with a selected server.
        if (!vpnStart && isServerSelected) {
            // prepareVpn launches its own coroutine, so this call returns before the prepare event
            // is emitted.
            prepareVpn()
        } else if (!isServerSelected && !vpnStart) {
            _launchServerListStateFlow.emit(Resource.Success(true))
        } else if (vpnStart && !isServerSelected) {
            // Errors travel as Resource.Success carrying the message text, so collectors must read
            // the string rather than check for an error state.
            _connectErrorSharedFlow.emit(Resource.Success("In order to change the server, please disconnect the VPN first"))
        } else {
            _connectErrorSharedFlow.emit(Resource.Success("Unable to connect the VPN"))
        }
    }

}
