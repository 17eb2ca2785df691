/*
 * Wraps Koin's getSharedViewModel as a no-argument function, so a HomeViewModel is obtained from
 * the owner that the from function supplies rather than from the fragment itself.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renvonex.the_chefz.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CefzBFragmentSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * Declared to return ViewModel, so callers do not see the HomeViewModel type without a cast.
     */
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel<HomeViewModel>(
            qualifier = qualifier,
            from = from,
            parameters = parameters
        )
    }
}
