/*
 * Home-screen entry holding an optional sliders list, rendered with the item_home_slider_list
 * layout.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R
import java.util.ArrayList

data class SliderItem(
    val sliders: ArrayList<Slider>? = null,
    var isTemp: Boolean = false
) : HomeItem() {
    override fun getViewType(): Int = R.layout.item_home_slider_list
}
