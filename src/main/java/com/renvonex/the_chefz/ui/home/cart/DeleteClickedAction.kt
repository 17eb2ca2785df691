/*
 * Wraps a delete callback as a no-argument function and runs it unchanged.
 */
package com.renvonex.the_chefz.ui.home.cart

internal class DeleteClickedAction(
    private val onDeleteAction: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDeleteAction()
    }
}
