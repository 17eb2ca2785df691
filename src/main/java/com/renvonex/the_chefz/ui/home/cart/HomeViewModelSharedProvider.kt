/*
 * Obtains HomeViewModel through Koin's getSharedViewModel from whichever ViewModelStoreOwner the
 * from function returns, so fragments given the same owner share one instance. The qualifier and
 * parameters pass through unchanged, and the owner is only resolved when invoke runs.
 */
package com.renvonex.the_chefz.ui.home.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.renvonex.the_chefz.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelSharedProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val from: () -> ViewModelStoreOwner,
        private val parameters: ParametersDefinition?
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        return fragment.getSharedViewModel<HomeViewModel>(HomeViewModel::class, qualifier, from, parameters)
    }
}
