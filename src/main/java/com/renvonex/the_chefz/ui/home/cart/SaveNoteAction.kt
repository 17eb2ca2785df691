/*
 * Stores a chef note on one cart dish, redraws the visible cart list, then asks the cart view
 * model to save the updated item.
 */
package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem

internal class SaveNoteAction(
    private val item: DishesItem,
    private val fragment: CartFragment
) : Function1<String,Unit> {
    override fun invoke(note: String) {
        item.noteToChef = note
        fragment.cartRecyclerAdapter.notifyDataSetChanged()
        fragment.viewModel.updateNoteItemCart(item)
    }
}
