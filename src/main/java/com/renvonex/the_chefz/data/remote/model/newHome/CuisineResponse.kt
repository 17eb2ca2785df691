/*
 * Home list row carrying the home and full cuisine lists; its view type is the cuisine list layout
 * id.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

data class CuisineResponse(
	val homeCuisines: ArrayList<Cuisine>? = null,
	val allCuisines: ArrayList<Cuisine>? = null,
	var isTemp: Boolean = false
) : HomeItem() {
	override fun getViewType(): Int {
		return R.layout.item_home_cuisine_list
	}
}
