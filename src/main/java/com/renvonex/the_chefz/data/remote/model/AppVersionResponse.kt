/*
 * Gson model for a response that wraps an AppVersion payload and a success flag.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("data")
    val `data`: AppVersion,
    @SerializedName("success")
    val success: Boolean = false
)
