/*
 * Gives subclass fragments a callback-based way to get the device's current LatLng, dealing with
 * permissions and location settings along the way. requestCurrentLocation builds the Play services
 * clients and requests from the attached activity, stores the callback, and then either fetches
 * the position or first goes through the high-accuracy settings request. Whenever permissions are
 * missing, a custom dialog leads to a Nammu request. A grant re-enters requestCurrentLocation with
 * the stored callback, which is why Nammu must receive onRequestPermissionsResult; a refusal ends
 * the flow without calling back.
 */
package com.renvonex.the_chefz.utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.DialogRequestLocationPermissionAlert
import com.renvonex.the_chefz.utils.extentions.getCurrentLatAndLng
import com.renvonex.the_chefz.utils.extentions.locationRequest
import com.renvonex.the_chefz.utils.extentions.requestHighAccuracyMode
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

open class LocationProviderFragment <VB : ViewBinding>(private val inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB) : BaseFragment<VB>(inflate) {

    interface LocationProviderCallback{
        fun onLatLngDetect(latLng: LatLng?)
    }

    private var locationManager: LocationManager? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Kept so that a later permission grant can restart the request with the same listener.
     */
    private var callback: LocationProviderCallback? = null
    /**
     * Counts taps on the dialog's allow button; requestLocationPermissions caps dialogs with it.
     */
    private var permissionRequestsCount = 0

    // Evaluated once, when the fragment is constructed.
    private val isLocationEnabled: Boolean =
        (::settingsClient.isInitialized && locationSettingsRequest != null &&
                (settingsClient
                    .checkLocationSettings(locationSettingsRequest!!)
                    .isSuccessful))

    private fun initializingLocationsVar() {
        // Without an attached activity every field stays as it was, and the lateinit clients may
        // remain uninitialized.
        activity?.let {
            locationManager = it.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
            settingsClient = LocationServices.getSettingsClient(it)
            locationRequest = locationRequest()
            locationSettingsRequest =
                locationRequest?.let { it1 -> LocationSettingsRequest.Builder().addLocationRequest(it1).setAlwaysShow(false).build() }
        }
    }

    fun requestCurrentLocation(callback: LocationProviderCallback) {
        // Runs on every call, including the retry after a permission grant, so clients and
        // requests are rebuilt each time.
        initializingLocationsVar()
        this.callback = callback
        if (isLocationEnabled == true)
            getCurrentLatLng()
        else
            requestHighAccuracyMode()
    }

    private fun requestHighAccuracyMode() {
        if (checkLocationPermissions()) {
            // The trailing lambda continues to getCurrentLatLng when the extension invokes it;
            // with no settings request nothing happens.
            locationSettingsRequest?.let { request ->
                requestHighAccuracyMode(
                    this,
                    settingsClient,
                    request
                ) {
                    getCurrentLatLng()
                }
            }
        } else {
            requestLocationPermissions(this)
        }
    }

    private fun getCurrentLatLng() {
        if (checkLocationPermissions()) {
            locationRequest?.let { request ->
                activity?.let {
                    // The listener's parameter is nullable, so it must cope with a null position.
                    getCurrentLatAndLng(it, fusedLocationProviderClient, request) { latLng ->
                        callback?.onLatLngDetect(latLng)
                    }
                }
            }
        } else {
            requestLocationPermissions(this)
        }
    }

    fun checkLocationPermissions(): Boolean {
        val coarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION
        val fineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        return Nammu.checkPermission(coarseLocation) && Nammu.checkPermission(fineLocation)
    }

    fun requestLocationPermissions(fragment: Fragment) {
        // The dialog keeps appearing while fewer than eleven allow taps are counted; once the
        // count reaches 11 this returns without showing anything. Cancel taps are not counted.
        if (permissionRequestsCount > 10)
            return
        activity?.let {
            val dialog = DialogRequestLocationPermissionAlert(it)
            dialog.allowClickListener {
                dialog.dialog?.dismiss()
                // The result reaches requestPermissionCallback once onRequestPermissionsResult
                // hands it to Nammu.
                Nammu.askForPermission(fragment, Manifest.permission.ACCESS_FINE_LOCATION, requestPermissionCallback)
                permissionRequestsCount++
            }
            dialog.cancelClickListener {
                dialog.dialog?.dismiss()
            }
            dialog.create()?.show()
        }
    }

    private val requestPermissionCallback: PermissionCallback = object : PermissionCallback {
        // Restarts the whole flow with the stored listener; if none was stored, nothing happens.
        override fun permissionGranted() {
            callback?.let { requestCurrentLocation(it) }
        }
        override fun permissionRefused() {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Nammu matches the result to the pending request and calls requestPermissionCallback;
        // without this forward a grant would go unnoticed.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setUp() {

    }

    override fun listeners() {

    }

    override fun onAvailableNetwork() {

    }

}
