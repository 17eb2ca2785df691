/*
 * Holds one order's details as read from JSON through Gson field names, and can be passed between
 * Android components as a Parcelable through the Parcelize-generated code. Amounts, dates, times
 * and flags are kept as strings, while ids and type codes are ints.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only walletStatus is a var, so it alone can be changed after parsing. walletBalance has no
 * SerializedName, so Gson matches it by its field name.
 */
@Parcelize
data class OrderDetailNotification(
    @SerializedName("total")  val total: String? = "0",
    @SerializedName("orderNumber")  val orderNumber: String = "0",
    @SerializedName("deliveryTime")  val deliveryTime: String = "",
    @SerializedName("orderId")  val orderId: Int = 0,
    @SerializedName("deliveryType")  val deliveryType: Int = 0,
    @SerializedName("paymentType")  val paymentType: Int = 0,
    @SerializedName("netTotal")  val netTotal: String? = "0",
    @SerializedName("deliveryDate")  val deliveryDate: String = "",
    @SerializedName("when") val `when`: String = "",
    @SerializedName("status")  val status: Status,
    @SerializedName("isInitialOrder") val isInitialOrder:String?,
    @SerializedName("timeToCancel") val timeToCancel: String?,
    @SerializedName("pickupCancelBuffer") val pickupCancelBuffer: String?,
    @SerializedName("walletStatus") var walletStatus: String? = null,
    val walletBalance: String? = null
):
    Parcelable
