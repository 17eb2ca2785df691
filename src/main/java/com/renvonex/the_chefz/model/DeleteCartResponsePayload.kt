/*
 * Gson-parsed reply with a success flag, status message and status code.
 */
package com.renvonex.the_chefz.model

import com.google.gson.annotations.SerializedName

data class DeleteCartResponsePayload(
    @field:SerializedName("success")
    val success: Boolean? =null
){
    @SerializedName("status_message")
    var status_message: String? = null
        /**
         * Private setters mean only Gson's reflection fills these fields.
         */
        private set
    @SerializedName("status_code")
    var status_code: Int? = null
        private set
}
