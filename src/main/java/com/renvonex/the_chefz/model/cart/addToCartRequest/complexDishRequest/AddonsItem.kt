/*
 * Holds one nullable addon id, which stays null unless one is passed.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.complexDishRequest

data class AddonsItem(
    val addonId: Int? = null
)
