/*
 * Gson response body holding a single optional message string.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class ArrivedPickupResponse(
    @SerializedName("message") val message : String?,
)
