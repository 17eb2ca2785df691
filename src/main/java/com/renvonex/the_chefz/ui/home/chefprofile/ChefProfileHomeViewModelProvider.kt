/*
 * Each call asks Koin's getSharedViewModel for the home screen's HomeViewModel, kept in the store
 * of the owner that ownerProducer supplies, so this profile screen and other screens using that
 * owner work on the same instance.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renvonex.the_chefz.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ChefProfileHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    /**
     * The optional qualifier and parameters go to Koin as given.
     */
    override fun invoke() = fragment.getSharedViewModel(
        HomeViewModel::class,
        qualifier,
        ownerProducer,
        parameters
    )
}
