/*
 * Turns each promotion variant into its display type: Delivery becomes DELIVERY and Offer becomes
 * DISCOUNT.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import javax.inject.Inject

class ChefProfilePromotionMapper @Inject constructor() {
    fun map(promotion: ChefProfilePromotion) = when (promotion) {
        is ChefProfilePromotion.Delivery -> ChefProfilePromotionType.DELIVERY
        is ChefProfilePromotion.Offer -> ChefProfilePromotionType.DISCOUNT
    }
}
