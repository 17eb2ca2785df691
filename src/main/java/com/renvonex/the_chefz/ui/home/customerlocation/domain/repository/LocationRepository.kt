/*
 * Declares what a location repository must provide: saving and reading the user's app-model
 * Address, changing the city on the server, deleting the cart, turning a coordinate into an
 * android.location.Address, listing cities and requesting location. Results arrive as Rx Single or
 * Observable streams, as a callback or as direct return values.
 */
package com.renvonex.the_chefz.ui.home.customerlocation.domain.repository

import android.location.Address
import com.google.android.gms.location.LocationSettingsResponse
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {
    fun saveAddress(address: com.renvonex.the_chefz.model.Address?)
    fun getUserAddress(): com.renvonex.the_chefz.model.Address?
    fun updateCity(cityId: Int): Single<StatusResponse>
    fun getPrefs(): PrefsDao
    fun deleteCart(): Single<DeleteCartResponsePayload>
    /**
     * The address arrives through the callback rather than as a return value, and it may be null.
     */
    fun getAddressByLocation(lat: Double, lng: Double, onResult: (Address?) -> Unit)
    fun getCities(): List<City>?
    fun requestLocation(): Observable<LocationSettingsResponse>
}
