/*
 * Turns a cart update JSON object into UpdateCurrentResponse one key at a time, so any key can be
 * absent or JSON null. It starts from an empty response and copies each known key in a fixed
 * order. Nested data and unavailableDishes go back through the Gson context, so its normal mapping
 * and any registered adapters apply. outOfStock and offDutyDish are stored as raw arrays. Fields
 * whose keys are missing or null keep their null defaults.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UpdateResponseGsonParser: JsonDeserializer<UpdateCurrentResponse> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UpdateCurrentResponse {
        val updateCurrentResponse = UpdateCurrentResponse()

        val jsonObject = json?.getAsJsonObject()

        // A missing key or a JSON null leaves success null, not false.
        updateCurrentResponse.success = jsonObject?.get("success")?.takeIf { !it.isJsonNull }?.getAsBoolean()

        if (jsonObject != null) {
            if (jsonObject.has("status_code")) {
                // Reading the value as a string first lets a quoted number through. "200" gives
                // 200, while "abc" or 200.5 fail toIntOrNull and leave status_code null.
                val statusCode = jsonObject.get("status_code").takeIf { !it.isJsonNull }?.getAsString()
                if (statusCode?.toIntOrNull() != null){
                    updateCurrentResponse.status_code = jsonObject.get("status_code")?.getAsInt()
                }
            }
        }

        // Fails here when there is no JSON object at all
        if (jsonObject?.has("status_value")!!) {
            val value = jsonObject?.get("status_value")
            if (value != null && !value.isJsonNull){
                updateCurrentResponse.status_value = value.getAsString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject.has("data")) {
                val data = jsonObject.get("data")
                if (data != null && !data.isJsonNull){
                    // The Data object is mapped through the context instead of by hand, so its
                    // field names follow Data's own annotations.
                    updateCurrentResponse.data = context!!.deserialize(data.getAsJsonObject(),
                        Data::class.java)
                }
            }
        }

        if (jsonObject != null) {
            if (jsonObject.has("status_message")) {
                val message = jsonObject.get("status_message")

                // An object message is kept as its JSON text, so {"qty":"low"} becomes that exact
                // string. Primitives are read as plain strings.
                if (message is JsonObject){
                    updateCurrentResponse.status_message = message.toString()
                }else if (!message.isJsonNull){
                    updateCurrentResponse.status_message = message.getAsString()
                }
            }
        }

        if (jsonObject != null) {
            if (jsonObject.has("unavailableDishes")) {
                val notAvail = jsonObject.get("unavailableDishes")
                if (notAvail != null && !notAvail.isJsonNull){
                    // The anonymous TypeToken subclass keeps the generic
                    // ArrayList<UnavailableDishes?> type at runtime, which a plain class literal
                    // cannot express.
                    val type = object : TypeToken<ArrayList<UnavailableDishes?>?>() {}.type
                    updateCurrentResponse.unavailableDishes = context!!.deserialize(notAvail.getAsJsonArray(),
                        type)
                }
            }
        }

        if (jsonObject != null) {
            if (jsonObject.has("outOfStock")) {
                val notAvail = jsonObject.get("outOfStock")
                if (notAvail != null && !notAvail.isJsonNull) {
                    updateCurrentResponse.outOfStock = notAvail.getAsJsonArray()
                }
            }
        }

        if (jsonObject != null) {
            if (jsonObject.has("offDutyDish")) {
                val notAvail = jsonObject.get("offDutyDish")
                if (notAvail != null && !notAvail.isJsonNull) {
                    updateCurrentResponse.offDutyDish = notAvail.getAsJsonArray()
                }
            }
        }

        return updateCurrentResponse
    }
}
