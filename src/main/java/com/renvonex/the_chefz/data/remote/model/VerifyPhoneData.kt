/*
 * Holds the verified flag of a phone check reply, null when omitted.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class VerifyPhoneData(
    @Json(name = "verified")
    val verified: Boolean? = null
)
