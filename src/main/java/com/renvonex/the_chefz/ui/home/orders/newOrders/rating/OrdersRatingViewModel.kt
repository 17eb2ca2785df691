/*
 * Loads the rating details of one order and submits a rating for it through ApiService, and
 * reports the outcome through LiveData and SingleLiveEvent fields. Call init first so the order is
 * known. Otherwise both requests fall back to order id 0. Each request runs on the io scheduler,
 * is observed on the main thread, and is added to compositeDisposable. Replies with success ==
 * false are dropped after their status_message is posted. Thrown errors other than network ones go
 * to Crashlytics. The loading flag is reset on every path.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.rating

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.RateDataResponse
import com.renvonex.the_chefz.model.order.RateOrderRequest
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.isNetworkException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrdersRatingViewModel(private val apiService: ApiService) : BaseViewModelB() {

    /**
     * Set only by init from the "orderItem" argument. While it is null, both API calls use order
     * id 0.
     */
    var mOrderDetails: OrderDataItem? = null
    val mRatingData = MutableLiveData<RateDataResponse>()
    val mLoading = SingleLiveEvent<Boolean>()
    val mErrorText = SingleLiveEvent<String>()
    val mRatingSuccess = SingleLiveEvent<RateOrderRequest>()

    fun init(arguments: Bundle?) {
        arguments?.let {
            mOrderDetails = it.getParcelable("orderItem")
        }
    }

    fun loadItemDetails() {
        mLoading.postValue(true)
        compositeDisposable.add(
            apiService.getOrderRatingDetails(mOrderDetails?.orderId ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Only an explicit false is rejected. A null success passes the filter and is
                    // handled as a successful reply.
                    if (it.success == false) {
                        mErrorText.postValue(it.status_message)
                        mLoading.postValue(false)
                        false
                    } else true
                }
                .subscribe({
                    mRatingData.postValue(it.data)
                    mLoading.postValue(false)
                }, {
                    // Thrown errors post no text to mErrorText, so the observer only sees loading
                    // end. Network failures are also not recorded in Crashlytics.
                    if (!it.isNetworkException())
                        FirebaseCrashlytics.getInstance().recordException(it)
                    mLoading.postValue(false)
                })
        )
    }

    fun rateOrder(ratingData: RateOrderRequest) {
        mLoading.postValue(true)
        compositeDisposable.add(
            apiService.rateOrder(mOrderDetails?.orderId ?: 0, ratingData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    if (it.success == false) {
                        mErrorText.postValue(it.status_message)
                        mLoading.postValue(false)
                        false
                    } else true
                }
                .subscribe({
                    // Emits the request that was sent rather than anything from the reply, so
                    // observers get back the ratings they submitted.
                    mRatingSuccess.postValue(ratingData)
                    mLoading.postValue(false)
                }, {
                    if (!it.isNetworkException())
                        FirebaseCrashlytics.getInstance().recordException(it)
                    mLoading.postValue(false)
                })
        )
    }

}
