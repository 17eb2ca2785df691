/*
 * Holds one dish of a gift cuisine listing, with its JSON keys mapped by Gson; price, average
 * rating and rating count arrive as strings rather than numbers.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GiftCuisineDish(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("photos")
    var photos: ArrayList<String> = arrayListOf(),

    @SerializedName("avgRating")
    var avgRating: String? = null,

    @SerializedName("isFavorite")
    var isFavorite: Boolean? = null,

    @SerializedName("ratingCount")
    var ratingCount: String? = null

)
