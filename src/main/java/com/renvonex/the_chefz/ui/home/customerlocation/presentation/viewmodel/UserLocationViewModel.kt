/*
 * Backs a map screen where the user picks a delivery address, holding the chosen coordinates and
 * the address being edited and reporting to the view only through LiveData. The usual flow is
 * init, then mapReady or a granted permission to zoom, then locationSelected or placeSelected to
 * record a point, then saveLocation. saveLocation reverse-geocodes the point, keeps the old
 * address's id, title and driver note, and hands the result to checkValidAddress. Validation
 * branches on navigatedFromHomeScreen: from home it saves at once or asks about the cart,
 * otherwise it opens a naming dialog and records shouldChangeCity. Debounced auto-search lives in
 * compositeDisposable and cart or city requests in requestDisposable, and both are cleared in
 * onCleared.
 */
package com.renvonex.the_chefz.ui.home.customerlocation.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.customerlocation.domain.interactor.UserLocationInteractor
import com.renvonex.the_chefz.ui.home.customerlocation.domain.model.AddressValidationType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import pl.tajchert.nammu.PermissionCallback

class UserLocationViewModel constructor(private val locationInteractor: UserLocationInteractor) : ViewModel() {
    /**
     * Replaced by each geocoded or place-derived address, which first takes over this value's id,
     * title and noteToDriver.
     */
    var addressEntity: Address? = null
    /**
     * Set by locationSelected and placeSelected; while null, saveLocation shows the
     * select-location error.
     */
    private var selectedLatLng: LatLng? = null
    var currentUserLocation: LatLng? = null
    var playServicesActive: Boolean? = null
    private val compositeDisposable = CompositeDisposable()
    private val requestDisposable = CompositeDisposable()
    /**
     * Written only in the non-home branch of checkValidAddress and reset to NON by init.
     */
    var shouldChangeCity = ChangeCityOption.NON
    /**
     * While false, the next locationChange call only sets it to true and emits nothing.
     */
    var shouldStartAutoSearch = false


    /**
     * The emitted string is ignored; only the timing of emissions drives the debounced callback.
     */
    private var subject: BehaviorSubject<String> = BehaviorSubject.create()

    val showLoadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val zoomLocationLiveData: MutableLiveData<LatLng> by lazy {
        MutableLiveData<LatLng>()
    }
    val addressValidationTypeLiveData: MutableLiveData<AddressValidationType> by lazy {
        MutableLiveData<AddressValidationType>()
    }
    val requestPermissionLiveData: MutableLiveData<PermissionCallback> by lazy {
        MutableLiveData<PermissionCallback>()
    }

    val showAddressErrorLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val savedAddressLiveEvents: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val setMyLocationEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val displayAddressLiveData = MutableLiveData<String>()
    var navigatedFromHomeScreen = true
    val cartWarningLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val cartDeletedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val errorLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val lunchDialogToSetAddressName: MutableLiveData<Address> by lazy {
        MutableLiveData<Address>()
    }


    /**
     * Granting zooms to the current address and enables the my-location layer; refusing disables
     * it.
     */
    private val requestPermissionCallback: PermissionCallback = object : PermissionCallback {
        override fun permissionGranted() {
            onPermissionGranted()
        }

        override fun permissionRefused() {
            setMyLocationEnabled.value = false
        }
    }

    /**
     * navigatedFromHomeScreen must be assigned before loadAddress, which reads it to pick the
     * address source.
     */
    fun init(addressEntity: Address?, navigatedFromHomeScreen: Boolean) {
        this.navigatedFromHomeScreen = navigatedFromHomeScreen
        loadAddress(addressEntity)
        refreshCities()
        shouldChangeCity = ChangeCityOption.NON
    }

