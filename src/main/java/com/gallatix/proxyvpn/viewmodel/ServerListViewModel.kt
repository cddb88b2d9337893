/*
 * Fetches the remote server list as CSV, parses it, gives each server a flag image and a signal
 * image, and stores the list through the insert use case. It then reads the stored list back and
 * publishes it over a shared flow. Collectors see Loading, then Loading again, then Success. Only
 * populateServerList starts this; getFromDatabase is called once the insert call returns.
 */
package com.gallatix.proxyvpn.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallatix.proxyvpn.R
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.data.usecase.GetServersFromLocalUseCase
import com.gallatix.proxyvpn.data.usecase.GetServersFromRemoteUseCase
import com.gallatix.proxyvpn.data.usecase.InsertServerListUseCase
import com.gallatix.proxyvpn.utils.CsvParser
import com.gallatix.proxyvpn.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ServerListViewModel @Inject constructor(
    private val getServersFromLocalUseCase: GetServersFromLocalUseCase,
    private val getServersFromRemoteUseCase: GetServersFromRemoteUseCase,
    private val insertServerListUseCase: InsertServerListUseCase
) : ViewModel() {

    /**
     * With the default replay of zero, states emitted while nothing collects are lost, so
     * collectors must subscribe before populateServerList runs.
     */
    private val _serverListSharedFlow = MutableSharedFlow<Resource<List<Server>>>()
    val serverListSharedFlow: SharedFlow<Resource<List<Server>>>
        get() = _serverListSharedFlow

    fun populateServerList() = viewModelScope.launch {
        _serverListSharedFlow.emit(Resource.Loading)
        var serverList = emptyList<Server>()
        // If fetching or parsing throws, serverList stays empty, and that empty list is still
        // inserted and the database is still read.
        try {
            serverList = CsvParser.parse(getServersFromRemoteUseCase.invoke())
        } catch (e: Exception) {
            Log.e("ParseError", e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        serverList.forEach {
            it.flag = it.countryShort?.let { countryShort -> getFlagImg(countryShort) }
            // A ping that isn't a number parses to 0 and so gets the strongest signal image.
            it.pingImg = it.ping?.parseInt()?.let { ping -> getPingImg(ping) }
        }
        insertServerListUseCase.invoke(serverList)
        getFromDatabase()
    }


    private fun getFromDatabase() = viewModelScope.launch {
        _serverListSharedFlow.emit(Resource.Loading)
        val serverList = getServersFromLocalUseCase.invoke()
        _serverListSharedFlow.emit(Resource.Success(serverList))
    }

    /**
     * Codes not listed here, such as "DE", fall back to R.drawable.us.
     */
    private fun getFlagImg(countryShort: String) = when (countryShort) {
        "AR" -> R.drawable.ar
        "AU" -> R.drawable.au
        "CA" -> R.drawable.ca
        "ID" -> R.drawable.id
        "IN" -> R.drawable.`in`
        "JP" -> R.drawable.jp
        "KR" -> R.drawable.kr
        "RO" -> R.drawable.ro
        "RU" -> R.drawable.ru
        "TH" -> R.drawable.th
        "TW" -> R.drawable.tw
        "UA" -> R.drawable.ua
        "VN" -> R.drawable.vn
        else -> R.drawable.us
    }

    private fun String.parseInt(): Int {
        return try {
            this.toInt()
        } catch (e: Exception) {
            Log.e("ParseError", e.toString())
            0
        }
    }

    /**
     * The first matching range wins, so 25 gives signal_4, 50 gives signal_3, and 76 or any
     * negative value gives signal_1.
     */
    private fun getPingImg(ping: Int) = when (ping) {
        in 0..25 -> R.drawable.signal_4
        in 25..50 -> R.drawable.signal_3
        in 50..75 -> R.drawable.signal_2
        else -> R.drawable.signal_1
    }
}
