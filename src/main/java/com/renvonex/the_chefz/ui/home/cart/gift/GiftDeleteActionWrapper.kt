/*
 * Wraps a delete action in a new lambda that simply calls it.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

internal fun giftDeleteAction(onDeleteAction: () -> Unit): () -> Unit {
    return { onDeleteAction() }
}
