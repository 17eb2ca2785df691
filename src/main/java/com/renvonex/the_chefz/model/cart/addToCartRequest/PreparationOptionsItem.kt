/*
 * Picks one preparation option by id for an add-to-cart request.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

data class PreparationOptionsItem(
    val optionPreparationId: Int? = null,
)
