/*
 * Turns a checkout JSON reply into a `CheckoutResponse` by reading each known key by hand. It
 * starts from a default instance, so any key that is absent or JSON null keeps its default. Nested
 * `data` and `unavailableDishes` are handed back to Gson's context, which builds the typed
 * objects. `status_message` accepts either text or an object.
 */
package com.renvonex.the_chefz.model.checkoutRequest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.model.cart.addToCartRequest.UnavailableDishes
import java.lang.reflect.Type

class CheckoutResponseGsonParser : JsonDeserializer<CheckoutResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CheckoutResponse {
        val catProperties = CheckoutResponse()
        // A non-object root makes `asJsonObject` throw here.
        val jsonObject: JsonObject? = json?.asJsonObject

        catProperties.success = jsonObject?.get("success")?.takeUnless { it.isJsonNull }?.asBoolean
        catProperties.status_code = jsonObject?.get("status_code")?.takeUnless { it.isJsonNull }?.asInt
        // A null root reaches this `!!` and throws a `NullPointerException`. Past this point
        // `jsonObject` is non-null, so the later `?.` calls never short-circuit.
        if (jsonObject!!.has("status_value")){
            val statusValue = jsonObject.get("status_value")
            if (statusValue !=null && !statusValue.isJsonNull){
                catProperties.status_value = statusValue.asString
            }
        }

        if (jsonObject?.has("data") == true){
            val data = jsonObject.get("data")
            if (data != null && !data.isJsonNull){
                // Gson's context maps the object onto `Data`, so `Data`'s `@SerializedName`
                // alternates apply. A non-object value throws at `asJsonObject`.
                catProperties.data = data.let {context!!.deserialize(it.asJsonObject,Data::class.java)}
            }
        }

        if (jsonObject?.has("status_message") == true) {
            val msgElement = jsonObject.get("status_message")
            // An object message is kept as its JSON text, so `{"phone":"required"}` becomes that
            // exact string.
            catProperties.status_message = if (msgElement is JsonObject) {
                // Convert JsonObject to a string
                msgElement.toString()
            } else {
                msgElement?.takeUnless { it.isJsonNull }?.asString
            }
        } else {
            // This branch only runs when the key is absent, so `get` returns null and the message
            // stays null.
            catProperties.status_message = jsonObject?.get("status_message")?.asString
        }
        if (jsonObject?.has("unavailableDishes") == true) {
            val dishesElement = jsonObject.get("unavailableDishes")
            if (dishesElement != null && !dishesElement.isJsonNull) {
                // The `TypeToken` keeps the generic element type, so the list holds
                // `UnavailableDishes` items and not generic maps.
                val type = object : TypeToken<ArrayList<UnavailableDishes>>() {}.type
                catProperties.unavailableDishes =
                    context!!.deserialize<ArrayList<UnavailableDishes>>(dishesElement.asJsonArray, type)

            }
        }

        if (jsonObject?.has("outOfStock") == true) {
            val outOfStockElement = jsonObject.get("outOfStock")
            if (outOfStockElement != null && !outOfStockElement.isJsonNull) {
                // A value that is not an array throws at `asJsonArray`.
                catProperties.outOfStock = outOfStockElement.asJsonArray
            }
        }



        return catProperties
    }
}
