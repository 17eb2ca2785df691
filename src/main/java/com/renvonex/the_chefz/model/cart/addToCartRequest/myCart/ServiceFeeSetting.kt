package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The service fee's explanation (title and description) and whether it applies; isEnabled comes
 * as the text "true" or "false".
 */
@Parcelize
data class ServiceFeeSetting(
	@SerializedName("title")
	val title: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("isEnabled")
	val isEnabled: String? = null
) : Parcelable
