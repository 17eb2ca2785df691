/*
 * Home-screen entry holding an optional promotion-highlights list and a mutable isTemp flag,
 * rendered with item_home_promotion_list.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R
import java.util.ArrayList

data class PromotionHighlightItem(
    val promotionHighlights: ArrayList<PromotionHighlightResponse>? = null,
    var isTemp: Boolean = false
) : HomeItem() {
    override fun getViewType(): Int = R.layout.item_home_promotion_list
}
