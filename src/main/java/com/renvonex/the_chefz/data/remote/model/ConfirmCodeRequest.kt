/*
 * Holds a phone number and OTP code; otp defaults when omitted.
 */
package com.renvonex.the_chefz.data.remote.model

data class ConfirmCodeRequest(
    var phone: String,
    var otp: String = "1"
)
