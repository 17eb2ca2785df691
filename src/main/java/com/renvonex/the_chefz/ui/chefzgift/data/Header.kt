/*
 * Header payload with an image, an optional Button, and the JSON key "name" mapped onto title.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("button") val button: Button?,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val title: String?
)
