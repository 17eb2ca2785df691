/*
 * Resolves the checkout screen's CheckoutViewModel from the root scope of the Koin instance behind
 * the given component, passing the optional qualifier and parameter definition through unchanged.
 * Each invoke repeats the lookup instead of caching a result.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.content.ComponentCallbacks
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutViewModelKoinProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CheckoutViewModel> {
    override fun invoke(): CheckoutViewModel {
        val koin = callbacks.getKoin()
        return koin.rootScope.get<CheckoutViewModel>(CheckoutViewModel::class, qualifier, parameters)
    }
}
