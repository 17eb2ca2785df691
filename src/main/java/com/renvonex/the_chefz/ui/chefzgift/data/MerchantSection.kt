/*
 * Section tile payload with image, item id, type and title; Gson reads title from the JSON key
 * "name".
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName

data class MerchantSection(
    @SerializedName("image") val image: String?,
    @SerializedName("item_id") val itemId: Int?,
    @SerializedName("name") val title: String?,
    @SerializedName("type") val type: Int?
)
