/*
 * Moshi cancel request with optional selected options, a required string id, and contactType
 * defaulting to null.
 */
package com.renvonex.the_chefz.model.order

import com.squareup.moshi.Json

data class CancelOrderRequest(

    @Json(name = "selectedOptions")
    val selectedOptions: List<SelectedOptionsItem>?,

    @Json(name = "id")
    val id: String,
    val contactType: Int? = null
)
