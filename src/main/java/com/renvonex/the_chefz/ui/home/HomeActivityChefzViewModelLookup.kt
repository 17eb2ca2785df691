/*
 * Function object that, on each invocation, asks the Koin root scope reached through the given
 * component callbacks for a ChefzViewModel, passing the stored qualifier and parameters.
 */
package com.renvonex.the_chefz.ui.home

import android.content.ComponentCallbacks
import com.renvonex.the_chefz.ui.home.chefs.ChefzViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivityChefzViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChefzViewModel {
    override fun invoke(): ChefzViewModel =
        callbacks.getKoin().rootScope.get(ChefzViewModel::class, qualifier, parameters)
}
