/*
 * Moshi-mapped password reset payload carrying phone, dial code, OTP, new password, user type and
 * device token; every field is nullable and defaults to null.
 */
package com.renvonex.the_chefz.model.resetPassword

import com.squareup.moshi.Json

data class ResetPasswordRequest (
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "newPassword")
    val newPassword: String? = null,
    @Json(name = "otp")
    val otp: String? = null,
    @Json(name = "userType")
    val userType: String? = null,
    @Json(name = "deviceToken")
    val deviceToken: String? = null,

    @Json(name = "dialCode")
    val dialCode: String? = null
)
