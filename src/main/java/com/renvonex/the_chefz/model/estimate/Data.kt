/*
 * Gson model of an estimate result that holds its times, durations and distances as strings, with
 * the arrival details as a nested object.
 */
package com.renvonex.the_chefz.model.estimate

import com.google.gson.annotations.SerializedName

/**
 * Every scalar value is an unparsed String, so callers must parse times, durations and distances
 * themselves and handle bad formats. All parameters have defaults, so Kotlin emits a no-arg
 * constructor that Gson can call, and any key missing from the JSON stays null.
 */
data class Data(

    @field:SerializedName("currentTime")
	val currentTime: String? = null,

    @field:SerializedName("splitDistance")
	val splitDistance: String? = null,

    @field:SerializedName("estimatedArrivalDateTime")
	val estimatedArrivalDateTime: String? = null,

    @field:SerializedName("cookingDuration")
	val cookingDuration: String? = null,

    @field:SerializedName("cookingDurationFormatted")
	val cookingDurationFormatted: String? = null,

    @field:SerializedName("estimatedCookingTime")
	val estimatedCookingTime: String? = null,

    @field:SerializedName("estimatedArrivalDate")
	val estimatedArrivalDate: String? = null,

    @field:SerializedName("estimatedArrivalTime")
	val estimatedArrivalTime: String? = null,

    @field:SerializedName("splitDuration")
	val splitDuration: String? = null,

    @field:SerializedName("estimatedDeliveryDuration")
	val estimatedDeliveryDuration: String? = null,

    @field:SerializedName("estimatedArrivalDetails")
	val estimatedArrivalDetails: EstimatedArrivalDetails? = null,

    @field:SerializedName("cookingTimeFormatted")
	val cookingTimeFormatted: String? = null,

    @field:SerializedName("fastestTimeWithBuffer")
	val fastestTimeWithBuffer: String? = null
)
