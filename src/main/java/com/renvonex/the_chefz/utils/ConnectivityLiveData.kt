/*
 * Reports whether the device has internet access as a LiveData. onActive posts the current state
 * from the active network and then registers for changes to networks with the internet capability;
 * onInactive unregisters, so the callback lives only while someone observes. Values are posted, so
 * updates from callback threads are safe to deliver.
 */
package com.renvonex.the_chefz.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Emits true while a network with internet access is available and false when it is lost. The
 * system callback is registered only while the LiveData has active observers.
 */
class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {

    /**
     * Taken from the application context, so the LiveData holds no activity.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        // Another network may still be up when one is lost, so the state is read again rather than
        // set to false.
        override fun onLost(network: Network) {
            postValue(isInternetAvailable(null))
        }

        override fun onUnavailable() {
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        // Posted before registering, so observers get a value even if no callback fires.
        postValue(isInternetAvailable(null))
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInactive() {
        super.onInactive()
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the active network now; the context, when given, supplies the ConnectivityManager.
     */
    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context?): Boolean {
        // A context that yields no ConnectivityManager falls back to the one held here.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: connectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
