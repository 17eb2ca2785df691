/*
 * Wraps an API result: success flag, numeric code, message, optional payload, and a statusCode
 * read from the JSON key status_code.
 */
package com.renvonex.the_chefz.data.remote.api

import com.google.gson.annotations.SerializedName

data class DataResponse<T>(

    var success: Boolean = false,
    var code: Int,
    var message: String = "",
    var item: T? = null,
    var status_message: String = ""

) {

    @SerializedName("status_code")
    var statusCode: Int? = null
}
