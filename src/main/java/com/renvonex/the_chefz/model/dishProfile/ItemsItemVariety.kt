/*
 * Gson maps one dish variety from JSON; prices, serving count and id arrive as strings, so callers
 * must parse them.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

/**
 * Snake-case keys old_price and availability_message are mapped to camelCase properties.
 */
data class ItemsItemVariety(
    @SerializedName("numberOfServes")
    val numberOfServes: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("old_price")
    val oldPrice: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("optionVarietyId")
    val optionVarietyId: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("availability_message")
    val availabilityMessage: String? = null,
    @SerializedName("isOutOfStock")
    val isOutOfStock: Boolean? = false
)