    /**
     * Clearing first keeps one subscription after repeated calls. result runs 1000 ms after the
     * last emission, so three changes 300 ms apart give a single call 1000 ms after the third.
     */
    fun initAutoSearch(result: () -> Unit) {
        compositeDisposable.clear()
        compositeDisposable.add(
            subject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result()

                    },
                    {
                        // errors of the debounced search are ignored
                    })
        )
    }

    /**
     * The first call after construction only arms the flag, so no search is triggered for it.
     */
    fun locationChange() {
        if (shouldStartAutoSearch)
            subject.onNext("")
        else
            shouldStartAutoSearch = true
    }

    /**
     * From home the argument is ignored and the interactor's stored address is used.
     */
    private fun loadAddress(addressEntity: Address?) {
        if (navigatedFromHomeScreen) this.addressEntity = locationInteractor.getUserAddress()
        else this.addressEntity = addressEntity
    }

    /**
     * The loading indicator stays on until the interactor invokes the callback.
     */
    private fun refreshCities() {
        showLoadingLiveData.value = true
        locationInteractor.refreshCities {
            showLoadingLiveData.value = false
        }
    }

    fun mapReady() {
        handleZoomLocation(addressEntity?.geo)
        setMyLocationEnabled.value = true
    }

    /**
     * A null geo posts null to the zoom LiveData, but a geo missing either coordinate posts
     * nothing at all.
     */
    private fun handleZoomLocation(geo: Geo?) {
        if (geo == null) zoomLocationLiveData.value = null
        else {
            if (geo.latitude != null && geo.longitude != null) {
                zoomLocationLiveData.value = LatLng(geo.latitude!!, geo.longitude!!)
            }
        }
    }


    fun locationSelected(latLng: LatLng) {
        selectedLatLng = latLng
    }

    /**
     * Uses nullable equality, so with nothing selected and an address without geo both sides are
     * null and the result is true.
     */
    fun checkIfSelectedAddressEqualCurrentAddress(currentAddress: Address?): Boolean {
        return (selectedLatLng?.latitude == currentAddress?.geo?.latitude && selectedLatLng?.longitude == currentAddress?.geo?.longitude)
    }

    /**
     * A geocoded address without a city counts as a failure. The null check after let covers the
     * case where no point was selected.
     */
    fun saveLocation(btnClick: Boolean) {
        showLoadingLiveData.postValue(true)
        selectedLatLng?.let {
            locationInteractor.getAddressByLocation(it.latitude, it.longitude) {
                if (it != null && it.city != null) {
                    it.id = addressEntity?.id
                    it.noteToDriver = addressEntity?.noteToDriver
                    it.title = addressEntity?.title
                    addressEntity = it
                    checkValidAddress(btnClick)

                } else {
                    showAddressErrorLiveData.value = R.string.location_screen_error_select_location
                    showLoadingLiveData.postValue(false)
                }
            }
        }
        if (selectedLatLng == null) {
            showAddressErrorLiveData.value = R.string.location_screen_error_select_location
            showLoadingLiveData.postValue(false)
        }
    }

    /**
     * `it` is the addressEntity captured when validation starts. A returned city sets its cityId
     * before the branches run.
     */
    private fun checkValidAddress(btnClick: Boolean) {
        addressEntity?.let {
            locationInteractor.validateAddress(it.city) { addressValidationType, city ->
                if (city != null) addressEntity?.cityId = city.cityId.toString()
                if (navigatedFromHomeScreen) {
                    // ACCEPT saves only on a button click. For CHANGE_CITY an empty cart updates
                    // the city at once; otherwise the cart warning is shown first.
                    when (addressValidationType) {
                        AddressValidationType.ACCEPT -> {
                            showLoadingLiveData.postValue(false)

                            if (btnClick) {
                                locationInteractor.saveAddress(it)
                                savedAddressLiveEvents.value = true
                            }
                        }

                        AddressValidationType.CHANGE_CITY -> {
                            showLoadingLiveData.postValue(false)
                            if (btnClick) {
                                // A non-empty cart waits for the view to call deleteCart, which in
                                // turn calls updateCity.
                                if (locationInteractor.getCartCount() == 0) updateCity()
                                else cartWarningLiveData.postValue(true)
                            }
                        }
                        else -> {
                            addressValidationTypeLiveData.value = addressValidationType
                            showLoadingLiveData.postValue(false)
                        }
                    }
                } else {
                    // ACCEPT and CHANGE_CITY both open the naming dialog; they differ only in the
                    // shouldChangeCity they record.
                    when (addressValidationType) {
                        AddressValidationType.ACCEPT -> {
                            shouldChangeCity = ChangeCityOption.NON
                            lunchDialogToSetAddressName.postValue(it)
                            showLoadingLiveData.postValue(false)
                        }

                        AddressValidationType.CHANGE_CITY -> {
                            val userAddress = locationInteractor.getUserAddress()

                            // SHOW_DIALOG only when editing the stored user address with items in
                            // the cart. For example, the same id with a cart count of 2 gives
                            // SHOW_DIALOG, while a different id gives HIDE_DIALOG.
                            shouldChangeCity = if (userAddress?.id == it.id && locationInteractor.getCartCount() > 0) ChangeCityOption.SHOW_DIALOG
                            else ChangeCityOption.HIDE_DIALOG
                            lunchDialogToSetAddressName.postValue(it)
                            showLoadingLiveData.postValue(false)

                        }
                        else -> {
                            addressValidationTypeLiveData.value = addressValidationType
                            showLoadingLiveData.postValue(false)
                        }
                    }

                }
            }
        }
    }

    /**
     * success equal to true updates the city and then signals deletion. false, null or a stream
     * error all post the retry message.
     */
    fun deleteCart() {
        showLoadingLiveData.postValue(true)
        requestDisposable.add(locationInteractor.deleteCart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showLoadingLiveData.postValue(false)
                if (it.success == true) {
                    updateCity()
                    cartDeletedLiveData.value = true
                } else {
                    errorLiveData.postValue(R.string.try_again_late)
                }

            },
                {
                    showLoadingLiveData.postValue(false)
                    errorLiveData.postValue(R.string.try_again_late)

                }))
    }

    /**
     * On success the current addressEntity is saved and signalled. If it is null, nothing is saved
     * and no event is posted.
     */
    fun updateCity() {
        showLoadingLiveData.postValue(true)
        requestDisposable.add(locationInteractor.updateRemoteCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showLoadingLiveData.postValue(false)
                addressEntity?.let {
                    locationInteractor.saveAddress(it)
                    savedAddressLiveEvents.value = true
                }

            },
                {
                    showLoadingLiveData.postValue(false)
                    errorLiveData.postValue(R.string.try_again_late)

                }))
    }

    /**
     * Zoom and selection are updated directly, and the address comes from the Place rather than
     * from reverse geocoding.
     */
    fun placeSelected(place: Place) {
        zoomLocationLiveData.value = place.latLng
        selectedLatLng = place.latLng
        getAddressByPlace(place)
        place.address?.let { displayAddressLiveData.value = it }
    }

    /**
     * A null result from the interactor clears addressEntity.
     */
    private fun getAddressByPlace(place: Place) {
        val tempAddress = locationInteractor.getAddressByPlace(place)
        tempAddress?.id = addressEntity?.id
        tempAddress?.title = addressEntity?.title
        tempAddress?.noteToDriver=addressEntity?.noteToDriver
        addressEntity = tempAddress
    }

    private fun onPermissionGranted() {
        handleZoomLocation(addressEntity?.geo)
        setMyLocationEnabled.value = true
    }

    /**
     * Clearing both containers disposes the debounced search and any pending cart or city request.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        requestDisposable.clear()
    }

    /**
     * NON means no city change is pending. SHOW_DIALOG and HIDE_DIALOG record whether the cart
     * case applies to a city change.
     */
    enum class ChangeCityOption {
        NON,
        SHOW_DIALOG,
        HIDE_DIALOG
    }
}
