/*
 * Wraps one nullable preparation option id, null unless one is passed.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.complexDishRequest

data class PreparationOptionsItem(
    val optionPreparationId: Int? = null
)
