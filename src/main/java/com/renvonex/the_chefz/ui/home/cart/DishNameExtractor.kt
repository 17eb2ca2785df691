/*
 * Maps a dish to its name, giving empty text when the item or its name is null.
 */
package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem

internal object DishNameExtractor : Function1<DishesItem?,CharSequence> {
    override fun invoke(item: DishesItem?): CharSequence = item?.dishName ?: ""
}
