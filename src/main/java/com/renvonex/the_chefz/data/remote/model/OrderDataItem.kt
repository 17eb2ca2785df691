package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.BaseOrderItem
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
    val restaurantName: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("orderNumber")
    val orderNumber: String? = null,
    @SerializedName("deliveryDate")
    val deliveryDate: String? = null,
    @SerializedName("deliveryTime")
    val deliveryTime: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("netTotal")
    val netTotal: String? = null,
    @SerializedName("totalPrice")
    val totalPrice: String? = null,
    @SerializedName("chefID")
    val chefID: Int? = null,
    @SerializedName("chefName")
    val chefName: String? = null,
    @SerializedName("profilePicture")
    val profilePicture: String? = null,
    @SerializedName("statusDeliveryMethod")
    val statusDeliveryMethod: String? = null,
    @SerializedName("deliveryType")
    val deliveryType: String? = null,
    @SerializedName("orderStatus")
    val orderStatus: String? = null,
    @SerializedName("orderStatusCode")
    val orderStatusCode: String = "",
    @SerializedName("isPaid")
    val isPaid: Boolean = false,
    @SerializedName("canPay")
    val canPay: Boolean = false,
    @SerializedName("canReorder")
    val canReorder: Boolean = false,
    @SerializedName("readyAt")
    val readyAt: String? = null,
    @SerializedName("notifyPickupArrived")
    val notifyPickupArrived: String? = null,
    @SerializedName("timeToCancel")
    val timeToCancel: String? = null,
    @SerializedName("timeToCancelTimeStamp")
    val timeToCancelTimeStamp: Long = 0L,
    @SerializedName("timeToDecline")
    val timeToDecline: String? = null,
    @SerializedName("timeToDeclineTimeStamp")
    val timeToDeclineTimeStamp: Long = 0L,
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
    @SerializedName("isSplitOrder")
    val isSplitOrder: Boolean? = null,
    @SerializedName("canSplitOrder")
    val canSplitOrder: Boolean? = null,
    @SerializedName("showTamaraPayment")
    val showTamaraPayment: String? = null,
    @SerializedName("showTamaraPaymentAfterSplit")
    val showTamaraPaymentAfterSplit: String? = null
) : Parcelable, BaseOrderItem {

    /**
     * The row layout id doubles as the adapter view type.
     */
    @IgnoredOnParcel
    override val type: Int
        get() = R.layout.order_item
}
