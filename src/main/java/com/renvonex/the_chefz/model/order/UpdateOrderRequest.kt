/*
 * Gathers optional order changes for Gson; every field defaults to null, so callers fill in only
 * what they change.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.Address

/**
 * deliveryMessage is sent under the key noteToDriver; items is read-only, while the other fields
 * can be set after construction.
 */
data class UpdateOrderRequest(
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("noteToDriver")
    var deliveryMessage: String? = null,
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("deliveryDate")
    var deliveryDate: String? = null,
    @SerializedName("items")
    val items: List<Items>? = null
)
