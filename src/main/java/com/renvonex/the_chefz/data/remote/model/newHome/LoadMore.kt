/*
 * Home list row for the load-more footer; its view type is the custom_load_more layout id.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

class LoadMore : HomeItem() {
	override fun getViewType(): Int {
		return R.layout.custom_load_more
	}

}
