/*
 * Keeps the state of the cart gift screen and makes its API calls: editing an item's note and
 * quantity, deleting an item, attaching gift details to the current cart, reloading the cart and
 * removing the gift. Results reach the screen through LiveData and SingleLiveEvent fields, and
 * most calls share mLoading and mError. Construction selects a default country and starts a
 * country fetch. A successful gift update continues into getMyCartInfo, so it ends with a fresh
 * cart in mCArtResponse.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import androidx.lifecycle.MutableLiveData

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.saCountry
import com.renvonex.the_chefz.data.repositories.CountryRepo
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.cart.addToCartRequest.NoteCartRequest
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Data
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Gift
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.UpdateCartResponse
import com.renvonex.the_chefz.model.updateCart.ItemsItem
import com.renvonex.the_chefz.model.updateCart.UpdateCartRequest
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.extentions.intValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

class GiftViewModel (
    val apiService: ApiService,
    private val countryRepo: CountryRepo,
    prefsDao: PrefsDao
) : BaseViewModelB() {

    val liveDataUpdateCurrentCart = MutableLiveData<UpdateCurrentResponse>()
    val liveDataDeleteItemCart = MutableLiveData<DataResponse<UpdateCartResponse>>()

    //******************************COUNTRIES LIVE DATA
    var mCountries = MutableLiveData<ArrayList<Country>>()
    var mSelectedCountry = MutableLiveData<Country>()
    /**
     * Sends the item's quantity and chef note under its id, or under id 0 when the id is null.
     * Only a body with success false posts to mError, using its status message or "" if that is
     * null. A success or a null body posts nothing.
     */
    fun updateItemCart(item: DishesItem) {
        Coroutines.main {
            val response = apiService.updateCartNote(
                item.itemId ?: 0,
                NoteCartRequest(
                    item.qty,
                    item.noteToChef
                )
            ).body()
            if (response != null && response.success == false) {
                mError.postValue(response.status_message ?: "")
            }
        }
    }

    private fun getCountries() {
        mLoading.postValue(true)
        // The request runs on the IO scheduler and its result is delivered on the main thread. The
        // subscription is added to compositeDisposable.
        compositeDisposable.add(countryRepo.getCountries().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            mLoading.postValue(false)
            // A success that is not true, null or empty data, or a request error each post a list
            // holding only saCountry. So every path gives observers a non-empty list.
            if (response.success == true && !response.data.isNullOrEmpty()) {
                mCountries.postValue(response.data)
            } else {
                mCountries.postValue(arrayListOf(saCountry))
            }

        }, {
            mLoading.postValue(false)
            mCountries.postValue(arrayListOf(saCountry))
        })
        )
    }

    fun deleteItemCart(itemId: Int) {
        CoroutineScope(Main).launch {
            try {
                val deleteItemRequest = ItemsItem()
                deleteItemRequest.itemId = itemId
                val nextTwoResponse = apiService.deleteCartItem(deleteItemRequest).body()
                // A null body or null success throws here and is caught below. That case ends as
                // the same failure value as an explicit failure.
                if (nextTwoResponse?.success!!) {
                    // A success posts code 20 with the returned data. Every failure posts code 50
                    // with null data.
                    liveDataDeleteItemCart.value = DataResponse(true, 20, "", nextTwoResponse.data)
                } else {
                    liveDataDeleteItemCart.value = DataResponse(false, 50, "", null)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                liveDataDeleteItemCart.value = DataResponse(false, 50, "", null)
            }

        }
    }

    var mCartData = SingleLiveEvent<Data>()
    var mAddress = SingleLiveEvent<Address>()
    var mError = SingleLiveEvent<String>()
    var mCArtResponse = SingleLiveEvent<MyCartResponse>()
    var mLoading = SingleLiveEvent<Boolean>()
    /**
     * Sent as arrivalTime on every myCart request. It stays an empty string unless the screen sets
     * it.
     */
    var arrivalTime = ""

    /**
     * Kotlin runs property initializers and init blocks in source order. This block must stay
     * below the mLoading declaration, because getCountries posts to mLoading right away.
     */
    init {
        mSelectedCountry.postValue(saCountry)
        getCountries()
    }

    fun updateGiftInfoCart(
        items: ArrayList<ItemsItem>,
        fcmToken: String,
        address: Address?,
        gift: Gift
    ) {
        mLoading.postValue(true)
        Coroutines.main {
            // The address, items, FCM token and gift are passed through, and the other positional
            // arguments are fixed values.
            val updateCartRequest = UpdateCartRequest(
                address, null, "1".intValue(), null, null, null,
                items, fcmToken, null, null, gift, false, 0
            )
            val currentResponse = apiService.updateCurrentCartC(updateCartRequest).body()
            // An explicit failure is reported as is; anything else reloads the cart
            if (currentResponse != null && currentResponse.success == false) {
                // Loading is cleared only on this branch. On the other branch it stays true until
                // getMyCartInfo finishes.
                mLoading.postValue(false)

                liveDataUpdateCurrentCart.postValue(currentResponse)
            } else {
                getMyCartInfo(address)
            }
        }
    }

    fun getMyCartInfo(address: Address?) {
        mLoading.postValue(true)
        CoroutineScope(Main).launch {
            try {
                // Place id and coordinates come from the address, and all three are null when no
                // address is given.
                val cartResponse = apiService.myCart(
                    placeId = address?.id,
                    latitude = address?.geo?.latitude,
                    longitude = address?.geo?.longitude,
                    arrivalTime = arrivalTime
                ).body()
                // A null body or null success throws and is caught below. That path ends like an
                // explicit failure, with loading off and an empty message in mError.
                if (cartResponse?.success!!) {
                    mCArtResponse.postValue(cartResponse!!)
                } else {
                    mError.postValue("")
                }
                mLoading.postValue(false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                mLoading.postValue(false)
                mError.postValue("")
            }
        }
    }

    /**
     * Uses the cartId of whatever mCartData currently holds. The response body is ignored, and
     * only a thrown exception is reported, as an empty mError. No loading state is posted.
     */
    fun removeGift() {
        CoroutineScope(Main).launch {
            try {
                apiService.deleteGift(mCartData.value?.cartId.toString()).body()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                mError.postValue("")
            }
        }
    }
}
