package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the order's rate-order details.
 */
data class RateOrderResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: RateDataResponse? = null
)
