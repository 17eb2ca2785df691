/*
 * Moshi-named reply wrapper whose data and success fields both default to null.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class GetChefzResponse(
    @Json(name = "data")
    val data: DataChefResponse?=null,
    @Json(name = "success")
    val success: Boolean?=null,
)
