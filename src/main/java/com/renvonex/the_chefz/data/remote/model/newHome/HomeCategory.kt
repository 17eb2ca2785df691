/*
 * Gson model for one home category, with each JSON key mapped by SerializedName; every field is
 * nullable, so a missing key leaves it null.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.google.gson.annotations.SerializedName

data class HomeCategory(
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("image")
	val image: String? = null,
	@SerializedName("item_id")
	val itemId: Int? = null,
	@SerializedName("type")
	val type: Int? = null,
	@SerializedName("size")
	val size: Int? = null,
	@SerializedName("is_group")
	val isGroup: Boolean? = null
)
