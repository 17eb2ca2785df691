/*
 * Defines the shared integer codes for order statuses, order types and view types.
 */
package com.renvonex.the_chefz.ui.home.orders.details.status

const val NEW = 1
const val CANCELLED = 2
const val PENDING = 3
const val DECLINED = 4
const val COOKING = 5
const val ON_DELIVERY = 6
const val DELIVERED = 7
const val GIFT_ACCEPTED = 8
const val GIFT_DECLINED = 9

/**
 * The order type codes reuse 1 and 2, so only compare them with other order types.
 */
const val DELIVERY_ORDER = 1
const val PICKUP_ORDER = 2

/**
 * These are plain vals, not const, so they cannot be used as compile-time constants.
 */
val VIEW_ORDER = 1
val VIEW_ORDER_TOP = 2
val VIEW_ORDER_BOTTOM = 3

val VIEW_ORDER_GIFT_PENDING = 4

val VIEW_ORDER_GIFT_REJECTED = 5

val VIEW_ORDER_PICK_UP_SUC = 6
