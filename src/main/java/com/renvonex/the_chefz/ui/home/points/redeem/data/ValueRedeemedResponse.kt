/*
 * Result of redeeming points: the redeemed value, as a nullable string.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.data

import com.google.gson.annotations.SerializedName

data class ValueRedeemedResponse(
    @SerializedName("value") val value: String?
)
