/*
 * Gson model for a named group of variety items; the list and each of its entries may be null.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

data class Variety(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("items")
	val items: List<ItemsItemVariety?>? = null
)
