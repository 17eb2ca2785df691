/*
 * Holds a dish's current price; oldPrice stays null when absent.
 */
package com.renvonex.the_chefz.model.dishProfile

data class DishPriceUI(
    var oldPrice: Double? = null,
    var newPrice: Double = 0.0
)
