/*
 * Resolves ChefzBViewModel from Koin's root scope as a no-argument function, passing the qualifier
 * and parameters through; its lifetime follows the Koin definition.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CefzBFragmentViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ChefzBViewModel {

    override fun invoke(): ChefzBViewModel {
        return callbacks.getKoin().rootScope.get(ChefzBViewModel::class, qualifier, function)
    }
}
