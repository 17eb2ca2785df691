package com.renvonex.the_chefz.model.promoCode

import com.google.gson.annotations.SerializedName

/**
 * One promo code applied to a reservation: the code, its type and the amount it takes off.
 */
data class ReservationPromoCode(
    @SerializedName("promoCodeValue")
    val promoCodeValue: String? = null,

    @SerializedName("promoCodeType")
    val promoCodeType: String? = null,

    @SerializedName(value = "promoCodeDiscountValue", alternate = ["total_discount"])
    val promoCodeDiscountValue: String? = null
) {
    /**
     * Type 2 is a percentage discount (1 is a fixed amount, 3 free delivery), as in the promo list.
     */
    val isPercentageType: Boolean
        get() = promoCodeType == "2"
}
