/*
 * Each call asks Koin's getSharedViewModel for ChefProfileDishesViewModel in the store of the
 * owner that ownerProducer returns, so fragments using the same owner share one instance.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ChefProfileDishesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    /**
     * Qualifier and parameters may be null and go to Koin as given, where they pick the definition
     * and build its arguments.
     */
    override fun invoke() = fragment.getSharedViewModel(
        ChefProfileDishesViewModel::class,
        qualifier,
        ownerProducer,
        parameters
    )
}
