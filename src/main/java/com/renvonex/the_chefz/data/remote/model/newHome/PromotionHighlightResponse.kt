/*
 * Promotion highlight parsed by Gson; the JSON key icon fills the image property, and every field
 * may be null.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.google.gson.annotations.SerializedName

data class PromotionHighlightResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("icon")
    val image: String?,
    @SerializedName("itemId")
    val itemId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: Int?
)
