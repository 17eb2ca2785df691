/*
 * Gson-mapped offer with a raw JSON payload, from which offerText reads the discount.
 */
package com.renvonex.the_chefz.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class OfferResponse {
    var offer: JsonElement? = null
        private set

    @SerializedName("offer_enabled")
    open var offerEnabled: Boolean = false

    val offerText: String
        get() {
            try {
                // Enabled flag, non-null payload and JSON object are all required; otherwise the
                // result is empty.
                if (this.offerEnabled && offer != null && offer!!.isJsonObject) {
                    val jsonObject = offer!!.asJsonObject
                    if (jsonObject.has("discount")) {
                        // toString() gives JSON text, so a string discount keeps its quotes, while
                        // the number 10 gives 10.
                        return jsonObject.get("discount").toString()
                    }
                }
            } catch (e: Exception) {
                return ""
            }
            return ""
        }

}
