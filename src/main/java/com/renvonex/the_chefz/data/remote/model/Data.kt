package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

/**
 * Payload of the check-phone reply: the user's id, the account status ("1" for a new user) and
 * whether the account is blocked.
 */
data class Data(
    @Json(name = "userId")
    val userId: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "isBlocked")
    val isBlocked: Boolean? = null
)
