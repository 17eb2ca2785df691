/*
 * Parcelable record of a cancellation reason tied to an order, with JSON keys mapped by Gson.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so instances can travel in a Bundle or Intent.
 */
@Parcelize
data class CancelReason(
    @SerializedName("id")  val id: Int,
    @SerializedName("order_id") val order_id: Int,
    @SerializedName("reason_id") val reason_id: Int,
    @SerializedName("reason_text") val reason_text: String,
) : Parcelable
