/*
 * Moshi model for the phone check reply: a success flag, optional Data, and status details.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

/**
 * When built in Kotlin without them, statusCode defaults to -1 and status_message to null.
 */
data class CheckPhoneResponse(

    @Json(name = "success")
    val success: Boolean,

    @Json(name = "data")
    val data: Data?,

    @Json(name = "status_code")
    var statusCode: Int? = -1,

    @Json(name = "status_message")
    var status_message: String? = null,
)
