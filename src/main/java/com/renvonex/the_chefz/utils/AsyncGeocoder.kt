package com.renvonex.the_chefz.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Reverse-geocodes off the main thread with the platform Geocoder and reports the result on the
 * main thread. Without a context, or when the Geocoder fails, the callback gets failure.
 */
class AsyncGeocoder(context: Context?, private val locale: Locale) {

    interface Callback {
        fun success(addresses: List<Address>)
        fun failure(e: Throwable?)
    }

    private val appContext = context?.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    fun reverseGeocode(latitude: Double, longitude: Double, callback: Callback) {
        val ctx = appContext
        if (ctx == null) {
            callback.failure(IllegalStateException("No context"))
            return
        }
        executor.execute {
            try {
                @Suppress("DEPRECATION")
                val addresses = Geocoder(ctx, locale).getFromLocation(latitude, longitude, 1)
                    ?: emptyList()
                mainHandler.post { callback.success(addresses) }
            } catch (e: Exception) {
                mainHandler.post { callback.failure(e) }
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
