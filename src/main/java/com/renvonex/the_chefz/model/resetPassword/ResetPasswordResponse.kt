/*
 * Moshi-mapped reset-password reply with status message, code, value and success flag, plus an
 * optional nested Data holding the token and blocked flag.
 */
package com.renvonex.the_chefz.model.resetPassword

import com.squareup.moshi.Json

data class ResetPasswordResponse (
    @Json(name = "status_message")
    val status_message: String? = null,
    @Json(name = "status_code")
    val status_code: Int? = null,
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "status_value")
    val status_value: String? = null

)
