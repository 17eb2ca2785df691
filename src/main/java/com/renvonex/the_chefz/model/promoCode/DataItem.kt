package com.renvonex.the_chefz.model.promoCode

import com.google.gson.annotations.SerializedName

/**
 * A promo code the user can pick: the code, its type (1 fixed amount, 2 percentage, 3 free
 * delivery) and benefit, its validity end, the texts of its info sheet, and whether it is the
 * selected one in the list.
 */
data class DataItem(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("benefit")
    val benefit: String? = null,

    @SerializedName("validTo")
    val validTo: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("promoCodeInfo")
    val promoCodeInfo: List<String>? = null,

    var isSelected: Boolean? = false
)
