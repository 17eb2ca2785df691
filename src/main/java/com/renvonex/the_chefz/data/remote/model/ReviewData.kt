/*
 * Moshi model for one batch of reviews, with a flag for more data and summary figures.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

/**
 * The average and count arrive as strings; of these fields, only reviews has no Kotlin default.
 */
data class ReviewData(
    @Json(name = "haveMoreData")
    val haveMoreData: Boolean? = false,
    @Json(name = "avgReview")
    val avgReview: String? = "",
    @Json(name = "reviews")
    val reviews: List<ReviewsItem>?,
    @Json(name = "reviewCount")
    val reviewCount: String? = ""
)
