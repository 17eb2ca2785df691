package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.chefProfile.PromotionEncourageMessage

/**
 * Reply data after a cart line changed: the updated delivery-discount encouragement, if any.
 */
data class UpdateCartResponse(
	@SerializedName("promotion_encourage_messages")
	val promotionEncourageMessages: PromotionEncourageMessage? = null
)
