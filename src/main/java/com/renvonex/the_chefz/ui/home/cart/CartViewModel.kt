/*
 * Backs the cart screen: it loads the cart, pickup availability, item deletes, note edits and cart
 * updates from ApiService, and publishes each outcome into a LiveData that the screen observes.
 * Most calls run as coroutines on the main dispatcher and wrap results in DataResponse, with 20
 * sent on success and 50 on failure. getMyCart reads the saved address from PrefsDao along with
 * arrivalTime, so both should be set before it runs. updateCurrentCart uses RxJava instead, and
 * its subscription is kept in compositeDisposable until onCleared.
 */
package com.renvonex.the_chefz.ui.home.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.cart.addToCartRequest.NoteCartRequest
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartPickupAvailability
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.UpdateCartResponse
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.model.updateCart.ItemsItem
import com.renvonex.the_chefz.model.updateCart.UpdateCartRequest
import com.renvonex.the_chefz.data.remote.model.SaveAddressRequest
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartViewModel(
    val apiService: ApiService,
    val cartRepository: CartRepository,
    val cityRepository: CityRepository,
    internal val repository: AddressesRepository,
    val prefsDao: PrefsDao
) :
    ViewModel() {

    var showCarDetails: Boolean = false
    var redirectedToGift: Boolean = false
    private val compositeDisposable = CompositeDisposable()
    private val liveData = MutableLiveData<DataResponse<MyCartResponse?>>()
    private val liveDataPickup = MutableLiveData<DataResponse<MyCartPickupAvailability?>>()
    var nextToCheckoutCalled: Boolean = false
    /**
     * Sent as arrivalTime on every getMyCart request. It starts empty until the screen sets it.
     */
    var arrivalTime = ""
    var isScheduledClicked = false
    var userSelectedPickedTab = false

    /**
     * Builds the cart request from the saved address in PrefsDao. Id, latitude and longitude all
     * become null when no address is stored. The result goes to liveData.
     */
    fun getMyCart() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val addressDetails = prefsDao.getAddressDetails()
                val id = addressDetails?.id
                val latitude = addressDetails?.geo?.latitude
                val longitude = addressDetails?.geo?.longitude

                // body()!! throws when the response has no body. The catch below turns that into a
                // failed result.
                val response =
                    apiService.myCart(
                        placeId = id,
                        latitude = latitude, longitude = longitude, arrivalTime = arrivalTime
                    )
                        .body()!!

                if (response.success!!) {
                    liveData.value = DataResponse(true, 20, "", response)
                } else {
                    // For status 1044, deleteMyCart posts the failure instead of this branch,
                    // after clearing the server cart and the local count.
                    if (response.status_code != null && response.status_code == 1044) {
                        //delete cart
                        deleteMyCart()
                    } else {
                        liveData.value = DataResponse(false, 50, "", null)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including a null body or a null success flag, also sets clearCart
                // to true alongside the failed result.
                clearCart.postValue(true)
                liveData.value = DataResponse(false, 50, "", null)
            }
        }
    }

    /**
     * The cartId, placeId and coordinates are passed through as given. Only response.data is kept,
     * and it is published to liveDataPickup.
     */
    fun getCartPickupAvailability(
        cartId: String,
        placeId: String,
        lat: String,
        long: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val response =
                    apiService.getCartPickupAvailability(cartId, placeId, lat, long).body()!!

                if (response.success!!) {
                    liveDataPickup.value = DataResponse(true, 20, "", response.data)
                } else {
                    liveDataPickup.value = DataResponse(false, 50, "", null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                liveDataPickup.value = DataResponse(false, 50, "", null)
            }
        }
    }


    fun observer(): LiveData<DataResponse<MyCartResponse?>> {
        return liveData
    }

    fun observerPickup(): LiveData<DataResponse<MyCartPickupAvailability?>> {
        return liveDataPickup
    }


    /**
     * Only cityId is filled in on the profile request. Both callbacks are empty, so success and
     * errors are ignored.
     */
    fun updateCity(cityid: Int) {
        val updateCityBody = UpdateProfileRequest()
        updateCityBody.cityId = cityid
        // the result of the update is not used
        apiService.updateUserProfile(updateCityBody)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            )
    }

    /**
     * Returns true when cityId differs from the stored city's id as a string. For example, "5"
     * against stored id 5 gives false. If Constants.CITY is null, the comparison is against
     * "null", so almost any id returns true.
     */
    fun userSelectNewCity(cityId: String): Boolean {
        return cityId != Constants.CITY?.cityId.toString()
    }

    fun saveNewCity(cityId: String) {
        cityRepository.saveCityById(cityId)
    }

    /**
     * Set to true by getMyCart when its request throws.
     */
    val clearCart = MutableLiveData<Boolean>()
    /**
     * Sets the local item count to 0 after the server delete. It then posts a failed, null cart so
     * observers of liveData see no cart.
     */
    fun deleteMyCart() {
        Coroutines.main {
            cartRepository.deleteMyCart()
            prefsDao.cartItemCount = 0
            liveData.value = DataResponse(false, 50, "", null)
        }
    }

    val liveDataDeleteItemCart = MutableLiveData<DataResponse<UpdateCartResponse?>>()
    /**
     * Sends only the item id inside an ItemsItem. The outcome goes to liveDataDeleteItemCart, with
     * 20 and data on success, or 50 and null on failure or exception.
     */
    fun deleteItemCart(itemId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val itemsItem = ItemsItem()
                itemsItem.itemId = itemId
                val response = apiService.deleteCartItem(itemsItem).body()!!

                if (response.success!!) {
                    liveDataDeleteItemCart.value = DataResponse(true, 20, "", response.data)
                } else {
                    liveDataDeleteItemCart.value = DataResponse(false, 50, "", null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                liveDataDeleteItemCart.value = DataResponse(false, 50, "", null)
            }
        }
    }


    val liveDataUpdateNoteCart = MutableLiveData<Pair<Boolean?, UpdateCartResponse?>>()
    /**
     * A null itemId is sent as 0. The note request also carries the current qty.
     */
    fun updateNoteItemCart(item: DishesItem) {
        Coroutines.main {
            val response = apiService.updateCartNote(
                item.itemId ?: 0,
                NoteCartRequest(
                    item.qty,
                    item.noteToChef
                )
            ).body()

            // There is no try here. A missing body yields Pair(null, null), so observers must
            // handle both values being null.
            liveDataUpdateNoteCart.value = Pair(response?.success, response?.data)
        }
    }


    val liveDataUpdateCurrentCart = MutableLiveData<DataResponse<UpdateCurrentResponse?>>()
    /**
     * Copies the address fields into a SaveAddressRequest. The saved address is edited only when
     * body.address and its id are non-null. updateCurrentCart then runs in every case, with the
     * full body.
     */
    fun updateAddressThenUpdateCurrentCart(body: UpdateCartRequest) {

        Coroutines.main {
            val request = SaveAddressRequest(
                body.address?.geo,
                body.address?.title,
                body.address?.text,
                body.address?.noteToDriver,
                body.address?.cityId
            )


            body.address?.let {
                val id = it.id
                if (id != null) {
                    val response = repository.editSavedAddress(id, request)
                }
            }

            updateCurrentCart(body)
        }
    }


    /**
     * Posts status 10 with null as soon as the request is subscribed, before any result arrives.
     * It then posts 20 or 50 with the response, depending on its success flag.
     */
    fun updateCurrentCart(body: UpdateCartRequest) {
        apiService.updateCurrentCart(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe { disposable ->
                compositeDisposable.add(disposable)
                // postValue is used here because doOnSubscribe runs on the subscribing thread.
                liveDataUpdateCurrentCart.postValue(DataResponse(false, 10, "", null))
            }
            .subscribe(object : SingleObserver<UpdateCurrentResponse> {
                override fun onSuccess(t: UpdateCurrentResponse) {
                    if (t.success!!) {
                        liveDataUpdateCurrentCart.postValue(
                            DataResponse(
                                true, 20, "", t
                            )
                        )
                    } else {
                        liveDataUpdateCurrentCart.postValue(
                            DataResponse(
                                false, 50, "", t
                            )
                        )
                    }
                }

                // Left empty because the disposable is already added to compositeDisposable in
                // doOnSubscribe.
                override fun onSubscribe(d: Disposable) {
                }

                // Network or parsing errors are reported with 40 and no response.
                override fun onError(e: Throwable) {
                    liveDataUpdateCurrentCart.postValue(
                        DataResponse(
                            false, 40, "", null
                        )
                    )
                }

            })
    }

    /**
     * Clears compositeDisposable, which disposes the tracked updateCurrentCart subscriptions when
     * the view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
    }
}
