/*
 * Runs the checkout screen's network calls: delivery estimate, promo code list, applying and
 * removing a code, and placing the order. Each outcome goes out on its own SingleLiveEvent. Every
 * call follows the same path: the Rx Single is subscribed on the computation scheduler, and a
 * (false, 10) response is posted as soon as it is subscribed. The result then comes back on the
 * main thread, where a success flag picks a (true, 20) or (false, 50) response, and an error gives
 * (false, 40), or (false, 50) for removal. Each subscription's Disposable goes into one shared
 * CompositeDisposable, which onCleared empties so pending requests stop delivering. The promo code
 * list doubles as a cache, and appliedPromoCode decides which cached entry is marked selected.
 */
package com.renvonex.the_chefz.ui.home.orders.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutRequest
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.model.estimate.EstimateResponse
import com.renvonex.the_chefz.model.estimate.PreEstimateRequest
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.model.promoCode.ListPromoCodeResponse
import com.renvonex.the_chefz.utils.SingleLiveEvent
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * All five requests go through the ApiService passed in by whoever creates this ViewModel.
 */
class CheckoutViewModel(val apiService: ApiService) : ViewModel() {

    /**
     * Holds the Disposable of every request started here, so that onCleared can stop all of them
     * at once.
     */
    private val disposables = CompositeDisposable()

    val estimateLiveData = SingleLiveEvent<DataResponse<EstimateResponse>>()

    /**
     * Private, unlike the other streams, because it also serves as the cache read by
     * listOfPromoCodes and resetPromoCodeSelection; outside code observes it through
     * promoCodeListObserver.
     */
    private val promoCodeListLiveData = SingleLiveEvent<DataResponse<ListPromoCodeResponse>>()

    /**
     * The code that resetPromoCodeSelection compares against; nothing in this class assigns it, so
     * the caller must keep it in step with apply and remove results.
     */
    var appliedPromoCode: String? = null

    val promoCodeApplyLiveData = SingleLiveEvent<DataResponse<ApplyPomoCodeResponse>>()

    /**
     * Same response type as promoCodeApplyLiveData but a separate stream, so an apply result and a
     * remove result never overwrite each other.
     */
    val removeCodeApplyLiveData = SingleLiveEvent<DataResponse<ApplyPomoCodeResponse>>()

    val checkoutLiveData = SingleLiveEvent<DataResponse<CheckoutResponse>>()

    /**
     * Marks, in place, which cached promo code is selected: with entries A, B, C and
     * appliedPromoCode = B, only B ends with isSelected true. With appliedPromoCode null, only
     * entries whose code is also null match. Nothing is posted, so observers see the change only
     * when they next read the list, and with no cached list nothing happens.
     */
    fun resetPromoCodeSelection() {
        promoCodeListLiveData.value?.item?.data?.forEach { promoCode ->
            promoCode.isSelected = promoCode.code == appliedPromoCode
        }
    }

    //Get Estimate Time
    fun getEstimateTime(cartID: String, body: PreEstimateRequest) {
        // The (false, 10) response is posted when subscribe runs, before the request answers;
        // postValue lets this work whatever thread the call comes from.
        apiService.getPreEstimateTime(cartID, body).subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                estimateLiveData.postValue(
                    DataResponse(false, 10, "", null)
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<EstimateResponse> {
                override fun onSuccess(t: EstimateResponse) {
                    // A response that reaches onSuccess still counts as a failure when its success
                    // flag is false; it is then posted as (false, 50) with the body attached.
                    if (t.success!!)
                        estimateLiveData.postValue(
                            DataResponse(
                                true,
                                20,
                                "",
                                t
                            )
                        )
                    else
                        estimateLiveData.postValue(
                            DataResponse(
                                false,
                                50,
                                "",
                                t
                            )
                        )
                }

                // Network and HTTP errors land here; the throwable is dropped and a (false, 40)
                // response with no body is posted.
                override fun onError(e: Throwable) {
                    estimateLiveData.postValue(
                        DataResponse(
                            false,
                            40,
                            "",
                            null
                        )
                    )
                }

                // Registering the Disposable here is what ties this request to onCleared.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

            })
    }


    /**
     * Same object as the public estimateLiveData, handed out read-only.
     */
    fun estimateObserver(): LiveData<DataResponse<EstimateResponse>> {
        return estimateLiveData
    }

    /**
     * The only outside view of the private list stream.
     */
    fun promoCodeListObserver(): LiveData<DataResponse<ListPromoCodeResponse>> {
        return promoCodeListLiveData
    }

