/*
 * One chosen customer option by id, with its own quantity, in an add-to-cart request.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

data class CustomerOptionsItem(
    val customerOptionId: Int? = null,
    val qty: Int? = null,
)
