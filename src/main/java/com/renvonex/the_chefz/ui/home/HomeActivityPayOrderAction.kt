package com.renvonex.the_chefz.ui.home

/**
 * No-op action used when paying an order
 */
private object HomeActivityPayOrderAction : () -> Unit {
    /**
     * The body is empty, so invoking this callback has no effect.
     */
    override fun invoke() {}
}
