/*
 * Picks one addon by id for an add-to-cart request's addons list.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

data class AddonsItem(
    val addonId: Int? = null,
)
