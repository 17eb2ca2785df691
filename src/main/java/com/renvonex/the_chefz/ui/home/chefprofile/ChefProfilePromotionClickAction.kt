/*
 * Opens the fragment's promotion info sheet for whichever PromotionDetails item was clicked,
 * passing it through as given.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import com.renvonex.the_chefz.model.chefProfile.PromotionDetails

internal class ChefProfilePromotionClickAction(
    private val fragment: ChefProfileFragment
) : (PromotionDetails) -> Unit {

    override fun invoke(item: PromotionDetails) {
        fragment.showPromotionInfoSheet(item)
    }
}
