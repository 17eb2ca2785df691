/*
 * Moshi model for one entry in ReviewData.reviews, carrying its customer and helpful-vote state.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

/**
 * Rating and helpful counter are strings; reviewId defaults to null, and customer alone has no
 * default.
 */
data class ReviewsItem(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "isHelpfulCounter")
    val isHelpfulCounter: String? = "",
    @Json(name = "rating")
    val rating: String? = "",
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "isHelpful")
    val isHelpful: Boolean? = false,
    @Json(name = "reviewId")
    val reviewId: Int? = null,
    @Json(name = "customer")
    val customer: ReviewCustomer?
)
