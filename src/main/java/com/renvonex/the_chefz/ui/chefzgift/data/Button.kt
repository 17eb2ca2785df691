/*
 * Gson model for a button payload; the JSON key "name" fills label, and every field is nullable
 * because any key may be absent.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("name")
    val label: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("item_id")
    val itemId: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("service_name")
    val serviceName: String?
)
