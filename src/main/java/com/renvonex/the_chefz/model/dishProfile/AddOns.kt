package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null because any key may be missing from the JSON. Prices arrive as
 * strings.
 */
data class AddOns(
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("old_price")
    val oldPrice: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val addonId: String? = null
)
