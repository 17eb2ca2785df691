package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.ui.home.orders.details.status.OrderStatusEnum
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One order in the user's order lists (and the order handed between screens). Screens that only
 * know the order's id build it with just id, orderId or bannerId set.
 */
@Parcelize
data class OrderDataItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("bannerId")
    val bannerId: Int? = null,
    @SerializedName("orderId")
    val orderId: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("restaurantName")
    val restaurantName: String = "",
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("orderNumber")
    val orderNumber: String? = null,
    @SerializedName("deliveryDate")
    val deliveryDate: String = "",
    @SerializedName("deliveryTime")
    val deliveryTime: String = "",
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("netTotal")
    val netTotal: String? = null,
    @SerializedName("totalPrice")
    val totalPrice: String? = null,
    @SerializedName("chefID")
    val chefID: Int? = null,
    @SerializedName("chefName")
    val chefName: String = "",
    @SerializedName("profilePicture")
    val profilePicture: String? = null,
    @SerializedName("statusDeliveryMethod")
    val statusDeliveryMethod: String? = null,
    @SerializedName("deliveryType")
    val deliveryType: String = "",
    @SerializedName("orderStatus")
    val orderStatus: String = "",
    @SerializedName("orderStatusCode")
    val orderStatusCode: String = "",
    @SerializedName("isPaid")
    var isPaid: Boolean = false,
    @SerializedName("canPay")
    private val canPayOrder: String? = null,
    @SerializedName("canReorder")
    val canReorder: String? = null,
    @SerializedName("readyAt")
    val readyAt: String? = null,
    @SerializedName("notifyPickupArrived")
    val notifyPickupArrived: String? = null,
    @SerializedName("timeToCancel")
    val timeToCancel: String? = null,
    @SerializedName("timeToDecline")
    val timeToDecline: String = "",
    @SerializedName("pickupCancelBuffer")
    val pickupCancelBuffer: String? = null,
    @SerializedName("paymentType")
    val paymentType: String? = null,
    @SerializedName("walletStatus")
    val walletStatus: String? = null,
    @SerializedName("walletBalance")
    val walletBalance: String? = null,
    @SerializedName("remainingPrice")
    val remainingPrice: String? = null,
    @SerializedName("remainingPriceAfterSplit")
    val remainingPriceAfterSplit: String? = null,
    @SerializedName("isSplitPayment")
    private val isSplitPayment: Boolean? = null,
    @SerializedName("isSplitPaymentEnabled")
    private val isSplitPaymentEnabled: Boolean? = null,
    @SerializedName("showSplitPayment")
    private val showSplitPayment: Boolean? = null,
    @SerializedName("showTamaraPayment")
    val showTamaraPayment: String? = null,
    @SerializedName("showTamaraPaymentAfterSplit")
    val showTamaraPaymentAfterSplit: String? = null
) : Parcelable, BaseOrderItem {

    /**
     * Deadlines in epoch milliseconds, worked out on the device from timeToCancel and
     * timeToDecline when the list arrives; 0 means no deadline. Not read from the JSON.
     */
    @IgnoredOnParcel
    var timeToCancelTimeStamp: Long = 0L
    @IgnoredOnParcel
    var timeToDeclineTimeStamp: Long = 0L

    /**
     * Seconds left to decline, worked out by the order details screen from timeToDeclineTimeStamp.
     */
    @IgnoredOnParcel
    var timeToDeclineDetails: Int? = null

    /**
     * The server sends canPay as the text "true" (or a JSON true); anything else means no.
     */
    fun canPay(): Boolean = canPayOrder?.toBoolean() == true

    /**
     * Offered only when not yet split and both server flags are explicitly true.
     */
    fun canSplitOrder(): Boolean =
        isSplitPayment != true && isSplitPaymentEnabled == true && showSplitPayment == true

    @IgnoredOnParcel
    val isSplitOrder: Boolean
        get() = isSplitPayment == true

    /**
     * A pickup order (deliveryType "2") that has been delivered, i.e. collected.
     */
    @IgnoredOnParcel
    val isPickupSuccess: Boolean
        get() = deliveryType == "2" && orderStatusCode.toIntOrNull() == OrderStatusEnum.DELIVERED.statusCode

    /**
     * The row layout id doubles as the adapter view type.
     */
    @IgnoredOnParcel
    override val type: Int
        get() = R.layout.order_item
}
