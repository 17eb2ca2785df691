/*
 * Generic envelope for every backend reply, with a string success flag, a status message and typed
 * data, all nullable.
 */
package com.alvitix.thechefzpayment.core.http

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("status_message")
    var message: String? = null,
    @SerializedName("data")
    var data: T? = null,
)
