/*
 * Makes cart and share-and-earn network calls and publishes the cart results through LiveData
 * holders. sendShareAndEarnSession suspends and returns the raw Retrofit Response, with no
 * SafeApiRequest wrapping. deleteCart and getCartItem subscribe RxJava Singles on the io scheduler
 * and deliver results on the Android main thread. Their observers post the outcome into fields.
 * deleteCart reduces every outcome to a true or false payload, while getCartItem posts only on
 * success.
 */
package com.renvonex.the_chefz.data.repositories

import androidx.lifecycle.MutableLiveData
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.event.CartItemEvent
import com.renvonex.the_chefz.model.CartItemResponsePayload
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.extentions.DateFormat
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.Date

class HomeRepository(private val apiService: ApiService): SafeApiRequest() {
    suspend fun sendShareAndEarnSession(token: String): Response<ApiResponse<Any>> {
        // The timestamp is formatted from the device clock at call time with the shared DateFormat
        // pattern, so each call sends a fresh value alongside the token.
        val timestamp = DateFormat.YYYY_MM_DD_DASH_SPACE_HH_MM_COLON.simpleDateFormat.format(Date())
        return apiService.sendShareAndEarnSession(token, timestamp)
    }
    val hideCartBtnLiveData = SingleLiveEvent<Int>()
    /**
     * Receives one CartItemEvent that wraps the full payload for each successful cart fetch.
     */
    val carItemEventLiveData = SingleLiveEvent<CartItemEvent>()

    private val deleteCartResponse = MutableLiveData<DeleteCartResponsePayload>()

    fun deleteCart() {
        apiService.deleteCart()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<DeleteCartResponsePayload> {
                override fun onSuccess(t: DeleteCartResponsePayload) {

                    // The server's flag is copied into a new payload. A null success would throw
                    // at the non-null assertion inside the observer.
                    if (t.success!!)
                        deleteCartResponse.postValue(DeleteCartResponsePayload(true))
                    else
                        deleteCartResponse.postValue(DeleteCartResponsePayload(false))
                }

                // Network or parsing failures also post false, so observers see the same result as
                // a server-side refusal.
                override fun onError(e: Throwable) {
                    deleteCartResponse.postValue(DeleteCartResponsePayload(false))
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }


    fun getCartItem() {
        apiService.cartItem()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CartItemResponsePayload> {
                override fun onSuccess(t: CartItemResponsePayload) {
                    carItemEventLiveData.postValue(
                        CartItemEvent(t)
                    )
                }

                // Failures post nothing, so observers of carItemEventLiveData get no signal when
                // the fetch fails.
                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }


}
