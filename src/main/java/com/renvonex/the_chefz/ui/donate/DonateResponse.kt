/*
 * Holds the id and status that Gson reads from a donation reply.
 */
package com.renvonex.the_chefz.ui.donate

import com.google.gson.annotations.SerializedName

data class DonateResponse(
    @SerializedName("id") val id : String?,
    @SerializedName("status") val status : String?,
)
