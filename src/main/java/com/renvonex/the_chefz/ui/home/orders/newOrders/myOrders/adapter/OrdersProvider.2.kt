package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter

/**
 * STATUS_PICKUP alone holds a numeric code as a string, unlike these text statuses.
 */
val STATUS_COOCKING = "cooking"
val STATUS_ON_DELIVARY = "on delivery"
val STATUS_DELEVERED = "delivered"
val STATUS_CANCELED = "cancelled"
val STATUS_GIFT_ACC = "recipient accepted"
val STATUS_COOKING = "cooking"
val STATUS_PENDING = "pending"
val STATUS_DECLINED = "declined"
val STATUS_GIFT_REJ = "recipient declined"
val STATUS_PICKUP = "2"
val STATUS_NEW = "new"
