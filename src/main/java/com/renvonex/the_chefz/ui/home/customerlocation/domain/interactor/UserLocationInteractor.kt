/*
 * Turns device coordinates or picked places into Address objects, checks address text against the
 * cached serviceable cities, and applies a city change through the location and city repositories.
 * validateAddress stores the matched active city in selectedCity, and updateRemoteCity later reads
 * it, so validation has to run first or the update sends -1. Cart counts and stored address
 * details are kept in the preferences returned by locationRepo.getPrefs().
 */
package com.renvonex.the_chefz.ui.home.customerlocation.domain.interactor

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.libraries.places.api.model.Place
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.customerlocation.domain.model.AddressValidationType
import com.renvonex.the_chefz.ui.home.customerlocation.domain.repository.LocationRepository
import com.renvonex.the_chefz.utils.Coroutines
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class UserLocationInteractor(
    private val locationRepo: LocationRepository,
    private val cityRepo: CityRepository
) {

    /**
     * Set only by validateAddress when an active city matches, and read by updateRemoteCity.
     */
    private var selectedCity: City? = null

    /**
     * onResult fires only when the result carries a non-null success flag, so a null flag means no
     * callback at all. Cities are cached locally only on success with non-null data.
     */
    fun refreshCities(onResult: (Boolean) -> Unit) {
        Coroutines.main {
            val result = cityRepo.getCities()
            result.success?.let { success ->
                if (success) {
                    result.data?.let { cityRepo.saveCitiesLocal(it) }
                }
                onResult(success)
            }
        }
    }

    fun getUserAddress(): Address? = locationRepo.getUserAddress()

    fun getAddressByLocation(lat: Double, lng: Double, onResult: (Address?) -> Unit) {
        locationRepo.getAddressByLocation(lat, lng) { addresses ->
            if (addresses != null) {
                // Lines run from index 0 to maxAddressLineIndex, and -1 means there are none. The
                // text field gets the list's toString form, so lines "A" and "B" become "[A, B]".
                val addressLines = mutableListOf<String>()
                val maxIndex = addresses.maxAddressLineIndex
                if (maxIndex >= 0) {
                    for (index in 0..maxIndex) {
                        addressLines.add(addresses.getAddressLine(index))
                    }
                }
                val userGeo = Geo(latitude = lat, longitude = lng)
                val userAddress = Address(
                    geo = userGeo,
                    text = addressLines.toString(),
                    city = addresses.locality ?: "",
                    country = addresses.countryName ?: "",
                    postalCode = addresses.postalCode ?: ""
                )
                onResult(userAddress)
            } else {
                onResult(null)
            }
        }
    }

    /**
     * Returns null when the place has no address text. The last component typed "locality" sets
     * city and the last typed "country" sets country; either stays empty if no component matches.
     */
    fun getAddressByPlace(place: Place): Address? {
        place.address?.let {
            var city = ""
            var region = ""
            place.addressComponents?.asList()?.forEach {
                if (it.types.contains("locality")) {
                    city = it.name
                }
                if (it.types.contains("country")) {
                    region = it.name
                }
            }
            return Address(
                geo = Geo(place.latLng?.latitude, place.latLng?.longitude),
                text = it,
                city = city,
                country = region
            )
        }
        return null
    }

    fun requestLocation(): Observable<LocationSettingsResponse> = locationRepo.requestLocation()

    fun saveAddress(addressEntity: Address) {
        locationRepo.saveAddress(addressEntity)
    }

    fun validateAddress(addressTxt: String?, callback: (AddressValidationType, City?) -> Unit) {

        // A null city list falls back to empty, which ends in NOT_SUPPORTED.
        val activeCities = getCities() ?: arrayListOf()

        if (addressTxt.isNullOrEmpty()) {
            callback.invoke(AddressValidationType.ERROR, null)
        } else {

            // The match is a substring test: a locality string must contain the lowercased text,
            // with or without trimming. For example, "Jeddah " becomes "jeddah " and then
            // "jeddah", which is found in the locality "north jeddah". Locality strings are not
            // lowercased, so their case must already match.
            val locationName = addressTxt.lowercase(Locale.ENGLISH)

            activeCities.forEach { city ->

                city.locality?.forEach { serviceableLocation ->

                    val isPlaceFound =
                        serviceableLocation.contains(locationName.trim()) || serviceableLocation.contains(
                            locationName
                        )

                    if (isPlaceFound) {
                        if (city.isActiveCity()) {
                            selectedCity = city

                            userChangeCity(city) { addressValidationType, c ->
                                callback.invoke(addressValidationType, c)
                            }

                        } else {
                            callback.invoke(AddressValidationType.COMING_SOON, null)
                        }
                        // This returns from validateAddress itself out of the inline forEach, so
                        // the first match ends the search and NOT_SUPPORTED is not also sent.
                        return
                    }
                }
            }

            callback.invoke(AddressValidationType.NOT_SUPPORTED, null)
        }
    }

    /**
     * Only status code 2 counts as active; a null city, a null status or any other code gives
     * false.
     */
    private fun City?.isActiveCity(): Boolean {
        return this?.status?.code == 2
    }

    private fun getCities(): List<City>? = locationRepo.getCities()

    /**
     * A guest gets the city saved and the cart count reset at once. A logged-in user is accepted
     * only if the city equals Constants.CITY; otherwise CHANGE_CITY lets the caller confirm before
     * updateRemoteCity runs.
     */
    private fun userChangeCity(city: City, callback: (AddressValidationType, City?) -> Unit) {

        if (!locationRepo.getPrefs().loginStatus) {
            // user don't have current operating city because user is not logged in
            cityRepo.saveCityLocal(city)
            locationRepo.getPrefs().cartItemCount = 0
            callback.invoke(AddressValidationType.ACCEPT, city)

        } else if (Constants.CITY != null && city.cityId == Constants.CITY!!.cityId) {
            // User is in same city so no need to delete cart
            callback.invoke(AddressValidationType.ACCEPT, city)

        } else {
            // User is changing operating city
            callback.invoke(AddressValidationType.CHANGE_CITY, city)
        }
    }

    fun updateRemoteCity(): Single<StatusResponse> {
        // -1 is sent when no city has been validated yet.
        val cityId = selectedCity?.cityId ?: -1
        return locationRepo.updateCity(cityId).map {
            // On success the selected city is saved locally, and the stored address details and
            // driver note are cleared; the response is passed on either way.
            if (it.success) {
                selectedCity?.let {
                    cityRepo.saveCityLocal(it)
                    locationRepo.getPrefs().removeAddressDetails()
                    locationRepo.getPrefs().removeNoteToDriver()
                }
            }
            it
        }
    }

    fun deleteCart(): Single<DeleteCartResponsePayload> {
        return locationRepo.deleteCart().map {
            // The local cart count is reset only when the server reports success, and a null
            // payload is passed through unchanged.
            if (it?.success == true) {
                locationRepo.getPrefs().cartItemCount = 0
            }
            it
        }
    }

    /**
     * Reads the locally stored count and makes no server call.
     */
    fun getCartCount(): Int = locationRepo.getPrefs().cartItemCount
}
