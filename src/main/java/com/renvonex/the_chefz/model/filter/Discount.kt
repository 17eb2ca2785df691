/*
 * Gson model holding a nullable flag for whether a discount applies.
 */
package com.renvonex.the_chefz.model.filter

import com.google.gson.annotations.SerializedName

data class Discount(
	@SerializedName("hasDiscount") val hasDiscount: Boolean? = null
)
