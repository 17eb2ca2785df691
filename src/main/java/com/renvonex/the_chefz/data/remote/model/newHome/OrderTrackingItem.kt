/*
 * Holds one order's tracking data as read from JSON, mostly as raw strings and numeric codes, and
 * offers checks that turn them into display decisions: cancel countdown, split-payment
 * eligibility, wallet state, delivery kind and gift flag. The cancel helpers all read the same
 * timeToCancel string.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.model.estimate.EstimatedArrivalDetails
import com.renvonex.the_chefz.utils.extentions.doubleValue

data class OrderTrackingItem(

    val orderId: Int,

    val orderNumber: Int,

    val status: String,

    val statusCode: Int,

    val deliveryType: Int,

    val chef: TrackingChefItem?,

    val driver: TrackingDriverItem?,

    var timeToCancel: String?,

    val isPaid: Boolean,

    val walletStatus: String?,

    val walletBalance: String?,

    val total: String?,

    val customerLat: String? = null,

    val customerLong: String? = null,

    val isGift : String? = null,

    var pickupCancelBuffer: String? = null,

    var deliveryDetails: EstimatedArrivalDetails? = null,

    var deliveryVendor: String?,

    @SerializedName("isSplitPayment")
    private var isSplitPayment : Boolean? = null,

    @SerializedName("isSplitPaymentEnabled")
    private var isSplitPaymentEnabled : Boolean? = null,

    @SerializedName("showSplitPayment")
    private var showSplitPayment : Boolean? = null,

    val remainingPriceAfterSplit : String? = null,

    @SerializedName("showTamaraPayment")
    var showTamaraPayment: String? = null,

    @SerializedName("showTamaraPaymentAfterSplit")
    var showTamaraPaymentAfterSplit: String? = null

) {

    /**
     * Declared in the body, so it is not part of the data class's equals, hashCode or copy, and
     * starts at 0.
     */
    var timeToCancelTimeStamp: Long = 0L

    /**
     * Only unpaid orders with a positive cancel window qualify.
     */
    fun isTimeToCancelShown(): Boolean{
        return !isPaid && hasTimeToCancel()
    }

    /**
     * A null isSplitPayment counts as not yet split, while the other two flags must be explicitly
     * true.
     */
    fun canSplitOrder() : Boolean {
        return isSplitPayment != true && isSplitPaymentEnabled == true  && showSplitPayment == true
    }

    fun isSplitOrder() : Boolean {
        return isSplitPayment == true
    }

    fun hasTimeToCancel(): Boolean {
        // Blank or whitespace-only text fails before the numeric check.
        return !timeToCancel?.trim().isNullOrEmpty() && (timeToCancel.doubleValue() > 0.0)
    }

    // timeToCancel is in seconds; returned in milliseconds
    fun safeTimeToCancel(): Long {
        // The fraction is dropped before multiplying, so 90.7 gives 90000.
        return timeToCancel.doubleValue().toLong() * 1000
    }

    fun hasWalletBalance(): Boolean {
        return !walletBalance?.trim().isNullOrEmpty()
    }

    /**
     * Any other value, including null, maps to HIDE.
     */
    fun getWalletStatus() = when (walletStatus) {
        "1" -> WalletStatus.DISABLED
        "2" -> WalletStatus.ENABLED
        else -> WalletStatus.HIDE
    }

    /**
     * Delivery types other than 1 or 2 make both this check and isPickupOrder false.
     */
    fun isDeliveryOrder() = deliveryType == 1

    fun isPickupOrder() = deliveryType == 2

    /**
     * Only the exact text "true" gives true, so "True" or "1" yield false.
     */
    fun isGiftOrder() = isGift?.toBooleanStrictOrNull() ?: false
}
