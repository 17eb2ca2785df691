package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.MetaData

/**
 * The server's envelope: success flag, status code, status message, payload and meta. SafeApiRequest
 * builds failures itself with the HTTP status (or -1) as code and a null data.
 */
data class ApiResponse<out T>(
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
     * Server settings sent beside some payloads (the payment gateway in use). Not in the
     * constructor, so failures built by SafeApiRequest have none.
     */
    @SerializedName("meta")
    val metaData: MetaData? = null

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
