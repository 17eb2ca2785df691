/*
 * Implements LocationRepository by pairing LocationRemoteDataSource, which handles geocoding, the
 * settings check and server calls, with PrefsDao, which holds the language, the cached cities and
 * the saved address. Local reads and writes go straight to PrefsDao, and remote calls are
 * forwarded unchanged.
 */
package com.renvonex.the_chefz.ui.home.customerlocation.data.repository

import android.location.Address
import com.google.android.gms.location.LocationSettingsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import com.renvonex.the_chefz.ui.home.customerlocation.data.datasource.LocationRemoteDataSource
import com.renvonex.the_chefz.ui.home.customerlocation.domain.repository.LocationRepository
import io.reactivex.Observable
import io.reactivex.Single

class LocationRepositoryImpl(
    val prefsDao: PrefsDao,
    private val locationRemoteDataSource: LocationRemoteDataSource
) : LocationRepository {
    override fun getAddressByLocation(lat: Double, lng: Double, onResult: (Address?) -> Unit) {
        // The current app language from PrefsDao sets the locale of the returned address.
        locationRemoteDataSource.reverseLocationToAddress(prefsDao.getCurrentLanguage(), lat, lng,onResult)
    }

    override fun getCities(): List<City>? {
        // Cities are stored as a JSON string. When nothing is stored, the result is null rather
        // than an empty list, and malformed JSON makes Gson throw.
        return if (prefsDao.cities == null) null else {
            val type = object : TypeToken<List<City?>?>() {}.type
            Gson().fromJson<List<City>>(prefsDao.cities, type)
        }
    }

    override fun saveAddress(addressObj: com.renvonex.the_chefz.model.Address?) {
        // A null address is ignored, so any earlier saved details stay in place.
        addressObj?.let { prefsDao.setAddressDetails(it) }
        addressObj?.let { prefsDao.setAddressDetails(it) }
    }

    override fun requestLocation(): Observable<LocationSettingsResponse> {
        return locationRemoteDataSource.requestLocation()
    }

    override fun getUserAddress(): com.renvonex.the_chefz.model.Address? {
        return prefsDao.getAddressDetails()
    }

    /**
     * Returns the shared PrefsDao, so callers read and change the same preferences this repository
     * uses.
     */
    override fun getPrefs(): PrefsDao {
        return prefsDao
    }

    /**
     * The city id is wrapped in an UpdateProfileRequest and sent as a profile update.
     */
    override fun updateCity(cityId: Int): Single<StatusResponse> {
        return locationRemoteDataSource.updateCity(cityId)
    }

    override fun deleteCart(): Single<DeleteCartResponsePayload> {
       return locationRemoteDataSource.deleteCart()
    }


}
