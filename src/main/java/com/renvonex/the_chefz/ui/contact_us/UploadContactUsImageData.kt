/*
 * Describes an uploaded image. With Gson, only deleteUrl maps from a different JSON key,
 * delete_url, and the other fields use their own names.
 */
package com.renvonex.the_chefz.ui.contact_us

import com.google.gson.annotations.SerializedName

data class UploadContactUsImageData(
        val baseUrl: String,
        @SerializedName("delete_url")
        val deleteUrl: String,
        val name: String,
        val path: String,
        val size: Int,
        val type: String,
        val url: String
)
