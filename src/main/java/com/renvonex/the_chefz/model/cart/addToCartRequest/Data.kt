/*
 * Wraps a single untyped value, which is null by default.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

data class Data(
    val any: Any? = null
)
