/*
 * Generic Gson envelope that wraps any payload type in data, alongside a success flag, status code
 * and a message read from either the status_message or the message key.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.HashMap

data class ResApiResponse<ResponseType>(
    val success: Boolean?,
    val status_code: String?,
    @SerializedName(value = "status_message", alternate = ["message"])
    val status_message: String?,
    @SerializedName("data")
    val data: ResponseType?
){
    /**
     * Its setter is private, so callers only read it and it stays null unless deserialization
     * fills it.
     */
    var errors: HashMap<String, ArrayList<String>>? = null
        private set
}
