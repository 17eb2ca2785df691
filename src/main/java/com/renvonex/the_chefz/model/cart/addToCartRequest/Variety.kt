/*
 * Carries the chosen option variety id, or null when unset.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

data class Variety(
    val optionVarietyId: Int?=null
)
