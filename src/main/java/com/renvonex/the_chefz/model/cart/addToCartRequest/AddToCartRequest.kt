/*
 * Request body for adding a dish to the cart, with its quantity, chef note and the chosen addons,
 * customer options, variety and preparation options.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

import com.google.gson.annotations.SerializedName

data class AddToCartRequest(
    val addons: List<AddonsItem?>? = null,
    val customerOptions: List<CustomerOptionsItem?>? = null,
    val variety: Variety? = null,
    val preparationOptions: List<PreparationOptionsItem?>? = null,
    val dishId: Int? = null,
    val qty: Int? = null,
    var noteToChef: String? = null,
    @SerializedName("isDeliveryPaymentRequired")
    val isDeliveryPaymentRequired: Int = 1,
)
