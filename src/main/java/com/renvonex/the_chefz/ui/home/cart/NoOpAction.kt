/*
 * A do-nothing action for places that require a no-argument callback.
 */
package com.renvonex.the_chefz.ui.home.cart

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
