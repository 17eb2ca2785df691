/*
 * Gson model that pairs a list of tags with a list of restaurants, plus an offset flag.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "chefs" fills restaurants; both lists default to null and offset to false.
 */
data class RestaurantsWithTag(
    @SerializedName("offset") val offset: Boolean? = false,
    @SerializedName("tags") val tags: ArrayList<TagModel>? = null,
    @SerializedName("chefs") val restaurants: ArrayList<Restaurant>? = null
)
