package com.renvonex.the_chefz.model.search.dish

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.TagModel

/**
 * @ Data class for Dish search
 */
data class DishSearchResponse(

	@SerializedName("tags")
	var tags: ArrayList<TagModel> = arrayListOf(),

	@SerializedName("data")
	val data: ArrayList<DataItem>? = null,

	@SerializedName("success")
	val success: Boolean? = null
)
