/*
 * Each HomeItem subclass reports its row type by returning a layout resource id from getViewType.
 * The ITEM_ constants name those ids, so a row's type and its layout are one value.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.OfferResponse

val ITEM_SLIDER = R.layout.item_home_slider
val ITEM_CATEGORIES = R.layout.item_home_categories
const val ITEM_POPULAR = 2131558714
val ITEM_SERVICES = R.layout.item_home_services
val ITEM_TAG = R.layout.item_home_tag
val ITEM_CUISINE = R.layout.item_home_cuisine_list
val ITEM_CHEF_ITEM = R.layout.item_home_chef_item
val ITEM_HEADER = R.layout.item_home_header
val ITEM_LOAD_MORE = R.layout.custom_load_more
val ITEM_PROMOTION = R.layout.item_home_promotions
val ITEM_ORDERS = R.layout.item_home_orders
abstract class HomeItem : OfferResponse() {
	abstract fun getViewType(): Int
}
