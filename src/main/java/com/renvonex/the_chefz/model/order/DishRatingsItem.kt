/*
 * Moshi rating for one dish, keyed by foodID, where ratings and review text may be null.
 */
package com.renvonex.the_chefz.model.order

import com.squareup.moshi.Json

data class DishRatingsItem(
    @Json(name = "ratings") val ratings: String? = null,
    @Json(name = "foodID") val foodID: Int = 0,
    @Json(name = "review_details") val review_details: String? = null

)
