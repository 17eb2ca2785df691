/*
 * Supplies location services for the customer-location feature: it turns coordinates into an
 * address with Android's Geocoder, checks device location settings through Play services, and
 * forwards profile-city updates and cart deletion to ApiService. The geocoding result comes back
 * through a callback, while the other calls return Rx streams that act only when subscribed.
 */
package com.renvonex.the_chefz.ui.home.customerlocation.data.datasource

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.utils.Coroutines
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRemoteDataSource(
    private val applicationContext: Context,
    private val apiService: ApiService
) {

    /**
     * onResult is invoked inside Coroutines.main. It gets null when the geocoder returns no
     * address or throws, so callers must handle a missing address.
     */
    fun reverseLocationToAddress(language: String, lat: Double, lng: Double, onResult: (Address?) -> Unit) {
        Coroutines.io {
            // The locale built from language sets the language of the returned address text.
            val myLocation = Geocoder(applicationContext, Locale(language))

            try {
                val result = getFromLocation(myLocation, lat, lng)
                Coroutines.main {
                    if (result.isNullOrEmpty()) {
                        onResult.invoke(null)
                    } else {
                        onResult.invoke(result[0])
                    }
                }
            } catch (e: Exception) {
                // Geocoder throws on network or service failure, and on latitude outside -90..90
                // or longitude outside -180..180. Each such error reaches the caller as null.
                e.printStackTrace()
                Coroutines.main {
                    onResult.invoke(null)
                }
            }
        }


    }

    fun requestLocation(): Observable<LocationSettingsResponse> {
        return Observable.create { emitter ->

            val mLocationRequest: LocationRequest = LocationRequest.create()
            // Updates are requested every 10000 ms and accepted as often as every 5000 ms. The
            // settings check tests whether the device can meet this request.
            mLocationRequest.setInterval(10000)
            mLocationRequest.setFastestInterval(5000)
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)


            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            builder.setAlwaysShow(true);
            builder.setNeedBle(true)

            val result = LocationServices
                .getSettingsClient(applicationContext)
                .checkLocationSettings(builder.build())

            // A success passes the settings response downstream as one item. A failure, such as
            // unmet settings, reaches subscribers through onError.
            result.addOnSuccessListener {
                emitter.onNext(it)
            }
            result.addOnFailureListener { exception ->
                emitter.onError(exception)
            }
        }
    }

    fun updateCity(cityId: Int): Single<StatusResponse> {
        return apiService.updateUserProfile(UpdateProfileRequest(cityId))
    }

    fun deleteCart(): Single<DeleteCartResponsePayload> {
        return apiService.deleteCart()
    }



    private suspend fun getFromLocation(
        geocoder: Geocoder,
        lat: Double,
        lng: Double
    ): List<Address>? {
        // withContext runs the blocking lookup on Dispatchers.IO. A maxResults of 1 means the list
        // holds at most one address, which is why the caller takes index 0.
        return withContext(Dispatchers.IO) {
            return@withContext geocoder.getFromLocation(lat, lng, 1)
        }
    }


}
