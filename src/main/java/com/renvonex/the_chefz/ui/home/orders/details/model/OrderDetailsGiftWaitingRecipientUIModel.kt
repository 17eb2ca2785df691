/*
 * Wraps one gift URL string as an order details list item.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class OrderDetailsGiftWaitingRecipientUIModel(
    val giftUrl: String
) : BaseOrderDetailModel()
