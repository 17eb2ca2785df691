package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Where an order is delivered: the address title, its text, the note for the driver and the
 * coordinates.
 */
data class Customer(
    @SerializedName("addressTitle")
    val addressTitle: String? = null,
    @SerializedName("addressText")
    val addressText: String? = null,
    @SerializedName("deliveryMessage")
    val deliveryMessage: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
)
