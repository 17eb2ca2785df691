/*
 * Holds one occasion parsed by Gson, with the JSON "name" key read into title.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName

data class Occasion(
    @SerializedName("image") val image: String?,
    @SerializedName("item_id") val itemId: Int?,
    @SerializedName("name") val title: String?,
    @SerializedName("type") val type: Int?
)
