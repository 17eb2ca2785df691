/*
 * Builds a new ChefProfilePromotionDotsAdapter on each call, so each caller gets its own adapter
 * instance.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import com.renvonex.the_chefz.ui.home.chefprofile.promotion.dots.ChefProfilePromotionDotsAdapter

internal object ChefProfilePromotionDotsAdapterProvider : () -> ChefProfilePromotionDotsAdapter {

    override fun invoke() = ChefProfilePromotionDotsAdapter()
}
