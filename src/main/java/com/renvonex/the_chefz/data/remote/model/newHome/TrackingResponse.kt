/*
 * Home list entry wrapping nullable order tracking items; its view type is the orders-list layout
 * resource.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

class TrackingResponse(
    val items: ArrayList<OrderTrackingItem>? = null,
    var isTemp: Boolean = false,
) : HomeItem() {
    override fun getViewType(): Int = R.layout.item_home_orders_list
}
