/*
 * Maps each order status code to the string resource shown for it.
 */
package com.renvonex.the_chefz.ui.home.orders.details.status

import com.renvonex.the_chefz.R

/**
 * The codes 1 through 9 match the status constants in Status.kt, so a code read as one of those
 * constants can be looked up here.
 */
enum class OrderStatusEnum(val statusCode: Int, val displayText: Int) {
    NEW(1, R.string.not_confirmed_yet), CANCELLED(2, R.string.cancelled), PENDING(3, R.string.accepted), DECLINED(
        4, R.string.not_accepted
    ),
    COOKING(5, R.string.preparing_), ON_DELIVERY(6, R.string.on_delivery), DELIVERED(
        7, R.string.delivered
    ),
    GIFT_ACC(8, R.string.accepted_gift), GIFT_REJ(9, R.string.not_accepted_giftـ)

}
