/*
 * Gson model of a coordinate pair whose latitude and longitude are nullable Doubles, left null
 * when missing.
 */
package com.renvonex.the_chefz.model.estimate

import com.google.gson.annotations.SerializedName

data class Destination(

    @field:SerializedName("latitude")
	val latitude: Double? = null,

    @field:SerializedName("longitude")
	val longitude: Double? = null
)
