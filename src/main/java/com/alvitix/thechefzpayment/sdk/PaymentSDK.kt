/*
 * Keeps payment settings in one singleton object and opens PaymentActivity for one of three flows.
 * Callers first call setup and the chained setters, then addNewCard, payOrderWithCard or
 * payOrderWithCardId. Each entry point checks its own inputs and clears the fields its flow does
 * not use. It then sets paymentFlow and calls launch, which runs the shared checks before storing
 * the callback and starting the activity. All values live in internal fields that stay set between
 * calls, so a later flow sees whatever an earlier call left behind.
 */
package com.alvitix.thechefzpayment.sdk

import android.content.Context
import android.content.Intent
import android.util.Log
import com.alvitix.thechefzpayment.components.PaymentEnv
import com.alvitix.thechefzpayment.components.PaymentFlow
import com.alvitix.thechefzpayment.components.PaymentGetway
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.core.http.RetroClient
import com.alvitix.thechefzpayment.presentation.view.PaymentActivity

object PaymentSDK {

    private val TAG = PaymentSDK::class.java.simpleName

    internal var baseURL: String? = null
    internal var checkoutToken: String? = null
    internal var userToken: String? = null
    internal var reference: String? = null
    internal var cardId: String? = null
    internal var userLan: String = "en"
    internal var poolingRequestTime: Long = 3000
    internal var paymentFlow : PaymentFlow? = null
    internal var cardEntity : CardEntity? = null
    internal var callback : PaymentSDKCallback? = null
    internal var appTitle: String? = null
    internal var environment:PaymentEnv = PaymentEnv.SANDBOX
    internal var paymentGetway:PaymentGetway = PaymentGetway.CHECKOUT

    /**
     * The callback is stored only when the checks pass; on failure the reason is logged, nothing
     * starts and the callback is never called.
     */
    private fun launch(context: Context,callback: PaymentSDKCallback){
        if(checkInputsIfIsValid()){
            this.callback = callback
            val intent = Intent(context , PaymentActivity::class.java)

            context.startActivity(intent)
        }
    }

    fun addNewCard(context: Context,callback: PaymentSDKCallback){
        if(cardEntity == null) {
            Log.e(TAG,"invalid card info")
            return
        }

        // Adding a card has no order, so the reference and card id from any earlier flow are
        // cleared.
        reference = null
        cardId = null
        paymentFlow = PaymentFlow.ADD_CARD
        launch(context, callback)
    }

    fun payOrderWithCard(context: Context,callback: PaymentSDKCallback){
        if(cardEntity == null){
            Log.e(TAG,"Invalid card info")
            return
        }

        if(reference.isNullOrEmpty()) {
            Log.e(TAG,"Invalid Merchant Reference")
            return
        }

        // This flow charges the given cardEntity, so a card id left from an earlier call is
        // dropped.
        cardId = null
        paymentFlow = PaymentFlow.PAY_WITH_NEW_CARD
        launch(context, callback)
    }

    fun payOrderWithCardId(context: Context,callback: PaymentSDKCallback){
        if(cardId.isNullOrEmpty())
        {
            Log.e(TAG,"Invalid card id")
            return
        }
        if(reference.isNullOrEmpty())
        {
            Log.e(TAG,"Invalid Merchant Reference")
            return
        }

        // This flow pays with the saved card id, so any card details set earlier are dropped.
        cardEntity = null
        paymentFlow = PaymentFlow.PAY_WITH_CARD_ID
        launch(context, callback)
    }

    /**
     * Returns false at the first failed check, in this order: RetroClient.baseURL, userToken, then
     * paymentFlow.
     */
    private fun checkInputsIfIsValid(): Boolean {
        if(RetroClient.baseURL.isNullOrBlank()) {
            Log.e(TAG,"Invalid base url")
            return false
        }

        if(userToken.isNullOrBlank()) {
            Log.e(TAG,"Invalid user token")
            return false
        }

        if(paymentFlow == null) {
            Log.e(TAG,"Invalid payment flow")
            return false
        }

        return true
    }

    /**
     * Overwrites all six fields on every call. poolingRequestTime defaults to its current value,
     * so leaving it out keeps the earlier setting, while leaving out appTitle replaces the earlier
     * title with the default.
     */
    fun setup(baseURL: String, checkoutToken: String,environment: PaymentEnv = PaymentEnv.SANDBOX, paymentGetway: PaymentGetway = PaymentGetway.CHECKOUT,poolingRequestTime: Long = this.poolingRequestTime, appTitle: String = ""){
        this.baseURL = baseURL
        this.checkoutToken = checkoutToken
        this.environment = environment
        this.paymentGetway = paymentGetway
        this.poolingRequestTime = poolingRequestTime
        this.appTitle = appTitle
    }

    /**
     * Each setter returns the same object, so calls can be chained before one of the launch
     * methods.
     */
    fun merchantReference(merchantReference:String):PaymentSDK {
        this.reference = merchantReference
        return this
    }

    fun cardId(cardId:String):PaymentSDK {
        this.cardId = cardId
        return this
    }

    fun userToken(userToken:String):PaymentSDK {
        this.userToken = userToken
        return this
    }

    fun userLan(userLan:String):PaymentSDK {
        this.userLan = userLan
        return this
    }

    fun cardEntity(cardEntity: CardEntity):PaymentSDK {
        this.cardEntity = cardEntity
        return this
    }

    fun appTitle(appTitle: String):PaymentSDK {
        this.appTitle = appTitle
        return this
    }

    /**
     * This Long overload of cardEntity sets poolingRequestTime and leaves the card unchanged.
     */
    fun cardEntity(poolingRequestTime:Long):PaymentSDK {
        this.poolingRequestTime = poolingRequestTime
        return this
    }

}
