/*
 * Moshi model for a review's customer, with name and picture defaulting to empty strings.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class ReviewCustomer(
    @Json(name = "profilePicture")
    val profilePicture: String = "",
    @Json(name = "name")
    val name: String = ""
)
