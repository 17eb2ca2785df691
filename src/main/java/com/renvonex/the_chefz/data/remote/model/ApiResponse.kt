package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope: success flag, status code, status message and payload. SafeApiRequest
 * builds failures itself with the HTTP status (or -1) as code and a null data.
 */
data class ApiResponse<T>(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("status_code")
    val code: Int,
    @SerializedName(value = "status_message", alternate = ["message"])
    val message: String?,
    @SerializedName("data")
    val data: T?
) {
    /**
     * The message under the server's own key name.
     */
    val status_message: String?
        get() = message

    /**
     * The code under the server's own key name.
     */
    val status_code: Int
        get() = code
}
