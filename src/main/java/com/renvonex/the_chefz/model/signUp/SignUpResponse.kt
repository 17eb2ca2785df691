package com.renvonex.the_chefz.model.signUp

import com.google.gson.annotations.SerializedName

/**
 * Reply of the sign-up call: on success, data holds the new user's id and access token.
 */
data class SignUpResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: SignUpData? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null
) {
    data class SignUpData(
        @SerializedName("userId")
        val userId: String? = null,
        @SerializedName("access_token")
        val access_token: String? = null
    )
}
