/*
 * Gson-mapped reply: a success flag plus OtpData that may be null.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("data")
    val data: OtpData?,
    @SerializedName("success")
    val success: Boolean
)
