/*
 * Gson model that pairs a Slot list with the price per guest; both may be null.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Availability(
     var slots: ArrayList<Slot>? = null,
    @SerializedName("price_per_guest")
     var pricePerGuest: String?=null
)
