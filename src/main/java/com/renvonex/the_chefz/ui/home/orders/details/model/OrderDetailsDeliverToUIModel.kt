/*
 * Carries three delivery address strings as an order details list item.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class OrderDetailsDeliverToUIModel(
    val textAddress: String,
    val textAddressLoc: String,
    val textAddressDesc: String
) : BaseOrderDetailModel()
