/*
 * Wraps an injected FirebaseAnalytics instance and turns enum entries and call arguments into
 * logEvent calls, each carrying a Bundle of string parameters. Screen views go through setScreen;
 * the event methods name the event from an AnalyticsEvent entry, except the gift dish method,
 * which takes the name directly. The class keeps no state of its own, and the companion constants
 * are never read inside it; they are strings for callers to use as labels or keys.
 */
package com.renvonex.the_chefz.utils.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

class GoogleAnalyticsManager (private val firebaseAnalytics:FirebaseAnalytics) {

    companion object {
        const val SHARE_DISH = "Share Dish"
        const val SHARE_CHEF = "Share Chef"
        const val SHARE_APP = "Share App"
        const val USER_ID = "userID"
        const val LOCATION = "location"
        const val CITY = "City"
        const val RATING_VALUE = "Rating value"
        const val TOTAL_PRICE = "Total price"
        const val PROMO_CODE = "Promo code"
        const val PAYMENT_METHOD_VISA = "VISA"
        const val PAYMENT_METHOD_MASTERCARD = "MASTERCARD"
        const val PAYMENT_MADA = "MADA"
        const val PAYMENT_VISA_OR_MASTER = "VISA or MASTERCARD"
        const val LOGIN_METHOD_PHONE = "Phone number"
    }

    /**
     * The custom parameter is added only when both key and value are non-null; if either is null,
     * both are dropped.
     */
    fun setScreen(screen:AnalyticsScreen,dimensionKey:String?=null, dimensionValue:String?=null){
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
            putString(FirebaseAnalytics.Param.CONTENT, screen.screenName)
            if(dimensionKey!=null && dimensionValue !=null)
                putString(dimensionKey,dimensionValue)
        })
    }

    /**
     * label defaults to an empty string, so the "Label" parameter is always present, even when
     * empty.
     */
    fun sendEvent(event:AnalyticsEvent,label:String=""){
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            putString("Category", event.category)
            putString("Label", label)
        })
    }

    fun sendEventWithDynamicEventName(event: AnalyticsEvent, name: String?){
        // The local name hides the parameter. Spaces in the suffix become underscores, then
        // hyphens anywhere become underscores, so "Home_Service_" with "Meal Boxes" gives
        // "Home_Service_Meal_Boxes"; a null suffix concatenates as "null".
        val name = (event.eventName+name?.replace(" ","_")).replace("-","_")
        // Writes each built name to logcat at error level.
        Log.e("sendEventWithDynamic: ", name )
        firebaseAnalytics.logEvent(name, Bundle().apply {
            putString("Category", event.category)
        })
    }

    /**
     * Each pair becomes one string parameter in order, so a later pair with the same key, or a
     * pair keyed "Category", overwrites the earlier value.
     */
    fun sendEvent(event:AnalyticsEvent,vararg label:Pair<String,String>){
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            putString("Category", event.category)
            label.toList().forEach {
                putString(it.first,it.second)
            }
        })
    }

    /**
     * Amounts arrive as preformatted strings and are sent unchanged.
     */
    fun sendEventSplitPaymentOnCheckOut(event: AnalyticsEvent,walletAmountUsed:String,totalAmount:String,customerId:String){
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            putString("Category", event.category)
            putString("customer_id",customerId)
            putString("wallet_amount_used",walletAmountUsed)
            putString("total_amount",totalAmount)
        })
    }

    /**
     * City and Customer_ID are added only when non-null, Click_On is always put, and no Category
     * parameter is sent.
     */
    fun sendEventForDonationSliderService(event: AnalyticsEvent,city: String?, customerId: String?, clickOn: String?) {
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            city?.let {
                putString("City",city)
            }
            customerId?.let {
                putString("Customer_ID",customerId)
            }
            putString("Click_On",clickOn)
        })
    }

    fun sendEventForDonationDetail(event: AnalyticsEvent,city: String?, customerId: String?, campaignId: String?, goal: String?) {
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            city?.let {
                putString("City",city)
            }
            customerId?.let {
                putString("Customer_ID",customerId)
            }
            putString("Campaign_ID",campaignId)
            putString("Goal",goal)
        })
    }

    /**
     * Unlike the donation methods, this one keeps the "Category" parameter.
     */
    fun sendEventForRequirePayment(event: AnalyticsEvent, customerId: String?, orderId: String?, totalAmount: String?) {
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            putString("Category", event.category)
            customerId?.let {
                putString("customer_id",customerId)
            }
            putString("order_id",orderId)
            putString("order_total_amount",totalAmount)
        })
        
    }

    fun sendEventDonated(event: AnalyticsEvent, city: String?, customerId: String?, campaignId: String?, goal: String?, status: String?, donationId: String?) {
        firebaseAnalytics.logEvent(event.eventName, Bundle().apply {
            city?.let {
                putString("City",city)
            }
            customerId?.let {
                putString("Customer_ID",customerId)
            }
            putString("Campaign_ID",campaignId)
            putString("Goal",goal)
            putString("status",status)
            putString("Donation_ID",donationId)
        })
    }

    /**
     * eventLabel is used directly as the event name, with no enum lookup and no character
     * replacement.
     */
    fun sendEventDishClickedFromGift(eventLabel: String, dishName: String?) {
        firebaseAnalytics.logEvent(eventLabel,Bundle().apply {
            putString("DishName", dishName)
        })
    }

    fun sendEventCuisineClickedFromGift(event: AnalyticsEvent, title: String?, type: String?, id: String?) {
        // Spaces and hyphens in the title become underscores, and a null title gives
        // the suffix "_null".
        firebaseAnalytics.logEvent("${event.eventName}_${title?.replace(" ","_")?.replace("-","_")}",Bundle().apply {
            putString("Item_Type", type)
            putString("Item_Id", id)
        })
    }
}
