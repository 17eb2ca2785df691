/*
 * Home-screen entry holding an optional popular-brands list, rendered with the
 * item_home_popular_list layout.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R
import java.util.ArrayList

data class PopularBrandsItem(
    val popularBrands: ArrayList<PopularBrandResponse>? = null,
    var isTemp: Boolean = false
) : HomeItem() {
    override fun getViewType(): Int = R.layout.item_home_popular_list
}
