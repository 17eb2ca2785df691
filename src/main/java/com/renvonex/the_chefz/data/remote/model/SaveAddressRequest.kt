/*
 * Holds the body sent to save an address. Gson writes title as label and text as address, and geo
 * goes under its own name.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.Geo

data class SaveAddressRequest(
    val geo: Geo?,
    @SerializedName("label")
    val title: String?,
    @SerializedName("address")
    val text:String?,
    @SerializedName("noteToDriver")
    val noteToDriver: String? = null,
    @SerializedName("cityId")
    val cityId :String? = null,
)
