/*
 * Wraps a phone verification reply parsed by Moshi. Each field defaults to null, so any key may be
 * missing.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class VerifyPhoneResponse(
    @Json(name = "data")
    val data: VerifyPhoneData? = null,
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "status_message")
    val status_message: String? = null

)
