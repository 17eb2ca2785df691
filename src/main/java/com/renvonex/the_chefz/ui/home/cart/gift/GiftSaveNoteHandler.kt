/*
 * Builds the callback for a saved chef note. It sets the note on the dish, redraws the whole cart
 * list and then sends the update through the view model.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem

internal fun GiftFragment.giftSaveNoteHandler(item: DishesItem): (String) -> Unit {
    return { note ->
        item.noteToChef = note
        cartRecyclerAdapter.notifyDataSetChanged()
        viewModel.updateItemCart(item)
    }
}
