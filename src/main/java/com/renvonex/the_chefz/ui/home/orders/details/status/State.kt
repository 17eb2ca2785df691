/*
 * An immutable value describing one order status entry, compared by value.
 */
package com.renvonex.the_chefz.ui.home.orders.details.status

/**
 * Only orderStatus and viewType are required. Text fields default to null and flags default to
 * false.
 */
data class State(
    val orderStatus: Int,
    val viewType: Int,
    val title: String?=null,
    val note: String?=null,
    val imageUrl: String?=null,
    val showCallIcon: Boolean = false,
    val isPickup: Boolean = false,
    val doneStep: Boolean = false,
    val isPreparingOrReadyToPickup: Boolean = false,
    val needAnimationGift: Boolean = false,
    val deliveryTime:String?=null,
)
