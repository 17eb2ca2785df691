/*
 * Gson-mapped cuisine entry whose name and id are both nullable and default to null.
 */
package com.renvonex.the_chefz.model.search.chefs

import com.google.gson.annotations.SerializedName

data class CuisineItem(
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("id")
	val id: Int? = null
)
