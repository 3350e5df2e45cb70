/*
 * Checks that a newly reported network can really reach the internet and keeps the checker's
 * shared network collection in step with it. A network must first report the INTERNET capability;
 * then a TCP connect is tried through that network's own socket factory on an IO coroutine. Only
 * after that probe succeeds is the network added, and losses remove it; both changes run on the
 * main thread and are followed by updateState.
 */
package com.rennevio.superApp.base.util.internet_check

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import javax.net.SocketFactory

class InternetNetworkCallback(
    private val connectionChecker: InternetChecker,
) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        "onAvailable: $network".log()
        val networkCapabilities =
            connectionChecker.connectivityManager.getNetworkCapabilities(
                network,
            )
        // Null capabilities count as no connection, so the probe is skipped.
        val hasNetworkConnection =
            networkCapabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET,
            ) ?: false
        "Network Available from capabilities: $hasNetworkConnection - $network".log()
        if (hasNetworkConnection) {
            CoroutineScope(Dispatchers.IO).launch {
                val hasInternet = checkConnectivityInternet(network.socketFactory)
                if (hasInternet) {
                    withContext(Dispatchers.Main) {
                        // The probe can take up to 1.5 seconds, so capabilities are read again; if
                        // they are now null, the network is not added.
                        if (connectionChecker.connectivityManager.getNetworkCapabilities(network) != null) {
                            "onAvailable: adding network. $network".log()
                            connectionChecker.networks.add(network)
                            connectionChecker.updateState()
                        }
                    }
                }
            }
        }
    }

    override fun onLost(network: Network) {
        "onLost: $network".log()
        CoroutineScope(Dispatchers.Main).launch {
            connectionChecker.networks.remove(network)
            connectionChecker.updateState()
        }
    }

    private fun checkConnectivityInternet(socketFactory: SocketFactory) = try {
        // The probe goes through this network's socket factory, so it tests that network and not
        // the default one; use closes the socket afterwards.
        socketFactory.createSocket()?.use {
            // Connect via TCP to Google's public DNS
            it.connect(InetSocketAddress("8.8.8.8", 53), 1500) // 1.5 second timeout
        } ?: throw IOException("Socket is null.")

        // If no exception is thrown, internet is available
        true
    } catch (e: IOException) {
        "No internet connection. $e".log()
        // A connect timeout is an IOException too, so a slow network also yields false.
        false
    }
}