    //List of Promo Codes
    fun listOfPromoCodes() {
        // Only a delivered successful list counts here. Once one has been posted, later calls
        // re-post the cached value and send no new request.
        // SingleLiveEvent observers fire again on the re-post.
        if (promoCodeListLiveData.value?.item?.success == true)
            promoCodeListLiveData.postValue(promoCodeListLiveData.value)
        else {
            apiService.getListOfPromoCode().subscribeOn(Schedulers.computation())
                .doOnSubscribe {
                    promoCodeListLiveData.postValue(
                        DataResponse(false, 10, "", null)
                    )
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ListPromoCodeResponse> {
                    override fun onSuccess(it: ListPromoCodeResponse) {
                        if (it.success!!)
                            // A successful list is posted 1000 ms later inside viewModelScope, and
                            // it is dropped if the ViewModel is cleared first. Until then the
                            // value stays at the loading state, so a repeat call sends a new request.
                            viewModelScope.launch {
                                delay(1000)
                                promoCodeListLiveData.postValue(
                                    DataResponse(
                                        true,
                                        20,
                                        "",
                                        it
                                    )
                                )

                            }
                        else
                            promoCodeListLiveData.postValue(
                                DataResponse(
                                    false,
                                    50,
                                    "",
                                    it
                                )
                            )
                    }

                    // An error leaves the cache at (false, 40), so the next listOfPromoCodes call
                    // fetches again.
                    override fun onError(e: Throwable) {
                        promoCodeListLiveData.postValue(
                            DataResponse(
                                false,
                                40,
                                "",
                                null
                            )
                        )
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                })
        }
    }

    //Apply Promo Code
    fun applyPromoCode(cartID: String, promoCode: String) {
        // The result goes only to promoCodeApplyLiveData; appliedPromoCode is not touched here, so
        // whoever observes the result must update it.
        apiService.applyPromoCode(cartID, promoCode)
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                promoCodeApplyLiveData.postValue(
                    DataResponse(
                        false,
                        10,
                        "",
                        null
                    )
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApplyPomoCodeResponse> {
                override fun onSuccess(it: ApplyPomoCodeResponse) {
                    if (it.success!!)
                        promoCodeApplyLiveData.postValue(
                            DataResponse(
                                true,
                                20,
                                "",
                                it
                            )
                        )
                    else
                        promoCodeApplyLiveData.postValue(
                            DataResponse(
                                false,
                                50,
                                "",
                                it
                            )
                        )
                }

                // The throwable is dropped, so observers get status 40 with no body.
                override fun onError(e: Throwable) {
                    promoCodeApplyLiveData.postValue(
                        DataResponse(
                            false,
                            40,
                            "",
                            null
                        )
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

            })
    }

    //Remove Promo Code
    fun removePromoCode(cartID: String) {
        apiService.removePromoCode(cartID)
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                removeCodeApplyLiveData.postValue(
                    DataResponse(
                        false,
                        10,
                        "",
                        null
                    )
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApplyPomoCodeResponse> {
                override fun onSuccess(it: ApplyPomoCodeResponse) {
                    // Uses == true, so a null success flag counts as failure; the failure response
                    // is posted without the body, unlike the other calls.
                    if (it.success == true)
                        removeCodeApplyLiveData.postValue(
                            DataResponse(
                                true,
                                20,
                                "",
                                it
                            )
                        )
                    else
                        removeCodeApplyLiveData.postValue(
                            DataResponse(
                                false,
                                50,
                                "",
                                null
                            )
                        )
                }

                // An error here posts 50 rather than 40, so a refusal and an error both reach
                // observers as (false, 50) with no body.
                override fun onError(e: Throwable) {
                    removeCodeApplyLiveData.postValue(
                        DataResponse(
                            false,
                            50,
                            "",
                            null
                        )
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

            })
    }

    /**
     * Places the order and posts each stage to checkoutLiveData; unlike the other calls, an error
     * still carries a CheckoutResponse body.
     */
    fun checkout(request: CheckoutRequest) {
        apiService.checkout(request)
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                checkoutLiveData.postValue(
                    DataResponse(
                        false,
                        10,
                        "",
                        null
                    )
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CheckoutResponse> {
                override fun onSuccess(it: CheckoutResponse) {
                    if (it.success!!)
                        checkoutLiveData.postValue(
                            DataResponse(
                                true,
                                20,
                                "",
                                it
                            )
                        )
                    else
                        checkoutLiveData.postValue(
                            DataResponse(
                                false,
                                50,
                                "",
                                it
                            )
                        )
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // The error is wrapped in a CheckoutResponse built with false, carrying the
                    // throwable's message and, for HTTP errors, the status code: a 422 reply gives
                    // status_code 422, while a timeout leaves status_code untouched.
                    val checkoutResponse = CheckoutResponse(null, false)
                    checkoutResponse.status_message = e.message
                    if (e is HttpException) {
                        checkoutResponse.status_code = e.code()
                    }
                    // The message also goes into the DataResponse string; a null message becomes
                    // the text "null" through toString.
                    checkoutLiveData.postValue(
                        DataResponse(
                            false,
                            40,
                            e.message.toString(),
                            checkoutResponse
                        )
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

            })
    }

    /**
     * clear disposes every tracked request but leaves the container reusable; the delayed list
     * post in viewModelScope is cancelled by the ViewModel itself on clearing.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
