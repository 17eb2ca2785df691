/*
 * Gson-serialized estimate request carrying source and destination, a place id and a delivery
 * method.
 */
package com.renvonex.the_chefz.model.estimate

import com.google.gson.annotations.SerializedName

/**
 * isDeliveryPaymentRequired is an Int that defaults to 1, not a Boolean.
 */
data class PreEstimateRequest(
    @SerializedName(value = "destination") val destination: Destination? = null,
    @SerializedName(value = "source") val source: Source? = null,
    @SerializedName(value="place_id") val placeId:String?=null,
    @SerializedName(value = "deliveryMethod") val deliveryMethod: String? = null,
    @SerializedName(value = "isDeliveryPaymentRequired") val isDeliveryPaymentRequired: Int = 1
)
