/*
 * Moshi-mapped reset-password payload holding an access token and a blocked flag.
 */
package com.renvonex.the_chefz.model.resetPassword

import com.squareup.moshi.Json

data class Data (
    @Json(name = "access_token")
    val access_token: String? = null,
    @Json(name = "isBlocked")
    var isBlocked: Boolean? = false
)
