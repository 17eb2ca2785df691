/*
 * Describes a dish that can't be ordered, with its closest available day and time.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

data class UnavailableDishes(
    val dishId: Int?,
    val dishName: String?,
    val closestAvailableDay: String?,
    val closestAvailableTime: String?
)
