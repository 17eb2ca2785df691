/*
 * Pairs a required chef rating with an optional list of dish ratings, named for Moshi.
 */
package com.renvonex.the_chefz.model.order

import com.squareup.moshi.Json

data class RateOrderRequest(

    @Json(name = "chefRating")
    val chefRating: ChefRating,

    @Json(name = "dishRatings")
    val dishRatings: List<DishRatingsItem>?
)
