/*
 * Moshi wrapper that pairs ReviewData with a success flag, which defaults to false.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class ReviewResponse(
    @Json(name = "data")
    val data: ReviewData,
    @Json(name = "success")
    val success: Boolean = false
)
