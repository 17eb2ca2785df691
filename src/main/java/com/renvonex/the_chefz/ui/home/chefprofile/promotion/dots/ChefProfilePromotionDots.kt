/*
 * One promotion indicator dot: an id, a promotion type defaulting to DISCOUNT, and a selected
 * flag.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion.dots

import com.renvonex.the_chefz.ui.home.chefprofile.promotion.ChefProfilePromotionType

data class ChefProfilePromotionDots(
   val id: Int,
   val type: ChefProfilePromotionType = ChefProfilePromotionType.DISCOUNT,
   var isActive: Boolean = false
)
