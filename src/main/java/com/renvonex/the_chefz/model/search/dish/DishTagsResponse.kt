package com.renvonex.the_chefz.model.search.dish

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.TagModel

/**
 * @ Data class for Dish search
 */
data class DishTagsResponse(

	@SerializedName("data")
	val data: ArrayList<TagModel>?,

	@SerializedName("success")
	val success: Boolean? = null
)
