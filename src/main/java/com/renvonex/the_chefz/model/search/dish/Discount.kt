package com.renvonex.the_chefz.model.search.dish

import com.google.gson.annotations.SerializedName

/**
 * @ Data class for Dish search
 */
data class Discount(

	@SerializedName("hasDiscount")
	val hasDiscount: Boolean? = null
)
