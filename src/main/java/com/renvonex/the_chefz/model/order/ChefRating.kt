/*
 * Moshi body pairing a required ratings string with optional review text.
 */
package com.renvonex.the_chefz.model.order

import com.squareup.moshi.Json

data class ChefRating(
    @Json(name = "ratings") val ratings: String,
    @Json(name = "review_details") val review_details: String? = null
)
