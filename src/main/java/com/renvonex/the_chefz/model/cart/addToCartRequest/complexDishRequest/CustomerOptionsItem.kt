/*
 * Pairs a nullable customer option id with its own nullable quantity.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.complexDishRequest

data class CustomerOptionsItem(
    val customerOptionId: Int? = null,
    val qty: Int? = null
)
