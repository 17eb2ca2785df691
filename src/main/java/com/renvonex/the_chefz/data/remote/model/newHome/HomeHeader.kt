/*
 * Home list row that carries no data; its view type is the header layout id.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

class HomeHeader : HomeItem() {
	override fun getViewType(): Int {
		return R.layout.item_home_header
	}

}
