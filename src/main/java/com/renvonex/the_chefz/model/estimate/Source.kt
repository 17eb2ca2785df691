/*
 * Gson serializes this latitude and longitude pair under those keys, and either may be null.
 */
package com.renvonex.the_chefz.model.estimate

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName(value = "latitude") val latitude: Double? = null,
    @SerializedName(value = "longitude") val longitude: Double? = null
)
