/*
 * Bundles a dish id, a quantity, a single variety and lists of addon, preparation and customer
 * option items. Any field, and any entry inside the lists, may be null.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.complexDishRequest

data class ComplexDishRequest(
    val customerOptions: List<CustomerOptionsItem?>? = null,
    val variety: Variety? = null,
    val addons: List<AddonsItem?>? = null,
    val preparationOptions: List<PreparationOptionsItem?>? = null,
    val qty: Int? = null,
    val dishId: Int? = null
)
