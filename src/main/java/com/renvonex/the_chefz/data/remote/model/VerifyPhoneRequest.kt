package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for verifying a phone number with an OTP.
 */
data class VerifyPhoneRequest(
    val phone: String,
    val otp: String,
    @SerializedName("dialCode") val verify: String

)
