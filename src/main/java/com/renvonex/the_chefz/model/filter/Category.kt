/*
 * Gson model of an item's category, holding only a nullable chef string.
 */
package com.renvonex.the_chefz.model.filter

import com.google.gson.annotations.SerializedName

data class Category(
	@SerializedName("chef") val chef: String? = null
)
