/*
 * Gson model for a named group of preparation option items, holding the group name and its item
 * list.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

/**
 * Both the list and each entry in it may be null, so callers must check both levels.
 */
data class PreparationOptions(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("items")
	val items: List<ItemsItemPrepareOptions?>? = null
)
