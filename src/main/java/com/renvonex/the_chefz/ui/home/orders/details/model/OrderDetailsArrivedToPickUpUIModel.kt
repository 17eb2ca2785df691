/*
 * Order-detail item with arrived and notify-chef flags, both false by default, plus message text
 * defaulting to empty.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class OrderDetailsArrivedToPickUpUIModel(
    val showArrivedLayout: Boolean = false,
    val showNotifyChef: Boolean = false,
    val showNotifyChefMessage: String = ""
) : BaseOrderDetailModel()
