/*
 * Fetches orders, reservations and cart data from the API and reports each result through LiveData
 * holders that the caller passes in. Each RxJava method posts a loading flag, runs the request on
 * the io scheduler, switches to the main thread, and adds the subscription to the caller's
 * CompositeDisposable, so the caller controls when it is disposed. A response with success ==
 * false is stopped in a filter after its status message or the response itself has been posted. A
 * thrown error posts a null error text and is recorded to Crashlytics unless it is a network
 * exception. The suspend methods hand their work to OrderDetailRepository.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.model.CartItemResponsePayload
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.order.ArrivedPickupResponse
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactIsLateResponse
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.ui.home.orders.reservations.CancelReservationData
import com.renvonex.the_chefz.utils.isNetworkException
import com.renvonex.the_chefz.utils.SingleLiveEvent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no LiveData of its own; every method writes into holders that the caller owns, so several
 * screens can share one instance.
 */
class OrdersResrvDS(
    private val apiService: ApiService ,
    private val orderDetailRepository: OrderDetailRepository
) : BaseViewModelB() {

    /**
     * These values go to getOrders as its type parameter; only COMING_ORDERS is compared against
     * later, so every other case falls to PAST_ORDERS.
     */
    private val PAST_ORDERS = "past-orders"
    private val COMING_ORDERS = "coming-orders"

    /**
     * These values go to getReservations as its status parameter; getAllReservations sends its own
     * literal instead.
     */
    private val PAST_RESRV = "past"
    private val COMING_RESRV = "coming"

    /**
     * Runs inside the caller's coroutine and returns the repository's response as it is, with no
     * loading or error posting.
     */
    suspend fun pickupArrived(pickupRequest: PickupArrivedRequest? , orderId: Int?) :ApiResponse<ArrivedPickupResponse> {
        return orderDetailRepository.pickupArrived(pickupRequest,orderId)
    }

    suspend fun validateOrderIfLate(orderId: Int) : ApiResponse<ContactIsLateResponse> {
        return orderDetailRepository.validateOrderIfLate(orderId)
    }

    suspend fun updateOrderStatus(orderId: Int , status: Int) : UpdateCurrentResponse {
        return orderDetailRepository.updateOrderStatus(orderId,status)
    }


    /**
     * Loads one page of orders. When isHandelByPaginationClass is true, this method does not raise
     * the loading flag, but it still posts false when it finishes. isCalledFromContactUS is only
     * checked for the past tab.
     */
    fun getOrdersObservable(
        subTab: Int ,
        pageNumber: Int ,
        items: MutableLiveData<ArrayList<out BaseOrderItem>> ,
        loading: SingleLiveEvent<Boolean> ,
        error: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable ,
        isHandelByPaginationClass: Boolean = false,
        isCalledFromContactUS:Boolean? = false
    ) {

        if (!isHandelByPaginationClass)
            // Loading becomes true only while the current list is null or empty, so fetching a
            // later page does not raise it while items are already shown.
            loading.postValue(items.value.isNullOrEmpty() || items.value.isNullOrEmpty())
        // Any subTab other than UPCOMMING, including unknown values, selects past orders.
        val tab = if (subTab == MyOrdersItemsFragment.UPCOMMING) {
            COMING_ORDERS
        } else PAST_ORDERS

        val orders: Single<ApiResponse<ArrayList<OrderDataItem>>> = if (tab == COMING_ORDERS) {
            apiService.getOrders(type = tab , page = pageNumber)
        }else{
            // The contact-us endpoint takes no type, so it applies only to past orders; upcoming
            // orders always use getOrders.
            if(isCalledFromContactUS == true) {
                apiService.getOrdersFromContactUs(page = pageNumber)
            }else{
                apiService.getOrders(type = tab, page = pageNumber)
            }
        }

        compositeDisposable.add(
            orders
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // A null success passes this check, because only an explicit false drops the
                    // response. A dropped response completes the Maybe without reaching the
                    // success lambda below, so loading is cleared here.
                    if (it.success == false) {
                        error.postValue(it.status_message)
                        loading.postValue(false)
                        return@filter false
                    }
                    return@filter true
                }
                // Turn the remaining seconds into absolute timestamps
                .map { ordersResponse ->
                    val now = System.currentTimeMillis()
                    // Converts server countdowns in seconds into absolute epoch milliseconds from
                    // one shared now. For example, timeToDecline "90" with now 1,000,000 gives
                    // 1,090,000. Non-numeric, zero or negative values leave the timestamp field as
                    // it was.
                    ordersResponse.data?.forEach { order ->
                        order.timeToDecline.toIntOrNull()?.takeIf { it > 0 }
                            ?.let { order.timeToDeclineTimeStamp = now + (it * 1000) }
                        order.timeToCancel?.toIntOrNull()?.takeIf { it > 0 }
                            ?.let { order.timeToCancelTimeStamp = now + (it * 1000) }
                    }
                    ordersResponse
                }
                .subscribe({
                    // Replaces the whole list with this page's data, which is null when the
                    // response has no data. Any merging of pages is left to the observer.
                    items.postValue(it.data)
                    loading.postValue(false)
                } , {
                    // Network errors are not recorded. In every case the error event receives null
                    // rather than a message, so observers must handle a null text.
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    loading.postValue(false)
                    error.postValue(null)
                })
        )
    }

    /**
     * Loads reservations for the coming or past tab. Unlike the orders method, it always posts the
     * loading flag based on whether the list is empty.
     */
    fun getReservObservable(
        subTab: Int ,
        pageNumber: Int ,
        items: MutableLiveData<ArrayList<out BaseOrderItem>> ,
        loading: SingleLiveEvent<Boolean> ,
        error: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {
        // Any subTab other than UPCOMMING selects past reservations.
        val tab = if (subTab == MyOrdersItemsFragment.UPCOMMING) {
            COMING_RESRV
        } else PAST_RESRV
        loading.postValue(items.value.isNullOrEmpty() || items.value.isNullOrEmpty())


        // includeEvents "1" and the status values "coming", "past" and "all" are sent to the reservations
        // endpoint unchanged.
        compositeDisposable.add(
            apiService.getReservations(status = tab, page = pageNumber, includeEvents = "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    if (it.success == false) {
                        error.postValue(it.status_message)
                        loading.postValue(false)
                        return@filter false
                    }
                    return@filter true
                }
                .subscribe({
                    items.postValue(it.data)
                    loading.postValue(false)
                } , {
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    loading.postValue(false)
                    error.postValue(null)
                })

        )

    }

    /**
     * Requests reservations of every status in one list, whatever tab is selected, with the same
     * empty-list loading rule and the same error handling.
     */
    fun getAllReservations(
        pageNumber: Int ,
        items: MutableLiveData<ArrayList<out BaseOrderItem>> ,
        loading: SingleLiveEvent<Boolean> ,
        error: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {
        loading.postValue(items.value.isNullOrEmpty() || items.value.isNullOrEmpty())

        compositeDisposable.add(
            apiService.getReservations(status = "all", page = pageNumber, includeEvents = "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    if (it.success == false) {
                        error.postValue(it.status_message)
                        loading.postValue(false)
                        return@filter false
                    }
                    return@filter true
                }
                .subscribe({
                    items.postValue(it.data)
                    loading.postValue(false)
                } , {
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    loading.postValue(false)
                    error.postValue(null)
                })

        )
    }


    /**
     * Both failed and successful responses go to mReOrderSuccess, each exactly once, because the
     * filter posts a failure and then stops it. Observers must check success themselves.
     */
    fun reOrderItem(
        orderId: Int ,
        mReOrderSuccess: SingleLiveEvent<ApiResponse<Any>> ,
        loading: SingleLiveEvent<Boolean> ,
        error: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {

        // Loading is always raised here, whatever the list holds, because this is a single action
        // rather than a page load.
        loading.postValue(true)

        compositeDisposable.add(
            apiService.reOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    if (it.success == false) {
                        mReOrderSuccess.postValue(it)
                        loading.postValue(false)
                        return@filter false
                    }
                    return@filter true
                }
                .subscribe({
                    mReOrderSuccess.postValue(it)
                    loading.postValue(false)
                } , {
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    loading.postValue(false)
                    error.postValue(null)
                })

        )
    }

    /**
     * Follows the same pattern as reOrderItem. mEmptyCartResult receives the response whether or
     * not it succeeded, and mErrorText is only used for thrown errors.
     */
    fun clearCart(
        mEmptyCartResult: SingleLiveEvent<ApiResponse<Any>> ,
        mLoading: SingleLiveEvent<Boolean> ,
        mErrorText: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {

        mLoading.postValue(true)

        compositeDisposable.add(
            apiService.emptyCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    if (it.success == false) {
                        mEmptyCartResult.postValue(it)
                        mLoading.postValue(false)
                        return@filter false
                    }
                    return@filter true
                }
                .subscribe({
                    mEmptyCartResult.postValue(it)
                    mLoading.postValue(false)
                } , {
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    mLoading.postValue(false)
                    mErrorText.postValue(null)
                })

        )
    }

    /**
     * Has no success filter, so the payload is posted even when the server reports a failure.
     */
    fun getCartCount(
        observer: SingleLiveEvent<CartItemResponsePayload> ,
        loading: SingleLiveEvent<Boolean> ,
        error: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {
        loading.postValue(true)
        compositeDisposable.add(
            apiService.cartItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    observer.postValue(it)
                    loading.postValue(false)
                } , {
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    loading.postValue(false)
                    error.postValue(null)
                })

        )
    }

    /**
     * On success, the server data is copied with reservationId set to the requested id, so
     * observers know which reservation was cancelled. When data is null, null is posted instead.
     */
    fun cancelReservation(
        id: Int ,
        mCancelReservationResult: SingleLiveEvent<CancelReservationData> ,
        mLoading: SingleLiveEvent<Boolean> ,
        mErrorText: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {

        mLoading.postValue(true)

        compositeDisposable.add(
            apiService.cancelReservation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success == true) {
                        // copy leaves the original response object unchanged and only overrides
                        // the reservationId field.
                        mCancelReservationResult.postValue(it.data?.copy(reservationId = id))
                    } else {
                        // A failed response posts its status message, which may be null, and never
                        // touches the result event.
                        mErrorText.postValue(it.status_message)
                    }
                    mLoading.postValue(false)
                } , {
                    if (!it.isNetworkException()) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    mLoading.postValue(false)
                    mErrorText.postValue(null)
                })

        )
    }

    /**
     * Calls success on the main thread only for an explicit success == true. Other responses post
     * their status message instead.
     */
    fun reservationParking(
        id: String ,
        success: () -> Unit ,
        mLoading: SingleLiveEvent<Boolean> ,
        mErrorText: SingleLiveEvent<String> ,
        compositeDisposable: CompositeDisposable
    ) {

        mLoading.postValue(true)

        compositeDisposable.add(
            apiService.reservationParking(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success == true) {
                        success()
                    } else {
                        mErrorText.postValue(it.status_message)
                    }
                    mLoading.postValue(false)
                } , {
                    // Clears loading and posts a null error text.
                    mLoading.postValue(false)
                    mErrorText.postValue(null)
                })

        )
    }

    /**
     * Locale.ENGLISH keeps Western digits whatever the device language is.
     */
    private fun getTodayDate(): String {
        return SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH).format(Date())
    }

    private fun getPastDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH)

        // Calendar handles month and year rollover, so stepping back seven days from early in a
        // month gives a valid date in the previous month.
        calendar.add(Calendar.DAY_OF_YEAR , -7)

        return dateFormat.format(Date(calendar.timeInMillis))
    }
}
