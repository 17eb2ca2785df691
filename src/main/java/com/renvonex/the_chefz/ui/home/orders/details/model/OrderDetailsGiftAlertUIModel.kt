/*
 * Wraps a single time string as a gift alert order details item.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class OrderDetailsGiftAlertUIModel(
    val time: String
) : BaseOrderDetailModel()
