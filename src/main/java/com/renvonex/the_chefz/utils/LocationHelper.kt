/*
 * Turns the device's current position into a PickupArrivedRequest handed to the caller's callback,
 * or null when that cannot be done. getLocation first checks that location services are on.
 * getCurrentLatLng, which needs both coarse and fine permission through Nammu, then fetches a
 * LatLng via the shared getCurrentLatAndLng extension, and sendCurrentAddress reverse-geocodes it
 * with an AsyncGeocoder in the requested language. Each failing step ends in the same callback
 * with null. A separate dialog helper asks the user to turn location on.
 */
package com.renvonex.the_chefz.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.order.PickupArrivedLocation
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.utils.extentions.getCurrentLatAndLng
import com.renvonex.the_chefz.utils.extentions.locationRequest
import java.util.Locale
import pl.tajchert.nammu.Nammu

object LocationHelper {

    fun getLocation(activity: Activity?, language: String, success: (PickupArrivedRequest?) -> Unit) {
        // A null activity also lands here, since isLocationEnabled returns false for a null
        // context, so the callback is still answered with null.
        if (!isLocationEnabled(activity)) {
            success(null)
            return
        }
        getCurrentLatLng(activity) { latLng ->
            if (latLng != null) {
                sendCurrentAddress(activity, language, latLng) {
                    success(
                        it
                    )
                }
            } else {
                // runCatching swallows any exception the caller's callback throws on this path.
                runCatching { success(null) }
            }
        }
    }

    fun isLocationEnabled(context: Context?): Boolean {
        // The safe cast plus elvis gives false both for a null context and for a service that is
        // not a LocationManager.
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    private fun checkLocationPermissions(): Boolean {
        val coarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION
        val fineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        return Nammu.checkPermission(coarseLocation) && Nammu.checkPermission(fineLocation)
    }

    private fun getCurrentLatLng(activity: Activity?, success: (LatLng?) -> Unit) {
        // With a null activity nothing is called back at all; getLocation never gets here with
        // null because of its earlier check.
        activity?.let {
            if (checkLocationPermissions()) {
                val locationRequest = locationRequest()
                val fu = (LocationServices.getFusedLocationProviderClient(it))
                getCurrentLatAndLng(it, fu, locationRequest) { latLng ->
                    success(latLng)
                }
            } else {
                success(null)
            }
        }
    }

    private fun sendCurrentAddress(activity: Activity?, language: String, location: LatLng, callback: (PickupArrivedRequest?) -> Unit) {
        val geocoder = AsyncGeocoder(activity, Locale(language))
        geocoder.reverseGeocode(
            location.latitude, location.longitude,
            object : AsyncGeocoder.Callback {
                override fun success(addresses: List<Address>) {
                    val streets = ArrayList<String>()
                    if (addresses.isNotEmpty()) {
                        val maxLines = addresses.get(0).maxAddressLineIndex
                        if (maxLines >= 0) {
                            for (i in 0..maxLines) {
                                streets.add(addresses.get(0).getAddressLine(i))
                            }
                        }
                        callback(
                            PickupArrivedRequest(
                                PickupArrivedLocation(
                                    addresses.get(0).getAddressLine(0),
                                    location.latitude,
                                    location.longitude
                                )
                            )
                        )
                    } else {
                        callback(null)
                    }
                }
                override fun failure(e: Throwable?) {
                    callback(null)
                }

            }
        )
    }

    /**
     * The positive button runs the caller's action and the negative one only closes the dialog.
     */
    fun requestTurnOnLocationServices(context: Context, action: () -> Unit) {
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.location_access)
            .setMessage(R.string.access_location)
            .setPositiveButton(R.string.settings) {
                    _, _ ->
                action()
            }
            .setNegativeButton(R.string.cancel){
                    _,_ ->
            }.create()
        dialog.show()

    }

}
