/*
 * Moshi request body holding an optional phone, dial code and user type.
 */
package com.renvonex.the_chefz.model.profile

import com.squareup.moshi.Json

data class UpdatePhoneRequest(
    @Json(name = "phone")
    val phone  : String? = null,
    @Json(name = "userType")
    val userType : Int? = null,
    @Json(name = "dialCode")
    val dialCode : String? = null
)
