/*
 * Holds a Gson-parsed estimate reply with a nullable payload, success flag, status code and
 * message.
 */
package com.renvonex.the_chefz.model.estimate

import com.google.gson.annotations.SerializedName

data class EstimateResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("success") val success: Boolean? = null
) {
    /**
     * Its private setter leaves Gson reflection as the only writer.
     */
    @SerializedName("status_code")
    var status_code: Int? = null
        private set

    @SerializedName("status_message")
    var status_message: String? = null
        private set

    var handled = false
}
