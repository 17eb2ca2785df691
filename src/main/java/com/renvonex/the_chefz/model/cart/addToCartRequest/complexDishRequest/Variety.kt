/*
 * Wraps one nullable variety id, used singly by ComplexDishRequest's variety field.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.complexDishRequest

data class Variety(
    val optionVarietyId: Int? = null
)
