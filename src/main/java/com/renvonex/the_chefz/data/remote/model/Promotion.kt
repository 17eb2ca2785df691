package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Delivery-fee promotion applied to an order: the discount and the fee before it.
 */
data class Promotion(
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("deliveryFeeBeforeDiscount")
    val deliveryFeeBeforeDiscount: String? = null
) {
    /**
     * A null, blank or zero discount means the delivery fee was not discounted.
     */
    fun hasDeliveryDiscount(): Boolean =
        !discount.isNullOrBlank() && (discount.toDoubleOrNull() ?: 0.0) != 0.0
}
