/*
 * Holds an OTP reply's status, user id and code from Gson-named JSON fields, and any of them may
 * be null.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class OtpData(
    @SerializedName("status")  val status: String?,
    @SerializedName("userId")  val userId: Int?,
    @SerializedName("otp")  val otp: String?
)
