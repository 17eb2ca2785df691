/*
 * Describes a cuisine attached to a chef, by id and name.
 */
package com.renvonex.the_chefz.model.listOfChefs

import com.google.gson.annotations.SerializedName

data class CuisineItem(

	@field:SerializedName("cuisineId")
	val cuisineId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
)
