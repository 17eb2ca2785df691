/*
 * Models a chef-profile promotion as either a delivery case with minimum, upTo and details, or an
 * offer with a title and rotation flag.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import com.renvonex.the_chefz.model.chefProfile.PromotionDetails

sealed class ChefProfilePromotion {

    /**
     * The when covers both sealed cases, so a new subclass will not compile until it is mapped
     * here.
     */
    fun toType(): ChefProfilePromotionType {
        return when (this) {
            is Delivery -> ChefProfilePromotionType.DELIVERY
            is Offer -> ChefProfilePromotionType.DISCOUNT
        }
    }

    data class Delivery(
        val minimum: String,
        val upTo: String,
        val details: PromotionDetails,
    ) : ChefProfilePromotion()

    data class Offer(
        val title: String,
        val isRotated: Boolean
    ) : ChefProfilePromotion()
}
