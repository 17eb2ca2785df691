/*
 * Holds the home screen's shared state: whether the user picked delivery or pickup and the arrival
 * time, both kept in a LocationTimeData. It also holds the cart count and cart events, passed
 * through to HomeRepository. A set of LiveData signals covers refreshing chefs, the "On now"
 * tutorial and the address dialogs. The tab methods change the delivery type only when it actually
 * changes, and they record in shouldLoadData whether the caller wants data reloaded. checkRadius
 * measures a point's distance from the stored address and compares it with a radius taken from
 * preferences.
 */
package com.renvonex.the_chefz.ui.home

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.data.remote.model.newHome.Tag
import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.HomeRepository
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.model.DeliveryType
import com.renvonex.the_chefz.model.LocationTimeData
import com.renvonex.the_chefz.ui.HotLiveData
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.extentions.value

import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: HomeRepository,
    val prefsDao: PrefsDao,
    private val addressRepository: AddressesRepository
) : ViewModel() {

    /**
     * For a logged-out user, the cart count is reset to 0 as soon as the view model is created.
     */
    init {
        if (!prefsDao.loginStatus)
            repository.hideCartBtnLiveData.value = 0

    }

    var shouldLoadData = false

    var tags: MutableLiveData<ArrayList<Tag>> = MutableLiveData()

    fun userSelectDeliveryTab(shouldLoadData: Boolean = false) {
        // Returns early when delivery is already selected, so a repeated tap leaves shouldLoadData
        // unchanged.
        if (locationTimeData.isDelivery) return
        locationTimeData.setDeliveryTypeToDelivery()
        this.shouldLoadData = shouldLoadData
    }

    fun getDeliveryType(): Int {
        // Falls back to DELIVERY while no type has been set yet.
        return (locationTimeData.deliveryType.value ?: DeliveryType.DELIVERY).value
    }

    fun getArrivalTime(): String {
        // Falls back to the NOW arrival time while none has been set.
        return locationTimeData.arrivalTime.value?.value ?: ArrivalTime.NOW.value.value()
    }

    /**
     * Sends the stored token only for a logged-in user whose token is non-empty, then clears it so
     * later calls send nothing.
     */
    fun sendBranchIOSessionId() {
        viewModelScope.launch {
            if (prefsDao.loginStatus) {
                val branchIOBranchToken = prefsDao.branchIOBranchToken
                if (!branchIOBranchToken.isNullOrEmpty()) {
                    repository.sendShareAndEarnSession(prefsDao.branchIOBranchToken ?: "")
                    prefsDao.branchIOBranchToken = null
                }
            }
        }
    }

    fun userSelectPickupTab(shouldLoadData: Boolean = false) {
        // Returns early when pickup is already selected, so a repeated tap leaves shouldLoadData
        // unchanged.
        if (locationTimeData.isPickup) return
        locationTimeData.setDeliveryTypeToPickup()
        this.shouldLoadData = shouldLoadData
    }

    fun setCartValue(count: Int) {
        repository.hideCartBtnLiveData.value = count
    }

    fun getHideCartBtnLiveData() = repository.hideCartBtnLiveData

    fun deleteCart() {
        repository.deleteCart()
    }

    fun cartItem() {
        repository.getCartItem()
    }

    fun getCartItemData() = repository.carItemEventLiveData

    /**
     * Returns 0L when no address is selected.
     */
    fun getSelectedAddressId() = addressRepository.getSelectedAddress()?.id ?: 0L

    /**
     * Returns true when the point lies farther than the radius from the stored address;
     * distanceBetween works in meters. Zero latitude, zero longitude or a zero radius returns
     * false. Example: with radius 200 and a measured distance of 250.4, the result is true.
     */
    fun checkRadius(lat: Double, lng: Double): Boolean {
        val radius = prefsDao.addressVerificationRadius
        if (lat == 0.0 || lng == 0.0 || radius == 0) return false

        val distance = FloatArray(1)

        // With no stored address, the distance is measured to 0.0, 0.0.
        val selectedAddress = prefsDao.getAddressDetails()
        val chefLat = selectedAddress?.geo?.latitude ?: 0.0
        val chefLng = selectedAddress?.geo?.longitude ?: 0.0

        Location.distanceBetween(lat, lng, chefLat, chefLng, distance)

        return distance[0]  > radius
    }

    //refresh chef list data
    val refreshChefData = MutableLiveData(false)

    // On now tutorial part
    val onNowClickActionChanged = MutableLiveData<() -> Unit> { }
    // Whether to show "On Now" button
    val onNowVisibilityChanged = MutableLiveData(false)
    // Request to show tutorial for "On now"
    val onNowTutorialRequested: MutableLiveData<Unit> = HotLiveData<Unit>()

    val onNowTutorialNext: MutableLiveData<Unit> = HotLiveData<Unit>()

    /**
     * Read by the tab and getter methods above; it is a var, so assigning a new instance discards
     * the current delivery type and arrival time.
     */
    var locationTimeData = LocationTimeData()
    val dismissLocationTimeBottomSheet = SingleLiveEvent<Boolean>()

    val openSelectAddressDialog = SingleLiveEvent<Boolean>()
    val saveNewAddress = MutableLiveData<SavedAddressModel>()
}
