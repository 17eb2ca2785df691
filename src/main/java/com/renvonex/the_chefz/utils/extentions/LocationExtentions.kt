package com.renvonex.the_chefz.utils.extentions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng

/**
 * Request code of the "turn on location" system dialog started by requestHighAccuracyMode.
 */
const val REQUEST_CHECK_LOCATION_SETTINGS = 2001

/**
 * A high-accuracy request for the device position: every 10 s, at most every 5 s.
 */
fun locationRequest(): LocationRequest =
    LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10_000L)
        .setFastestInterval(5_000L)

/**
 * Delivers the current position once: the last known one when there is one, otherwise the first
 * fix of a fresh request (after which updates stop). Failures deliver null. The caller must hold
 * the location permission.
 */
@SuppressLint("MissingPermission")
fun getCurrentLatAndLng(
    activity: Activity,
    client: FusedLocationProviderClient,
    request: LocationRequest,
    callback: (LatLng?) -> Unit
) {
    try {
        client.lastLocation
            .addOnSuccessListener(activity) { location ->
                if (location != null) {
                    callback(LatLng(location.latitude, location.longitude))
                } else {
                    client.requestLocationUpdates(request, object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult?) {
                            client.removeLocationUpdates(this)
                            val last = result?.lastLocation
                            callback(last?.let { LatLng(it.latitude, it.longitude) })
                        }
                    }, Looper.getMainLooper())
                }
            }
            .addOnFailureListener(activity) {
                callback(null)
            }
    } catch (e: SecurityException) {
        callback(null)
    }
}

/**
 * Checks that the location settings satisfy the request; onEnabled runs when they do. Otherwise,
 * when the user can fix it, the system's "turn on location" dialog is shown from the fragment
 * (result under REQUEST_CHECK_LOCATION_SETTINGS).
 */
fun requestHighAccuracyMode(
    fragment: Fragment,
    settingsClient: SettingsClient,
    request: LocationSettingsRequest,
    onEnabled: () -> Unit
) {
    settingsClient.checkLocationSettings(request)
        .addOnSuccessListener {
            onEnabled()
        }
        .addOnFailureListener { e ->
            if (e is ResolvableApiException && fragment.isAdded) {
                try {
                    fragment.startIntentSenderForResult(
                        e.resolution.intentSender,
                        REQUEST_CHECK_LOCATION_SETTINGS,
                        null, 0, 0, 0, null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
}
