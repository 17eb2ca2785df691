/*
 * Runs one card payment for an order, donation or reservation. Setting orderId above zero fetches
 * payment data, which then either tokenizes a card through a signed form that a web view posts or
 * charges a saved card. It then polls the order status every few seconds, shows a 3-D Secure link
 * when needed, and closes the transaction once the poll budget runs out. Results reach the screen
 * only through the MutableLiveData fields, and network calls run in uiScope on the main
 * dispatcher. card, cardId, the type fields and userCheckout must be set before orderId, because
 * its observer reads them at once.
 */
package com.renvonex.the_chefz.ui.payfortV2

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.utils.extentions.intValue
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayfortV2ViewModel(val repo: PayfortRepo, val prefsDao: PrefsDao) : ViewModel() {
    private val CHARSET = "UTF-8"
    var paymentType: String?=null
    var card: PaymentCardItem? = null
    var walletBalance: String? = null
    var cardId: String? = null
    var donationType: Int = 0
    var reservationType: Int = 0
    var merchantRef = 0
    var userCheckout :Boolean=false
    /**
     * Any positive assignment starts requestPayment at once, even when the same id is assigned
     * again; zero or negative values do nothing.
     */
    var orderId: Int by Delegates.observable(0) { _, _, newValue ->
        if (newValue > 0) {
            requestPayment()
        }
    }
    /**
     * Non-null prices are copied into priceObser; assigning null changes the field but leaves the
     * observed value alone.
     */
    var price: String? by Delegates.observable("0") { _, _, newValue ->
        if (newValue != null) {
            priceObser.postValue(newValue)
        }
    }
    val loading = MutableLiveData<Boolean>()
    val lunchWebViewForCallPayfort = MutableLiveData<Boolean>()
    val closeScreenWithError = MutableLiveData<String>()
    val show3DSecureLink = MutableLiveData<String>()
    val showCardSaved = MutableLiveData<PaymentUserInfo>()
    val priceObser = MutableLiveData<String>()
    val errorMsg = MutableLiveData<String>()
    val closeScreen = MutableLiveData<String>()
    val returnMerchantRef=MutableLiveData<Int>()
    val showLoadingFullScreen = MutableLiveData<Boolean>()
    val errorInputValidation = MutableLiveData<InputsValidation>()
    private  var uiScope = CoroutineScope(Dispatchers.Main)
    private var pollingJob: Job? = null
    var paymentUserInfo: PaymentUserInfo? = null
    /**
     * Counts the polls made so far; with waitingTime 60 and timeForEveryRequest 3,
     * checkOrderCreated allows 60 / 3 = 20 polls before closing the transaction.
     */
    private var numberOfRequest: Int = 0
    private var waitingTime: Int = 60
    private var timeForEveryRequest: Int = 3

    private fun requestPayment() {
        showLoadingFullScreen.value = true
        uiScope.launch {
            // A positive donationType wins over everything else, and reservationType is used only
            // when donationType is not positive; otherwise it is a plain order payment, with
            // walletBalance and paymentType sent as empty strings when null.
            val response = if (donationType>0){
                repo.requestPaymentDonation(orderId.toString(),donationType)
            } else if (reservationType==0) {
                repo.requestPayment(orderId,walletBalance ?: "",paymentType ?: "")
            } else {
                repo.requestPaymentReservation(orderId,reservationType)
            }
            loading.postValue(false)
            if (response.success == true) {
                // The integer merchant reference is kept so later calls can fall back to it when
                // paymentUserInfo has none.
                this@PayfortV2ViewModel.paymentUserInfo = response.data as PaymentUserInfo?
                merchantRef=this@PayfortV2ViewModel.paymentUserInfo?.merchantRef.intValue()
                // In checkout mode the flow stops after handing back the merchant reference, and
                // no card payment or polling starts.
                if (userCheckout){
                    returnMerchantRef.postValue(merchantRef)
                    return@launch
                }
                val amount = paymentUserInfo?.amount ?: ""
                priceObser.postValue(amount)
                // Clearing the amount after showing it means the object later passed to
                // repo.requestSignature carries no amount.
                paymentUserInfo?.amount = null
                // With a card set, that card is checked and tokenized; otherwise the saved card
                // named by cardId is charged.
                if (card != null) {
                    pay()
                } else {
                    payWithSavedCard()
                }

            } else {
                closeScreenWithError.postValue(response.status_message)
            }
        }
    }

    /**
     * Builds the POST body for the web view's tokenization form from paymentUserInfo, which
     * requestSignature must have filled and signed first. Any missing field becomes an empty
     * string, and remember_me falls back to NO.
     */
    fun createParameterForJs(): ByteArray {
        val cardNumber = paymentUserInfo?.cardNumber ?: ""
        val signature = paymentUserInfo?.signature ?: ""
        val cardCvv = paymentUserInfo?.cardSecurityCode ?: ""
        val expiryDate = paymentUserInfo?.expiryDate ?: ""
        val merchantRef = paymentUserInfo?.merchantRef ?: this@PayfortV2ViewModel.merchantRef.toString()
        val rememberMe = paymentUserInfo?.rememberMe ?: "NO"
        val merchantExtra1 = paymentUserInfo?.merchantExtra1 ?: ""
        val cardName = paymentUserInfo?.merchantExtra2 ?: ""
        val params =
            generateQueryForm(signature, cardNumber,cardCvv, expiryDate, merchantRef,"YOUR_MERCHANT_IDENTIFIER","YOUR_ACCESS_CODE",rememberMe,merchantExtra1,cardName)
        return params.toByteArray()
    }

    private fun generateQueryForm(
        signature: String,
        cardNumber: String,
        cardCvv: String,
        expiryDate: String,
        merchantReference: String,
        merchantIdentifier: String,
        access_code: String,
        rememberMe: String,
        merchantExtra1: String,
        cardName: String,

        ): String {

        // Each value is URL-encoded as UTF-8 and joined in a fixed order, with service_command
        // fixed to TOKENIZATION and language to en. For example, a card name "Ali Saleh" is sent
        // as merchant_extra2=Ali0Saleh.
        return "service_command=" + URLEncoder.encode(
            "TOKENIZATION",
            CHARSET
        ) + "&access_code=" + URLEncoder.encode(
            access_code,
            CHARSET
        ) + "&merchant_identifier=" + URLEncoder.encode(
            merchantIdentifier,
            CHARSET
        ) + "&merchant_reference=" + URLEncoder.encode(
            merchantReference,
            CHARSET
        ) + "&card_number=" + URLEncoder.encode(
            cardNumber,
            CHARSET
        ) + "&expiry_date=" + URLEncoder.encode(
            expiryDate,
            CHARSET
        ) + "&card_security_code=" + URLEncoder.encode(
            cardCvv,
            CHARSET
        ) + "&language=" + URLEncoder.encode(
            "en",
            CHARSET
        ) + "&remember_me=" + URLEncoder.encode(
            rememberMe,
            CHARSET
        ) + "&merchant_extra=" + URLEncoder.encode(
            cardCvv,
            CHARSET
        ) + "&merchant_extra1=" + URLEncoder.encode(
            merchantExtra1,
            CHARSET
        ) + "&merchant_extra2=" + URLEncoder.encode(
            cardName.replace(" ", "0"),
            CHARSET
        ) + "&signature=" + URLEncoder.encode(
            signature,
            CHARSET
        )
    }

    /**
     * Runs when polling ends without a final status, and every branch closes the screen with an
     * error. The repository's status_message comes first, then the server's message, then a fixed
     * text.
     */
    private fun closeTransaction() {
        uiScope.launch {
            val merchantRef = paymentUserInfo?.merchantRef ?: this@PayfortV2ViewModel.merchantRef.toString()
            val response = repo.closeTransaction(merchantRef)
            if (response.status_message != null) {
                closeScreenWithError.postValue(response.status_message)
            } else {
                val message = (response.data as PaymentStatueResponse?)?.message
                if (message != null) {
                    closeScreenWithError.postValue((response.data as PaymentStatueResponse).message)
                } else {
                    closeScreenWithError.postValue("Transaction is not successful")

                }
            }
        }
    }

    // Polls the order status until it is settled or the waiting time is used up
    private fun checkOrderCreated() {
        // The budget is checked before counting, so when numberOfRequest reaches 20 (60 / 3) the
        // transaction is closed instead of polled again.
        if (numberOfRequest >= (waitingTime / timeForEveryRequest)) {
            closeTransaction()
            return
        }
        numberOfRequest++
        pollingJob = uiScope.launch {
            delay((timeForEveryRequest * 1000).toLong())
            val merchantRef = paymentUserInfo?.merchantRef ?: this@PayfortV2ViewModel.merchantRef.toString()
            val response = repo.isOrderCreatedV2(merchantRef)
            if (response.success == true) {
                val stats = (response.data as PaymentStatueResponse?)?.status ?: ""
                // NEW polls again. NEED_3DS with a URL shows the link, hides the full-screen
                // loader and stops polling until the callback page restarts it. DONE closes with
                // the orderId when it succeeded, and any other status closes with the server's
                // message.
                if (stats == PaymentStatus.NEW) {
                    checkOrderCreated()
                } else if (stats == PaymentStatus.NEED_3DS) {
                    if (!(response.data as PaymentStatueResponse?)?.secureUrl.isNullOrEmpty()) {
                        show3DSecureLink.postValue((response.data as PaymentStatueResponse).secureUrl)
                        showLoadingFullScreen.value = false
                    } else {
                        checkOrderCreated()
                    }
                } else if (stats == PaymentStatus.DONE) {
                    if ((response.data as PaymentStatueResponse?)?.success == true) {
                        closeScreen.postValue((response.data as PaymentStatueResponse).orderId)
                    } else {
                        closeScreenWithError.postValue((response.data as PaymentStatueResponse?)?.message ?: "")
                    }
                } else {
                    closeScreenWithError.postValue((response.data as PaymentStatueResponse?)?.message ?: "")
                }
            } else {
                closeScreenWithError.postValue(response.status_message ?: (response.data as PaymentStatueResponse?)?.message ?: "")
            }
        }
    }

    /**
     * Entry point for a card typed on screen; invalid input only reports the first failing field
     * and sends no request.
     */
    fun pay(cardNumber: String, date: String, name: String, cvv: String, rememberMe: Boolean,isDefault:Boolean) {
        val validation = validateCardInfo(cardNumber, date, cvv)
        if (validation == InputsValidation.VALID) {
            requestSignature(cardNumber, date, name, cvv, rememberMe,isDefault)
        } else {
            errorInputValidation.value = validation
        }
    }
    /**
     * Same path for the stored card, always with remember me on and isDefault true only when
     * card.isDefault is 1. On failure it hides the full-screen loader that requestPayment showed.
     */
    fun pay() {
        val cardNumber = card?.cardNumber ?: ""
        val date = card?.date ?: ""
        val cvv = card?.cvv ?: ""
        val validation = validateCardInfo(cardNumber, date, cvv)
        if (validation == InputsValidation.VALID) {
            val name=card?.name?:""
            requestSignature(cardNumber, date,name , cvv, true,card?.isDefault==1)
        } else {
            showLoadingFullScreen.value = false
            errorInputValidation.value = validation
        }
    }

    private fun requestSignature(
        cardNumber: String,
        date: String,
        name: String,
        cvv: String,
        rememberMe: Boolean,
        isDefault: Boolean,
    ) {
        // When requestPayment did not set paymentUserInfo, a fresh one holding only the merchant
        // reference is used.
        if (paymentUserInfo == null) {
            paymentUserInfo = PaymentUserInfo(merchantRef.toString())
        }
        paymentUserInfo?.apply {
            loading.value = true
            cardName = name
            this.cardNumber = cardNumber
            cardSecurityCode = cvv
            merchantExtra=cvv
            merchantExtra2=name.replace(" ", "0")
            merchantExtra1=if (isDefault) "is_default" else null
            // This raw value is replaced below by the YYMM form before the signature request; for
            // example, both "2705" and "27-05" end up as 2705.
            expiryDate = date
            if (rememberMe) {
                this.rememberMe = "YES"
            } else {
                this.rememberMe = "NO"
                // Declining remember me also asks the repository to remove the stored card info.
                repo.removeCardInfo()
            }
            // The gateway takes YYMM, so a four-digit year is cut to its last two digits.
            expiryDate = date.replace("-", "").let { if (it.length == 6) it.drop(2) else it }
            uiScope.launch {
                val response = repo.requestSignature(this@apply)
                loading.postValue(false)
                if (response.success == true) {
                    // The signature is stored in the shared paymentUserInfo that
                    // createParameterForJs reads. The web view is then launched, and a fallback
                    // poll is scheduled.
                    this@PayfortV2ViewModel.paymentUserInfo?.signature = response.data as String? ?: ""
                    lunchWebViewForCallPayfort.postValue(true)
                    callApiAfterTime()
                } else {
                    showLoadingFullScreen.postValue(false)
                    errorMsg.postValue(response.status_message ?: "")
                }

            }
        }
    }

    fun takeActionDependOnPageFinished(url: String?) {
        // A case-insensitive match on the payment page path resets the poll budget, cancels any
        // pending poll and starts polling from the beginning.
        if (url?.lowercase(Locale.ENGLISH)?.contains("FortAPI/paymentPage".lowercase(Locale.ENGLISH)) == true) {
            numberOfRequest = 0
            pollingJob?.cancel()
            checkOrderCreated()
        }
    }

    fun callApiAfterTime() {
        // This is a fallback: if no page-finished callback has started polling within 10 seconds
        // (numberOfRequest still 0), polling starts here. After that callback the count is already
        // 1, so this does nothing.
        Handler().postDelayed(
                {
                    if (numberOfRequest==0){
                        checkOrderCreated()
                    }
                },
                10000
        )
    }

    fun takeActionDependOnPageStarted(url: String?) {
        // On the return callback the 3-D Secure link is cleared with an empty string and polling
        // restarts. The count is not reset, so polls made before 3-D Secure still count toward the
        // 20.
        if (url?.contains("online-payment/callback") == true) {
            show3DSecureLink.postValue("")
            pollingJob?.cancel()
            checkOrderCreated()
        }
    }

    /**
     * Cancels every coroutine in uiScope, including a pending poll; after this, launches in
     * uiScope are cancelled at once.
     */
    fun onDestroy() {
        uiScope.cancel()
    }

    /**
     * Checks the card brand, then the date format, then the CVV, then whether the date has passed,
     * and returns the first failure. Visa requires exactly 16 digits here even though its pattern
     * would accept 13, and Amex requires 15 digits starting with 34 or 37.
     */
    private fun validateCardInfo(cardNumber: String, date: String, cvv: String): InputsValidation {
        val visaPattern = "^(?:4[0-9]{12}(?:[0-9]{3})?)$"
        val masterCardPattern = "^(?:5[1-5][0-9]{14})$"
        val amexPattern = "^3[47][0-9]{13}$"

        val isVisa = cardNumber.length == 16 && isCardMatchPattern(cardNumber, visaPattern)
        val isMasterCard = cardNumber.length == 16 && isCardMatchPattern(
            cardNumber,
            masterCardPattern
        )
        val isAmex = cardNumber.length == 15 && isCardMatchPattern(cardNumber, amexPattern)
        return if (!isVisa && !isMasterCard && !isAmex) {
            InputsValidation.CREDIRCARD
        } else {
            if (!isExpiryDateMatchPattern(date)) {
                InputsValidation.EXPIRYDATE
            } else {
                if (!isCVVMatchPattern(cvv)) {
                    InputsValidation.CVV
                } else if (!isExpiryDateValid(date)) {
                    InputsValidation.EXPIRYDATE
                } else {
                    InputsValidation.VALID
                }
            }
        }
    }

    private fun isCardMatchPattern(cardNumber: String,pattern: String)=cardNumber.matches(Regex(pattern))

    private fun isExpiryDateMatchPattern(date: String): Boolean {
        val datePattern = "^([0-9]{4}|[0-9]{2})-?(0[1-9]|1[0-2])$"
        return date.matches(Regex(datePattern))
    }

    // Rejects dates whose year and month lie before the current month
    private fun isExpiryDateValid(date: String): Boolean {
        // A four-digit year has 2000 taken off, so both YYMM and YYYYMM compare as two-digit
        // years. Calendar.MONTH counts from zero, hence the +1. A card expiring in the current
        // month passes, and year 0 or a non-numeric year fails.
        val yearDigits = date.replace("-", "").dropLast(2)
        val year = (yearDigits.toIntOrNull() ?: 0).let { if (yearDigits.length == 4) it - 2000 else it }
        val month = date.takeLast(2).toIntOrNull() ?: 0
        val yearNow = Calendar.getInstance().get(Calendar.YEAR) - 2000
        if (year == 0 || year < yearNow || month < 1 || month > 12) {
            return false
        } else if (year <= yearNow) {
            if (month < Calendar.getInstance().get(Calendar.MONTH) + 1) return false
        }
        return true
    }

    private fun isCVVMatchPattern(cvv: String): Boolean {
        val pattern = "^[0-9]{3,4}$"
        return cvv.matches(Regex(pattern))
    }

    enum class InputsValidation {
        CREDIRCARD, EXPIRYDATE, CVV, VALID
    }

    /**
     * Charges the stored card by cardId ("0" when null) with the merchant reference and goes
     * straight to polling, without a web view.
     */
    fun payWithSavedCard() {
        showLoadingFullScreen.value = true
        uiScope.launch {
            val response = repo.payWithSavedCard(cardId ?: "0",merchantRef)
            if (response.success == true) {
                checkOrderCreated()
            } else {
                closeScreenWithError.postValue(response.status_message ?: "")
            }

        }
    }

}
