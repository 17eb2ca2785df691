/*
 * Gson request body with one isAccepted flag that defaults to true.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class AcceptRequest(
    @SerializedName("isAccepted") val isAccepted : Boolean = true
)
