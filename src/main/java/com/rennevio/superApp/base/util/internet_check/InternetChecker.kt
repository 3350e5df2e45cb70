package com.rennevio.superApp.base.util.internet_check

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import helpers.ConnectivityChecker

/**
 * Whether the device can reach the internet: true while a network is connected, starting from the
 * connection state when a screen begins to observe it; [InternetNetworkCallback] then adds each
 * network whose probe succeeds and removes lost ones.
 */
class InternetChecker(context: Context) : LiveData<Boolean>() {
    private val appContext = context.applicationContext
    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networks: MutableSet<Network> = HashSet()
    private val callback = InternetNetworkCallback(this)

    fun updateState() = postValue(networks.isNotEmpty())

    override fun onActive() {
        value = ConnectivityChecker.isNetworkAvailable(appContext)
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
        networks.clear()
    }
}

internal fun String.log() {
    Log.d("InternetChecker", this)
}
