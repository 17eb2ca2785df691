/*
 * Pricing outcome of applying promo codes as Gson decodes it: prices before and after the
 * discount, the discount, VAT, split-payment and wallet figures, the applied codes, and cashback
 * details.
 */
package com.renvonex.the_chefz.model.promoCode

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("promoCodeType")
    val promoCodeType: String? = null,

    @SerializedName(value = "oldPrice", alternate = ["old_price"])
    val oldPrice: String? = null,

    @SerializedName("promoCodeValue")
    val promoCodeValue: String?= null,


    @SerializedName(value = "priceAfterUsingPromoCode", alternate = ["new_price"])
    val priceAfterUsingPromoCode: String? = null,

    @SerializedName(value = "total_discount", alternate = ["promoCodeDiscountValue"])
    val promoCodeDiscountValue: String? = null,

    @SerializedName("is_prepaid_mandatory")
    val isPrepaidMandatory: Boolean? = false,

    @SerializedName("totalPrice")
    val totalPrice: String? = null,

    val isSplitPaymentEnabled: Boolean? = null,
    val showSplitPayment: Boolean? = null,
    val walletBalance: String? = null,
    val remainingPriceAfterSplit: String? = null,
    val remainingOldPriceAfterSplit: String? = null,

    @SerializedName("vat_after_promocode")
    val vatAfterPromocode: String? = null,

    @SerializedName("promocodes")
    val promoCodes: ArrayList<ReservationPromoCode>? = null,

    @SerializedName("showTamaraPayment")
    val showTamaraPayment: String? = null,

    @SerializedName("showTamaraPaymentAfterSplit")
    val showTamaraPaymentAfterSplit: String? = null,
    @SerializedName("isCashback")
    val isCashback: Boolean?,

    @SerializedName("cashbackLabel")
    val cashbackLabel: String? = null,
)
