/*
 * Checks typed card details and sends a checkout request for a new card. validCard runs
 * validateCardInfo, which tests number, then expiry format and expiry, then CVV, then name,
 * returning the first failure and publishing it on validationErrorLiveData. verifyNewCard calls
 * apiService.checkout on the io scheduler and reports back on the main thread through optional
 * callbacks. Its subscription is kept in compositeDisposable, which onCleared empties.
 */
package com.renvonex.the_chefz.ui.payment.add_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutRequest
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.utils.extentions.isExpireMonthYearDate

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class AddPaymentCardViewModel(private val apiService: ApiService) :
    ViewModel() {

    private val mLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData: LiveData<Boolean>
        get() = mLoadingLiveData

    /**
     * Accepts only three or four digits and nothing else, so "123" and "1234" pass while "12" and
     * "12a" fail.
     */
    private val cvvRegEx = "^[0-9]{3,4}$"
    private val mValidationErrorLiveData: MutableLiveData<InputsValidation> by lazy { MutableLiveData<InputsValidation>() }
    val validationErrorLiveData: LiveData<InputsValidation>
        get() = mValidationErrorLiveData

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing disposes any checkout still in flight, so its callbacks cannot run after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


    /**
     * Returns true only for VALID; any other result is set on the LiveData with setValue, so this
     * must run on the main thread.
     */
    fun validCard(name: String, cardNumber: String, date: String, cvv: String, makeDefault: Boolean): Boolean {
        val validation = validateCardInfo(name, cardNumber, date, cvv)
        return if (validation == InputsValidation.VALID) {
            true
        } else {
            mValidationErrorLiveData.value = validation
            false
        }
    }


    /**
     * All callbacks are optional, and onLoading receives true on subscribe and false on either
     * outcome.
     */
    fun verifyNewCard(
        checkoutRequest: CheckoutRequest,
        onLoading: ((Boolean) -> Unit)? = null,
        onSuccess: ((CheckoutResponse) -> Unit)? = null,
        onError: ((CheckoutResponse?, String?) -> Unit)? = null
    ) {

        apiService.checkout(checkoutRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Placed after subscribeOn, so this runs on the subscribing thread, not the
                // io scheduler.
                onLoading?.invoke(true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CheckoutResponse> {
                override fun onSuccess(t: CheckoutResponse) {
                    onLoading?.invoke(false)
                    // A success flag of false or null counts as a failure, and the parsed response
                    // goes to onError with a null message.
                    if (t.success == true) {
                        onSuccess?.invoke(t)

                    } else {

                        onError?.invoke(t, null)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // Network or HTTP failures reach onError with a null response, and a Throwable
                // without a message arrives as the string "null".
                override fun onError(e: Throwable) {
                    onLoading?.invoke(false)
                    e.printStackTrace()
                    val mModel = CheckoutResponse(null, false)
                    mModel.status_message = e.message
                    if (e is HttpException) {
                        mModel.status_code = e.code()
                    }
                    onError?.invoke(null, e.message.toString())
                }
            })
    }


    /**
     * Each branch pairs a length check with a prefix pattern, and the first match returns VALID.
     */
    fun validateCardNumber(cardNumber: String): InputsValidation {

        if (cardNumber.length == 16) {
            // Prefix 4; the pattern also allows 13 digits, but the length check above keeps only
            // 16-digit numbers.
            if ("^(?:4[0-9]{12}(?:[0-9]{3})?)$".toRegex().matches(input = cardNumber))
                return InputsValidation.VALID
        }

        if (cardNumber.length == 16) {
            // Prefix 51 to 55 followed by 14 more digits, for 16 in total.
            if ("^(?:5[1-5][0-9]{14})$".toRegex().matches(input = cardNumber))
                return InputsValidation.VALID
        }

        if (cardNumber.length == 15) {
            // Prefix 34 or 37 followed by 13 more digits, for 15 in total, e.g. "371234567890123".
            if ("^3[47][0-9]{13}$".toRegex().matches(input = cardNumber))
                return InputsValidation.VALID
        }
        return InputsValidation.ERROR_CARD_NUMBER
    }


    fun isValidCVV(cvv: String): Boolean {

        return cvvRegEx.toRegex().matches(input = cvv)

    }

    fun validateCardInfo(name: String, cardNumber: String, date: String, cvv: String): InputsValidation {

        var validation = validateCardNumber(cardNumber)
        if (validation != InputsValidation.VALID) {
            return InputsValidation.ERROR_CARD_NUMBER
        }


        // Month 01 to 12, an optional slash, then a 2- or 4-digit year: "07/25" and "072025" pass,
        // but "7/25" fails.
        if (!"^(0[1-9]|1[0-2])/?([0-9]{4}|[0-9]{2})$".toRegex().matches(input = date))
            return InputsValidation.ERROR_EXPIRY_DATE
        if (date.isExpireMonthYearDate()) {
            return InputsValidation.ERROR_EXPIRY_DATE
        }

        if (!isValidCVV(cvv)) {
            return InputsValidation.ERROR_CVV
        }
        if (name.isBlank()) {
            return InputsValidation.ERROR_CARD_NAME
        }

        // Reaching here means validation is still VALID from the card number check.
        return validation
    }

    enum class InputsValidation {
        ERROR_CARD_NUMBER,
        ERROR_EXPIRY_DATE,
        ERROR_CVV,
        ERROR_CARD_NAME,
        VALID
    }
}
