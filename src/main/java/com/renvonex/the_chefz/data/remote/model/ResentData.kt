/*
 * Gson model holding a single resent flag, whose constructor default is false.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class ResentData(
    @SerializedName("resent")
    val resent : Boolean = false
)
