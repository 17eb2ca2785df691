/*
 * Each call asks Koin's getSharedViewModel for ChefProfileViewModel in the store of the owner that
 * ownerProducer returns, so every fragment using that owner gets one instance.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ChefProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    /**
     * Qualifier and parameters may be null and pass through to Koin unchanged to choose and
     * configure the definition.
     */
    override fun invoke() = fragment.getSharedViewModel(
        ChefProfileViewModel::class,
        qualifier,
        ownerProducer,
        parameters
    )
}
