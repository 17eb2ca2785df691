package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Rating details of one order: the chef's picture, name, current rating and comment, and the
 * dishes that can be rated.
 */
data class RateDataResponse(
    @SerializedName("chefProfilePic")
    val chefProfilePic: String? = null,
    @SerializedName("chefName")
    val chefName: String? = null,
    @SerializedName("chefRatting")
    val chefRatting: String? = null,
    @SerializedName("chefRattingDetail")
    val chefRattingDetail: String? = null,
    @SerializedName("dishes")
    val dishes: List<DishesResponseItem>? = null
)
