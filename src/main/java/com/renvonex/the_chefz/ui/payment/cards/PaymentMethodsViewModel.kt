/*
 * Holds the state of the payment-methods screen. It loads the saved cards, switches edit mode,
 * sets a card as default or deletes it, and pays an order, reservation or donation from the wallet
 * or through Tamara. Every network action runs in viewModelScope and reports back either through
 * LiveData fields or through callbacks the caller passes in. The card list is also what
 * changeScreenStatus reads, so edit mode can only switch after a load has delivered a non-empty
 * list.
 */
package com.renvonex.the_chefz.ui.payment.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.data.repositories.PaymentCardsRepository
import com.renvonex.the_chefz.ui.HotLiveData
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import com.renvonex.the_chefz.ui.payfortV2.PaymentUserInfo
import kotlinx.coroutines.launch

class PaymentMethodsViewModel(
    private val repository: PaymentCardsRepository,
    private val repo: PayfortRepo
) : ViewModel() {

    /**
     * Writable backing list, exposed read-only through methodsListLiveData and written only by
     * getCardListFromApi.
     */
    private val methodsListLiveDataMutable by lazy { MutableLiveData<List<PaymentCardItem>>() }
    val methodsListLiveData : LiveData<List<PaymentCardItem>> get() = methodsListLiveDataMutable
    val mLoadData = MutableLiveData<Boolean>()
    val showEditBtn = MutableLiveData<Boolean>(true)
    val error = MutableLiveData<String>()
    val editDefaultLiveData by lazy { MutableLiveData<Boolean>() }
    val editDefaultErrorLiveData by lazy { MutableLiveData<String>() }
    val deleteCardErrorLiveData by lazy { MutableLiveData<String>() }
    val tamaraURLLiveData: MutableLiveData<PaymentUserInfo?> by lazy { HotLiveData<PaymentUserInfo?>() }

    /**
     * Passing two cached cards as tempCardList sends those two to onSuccess and to observers with
     * no network call, no loading flag and no change to Constants.ENABLE_CHECKOUT. The default
     * empty list triggers a fetch.
     */
    fun getCardListFromApi(tempCardList: List<PaymentCardItem> = emptyList(), onSuccess: ((List<PaymentCardItem>)-> Unit)? = null, onError: (String.() -> Unit)? = null, deliveryMethod:String? = null) {
        if (tempCardList.isNotEmpty()) {
            onSuccess?.invoke(tempCardList)
            this.methodsListLiveDataMutable.postValue(tempCardList)
            return
        }
        mLoadData.postValue(true)
        viewModelScope.launch {
            val response = repository.getCardList(deliveryMethod)
            mLoadData.postValue(false)
            if (response.success == true) {
                // Checkout stays enabled when the response carries no metadata
                Constants.ENABLE_CHECKOUT = response.metaData?.isSupportCheckout() ?: true
                // A null data field becomes an empty list, so both the callback and observers
                // always receive a list.
                onSuccess?.invoke(response.data ?: arrayListOf())
                methodsListLiveDataMutable.postValue(response.data ?: arrayListOf())
            } else {
                // A failed response without status_message reaches neither onError nor error, so
                // the only signal the screen gets is mLoadData turning false.
                response.status_message?.let { onError?.invoke(it) }
                response.status_message?.let { error.postValue(it) }
            }
        }
    }

    /**
     * Reads the list's current value, so a result still pending from postValue is not yet visible
     * here. Setting showEditBtn with value means this must be called on the main thread.
     */
    fun changeScreenStatus() {
        val list = methodsListLiveDataMutable.value
        if(!list.isNullOrEmpty()) {
            showEditBtn.value = showEditBtn.value != true
        }
    }

    fun editCardDefault(id: String) {
        mLoadData.postValue(true)
        viewModelScope.launch {
            val response = repository.editCardDefault(id)
            mLoadData.postValue(false)
            if (response.success == true) {
                // Only success is posted here and failures go to editDefaultErrorLiveData. The
                // card list is not reloaded, so observers must fetch it again to see the new
                // default.
                editDefaultLiveData.postValue(true)
            } else {
                response.status_message?.let { editDefaultErrorLiveData.postValue(it) }
            }
        }
    }

    fun deleteCard(id: String, onSuccess: (() -> Unit)? = null) {
        mLoadData.postValue(true)
        viewModelScope.launch {
            val response = repository.deleteCard(id)
            mLoadData.postValue(false)
            if (response.success == true) {
                // A successful delete does not touch methodsListLiveData. The caller's onSuccess
                // is the only place to refresh the list.
                onSuccess?.invoke()
            } else {
                response.status_message?.let { deleteCardErrorLiveData.postValue(it) }
            }
        }
    }

    //Reservation
    fun payReservationWithWallet(
        id: String,
        type: String?,
        onSuccess: () -> Unit,
        onError: String.() -> Unit
    ) {
        // Wallet payments, unlike the card actions, never set mLoadData.
        viewModelScope.launch {
            val response = repository.payReservationWithWallet(id, type)
            if (response.success == true) {
                onSuccess()
            } else {
                response.status_message?.let { onError(it) }
            }
        }
    }

    fun payWithWallet(
        isPayForReservation: Boolean,
        isPayForDonation: Boolean,
        type: String?,
        id: String,
        onSuccess: () -> Unit,
        onError: String.() -> Unit
    ) {
        // Donation is checked first, so if both flags are true the donation is paid. type is
        // passed only on the reservation path.
        if (isPayForDonation)
            payDonationWithWallet(id, onSuccess, onError)
        else if (isPayForReservation)
            payReservationWithWallet(
                id, type,
                onSuccess,
                onError
            )
        else payOrderWithWallet(id, onSuccess, onError)
    }

    fun payOrderWithWallet(id: String, onSuccess: () -> Unit, onError: String.() -> Unit) {
        viewModelScope.launch {
            val response = repository.payOrderWithWallet(id)
            if (response.success == true) {
                onSuccess()
            } else {
                response.status_message?.let { onError(it) }
            }
        }
    }

    fun payDonationWithWallet(
        id: String,
        onSuccess: () -> Unit,
        onError: String.() -> Unit
    ) {
        viewModelScope.launch {
            val response = repository.payDonationWithWallet(id)
            if (response.success == true) {
                onSuccess()
            } else {
                response.status_message?.let { onError(it) }
            }
        }
    }

    fun payWithTamara(orderId: Int,walletBalance: String?, paymentType: String?, isReservation: Boolean) {
        viewModelScope.launch {
            mLoadData.postValue(true)
            // The order path sends walletBalance and paymentType as strings, using empty strings
            // for null. The reservation path ignores walletBalance and parses paymentType, so "3"
            // becomes 3 and null or "abc" becomes 0.
            val result = if(!isReservation){
                repo.requestPaymentTamara(orderId,walletBalance ?: "", paymentType ?: "")
            }else {
                repo.requestPaymentReservationTamara(orderId,paymentType?.toIntOrNull() ?: 0)
            }
            mLoadData.postValue(false)
            if (result.success == true) {
                // Assigning value directly works because viewModelScope resumes on the main
                // dispatcher. On failure a missing message still writes an empty string to error,
                // unlike getCardListFromApi, which posts nothing.
                tamaraURLLiveData.value = result.data
            } else {
                error.value = result.status_message ?: ""

            }
        }
    }
}
