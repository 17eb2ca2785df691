/*
 * Resolves CartViewModel from the root scope of the component's Koin instance, passing the
 * optional qualifier and parameters through. Every invoke repeats the lookup, so whether instances
 * are reused depends on the Koin definition.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartViewModelKoinProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CartViewModel> {
    override fun invoke(): CartViewModel {
        val koin = callbacks.getKoin()
        return koin.rootScope.get<CartViewModel>(CartViewModel::class, qualifier, parameters)
    }
}
