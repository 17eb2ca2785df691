/*
 * Resolves HomeViewModel through Koin's getSharedViewModel each time it is invoked. It uses the
 * store owner that the from function supplies, so the fragment gets the same instance as every
 * other user of that owner. The qualifier and parameters are passed through unchanged and may be
 * null.
 */
package com.renvonex.the_chefz.ui.home.search_new

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.renvonex.the_chefz.ui.home.HomeViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelInjector (
    private val fragment: Fragment,
    private val qualifier: Qualifier? ,
    private val from: () -> ViewModelStoreOwner ,
    private val parameters: ParametersDefinition?
): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The from function is handed to Koin without being called here, so paired with
        // ActivityViewModelStoreProvider the view model is scoped to the activity.
        return fragment.getSharedViewModel(
            HomeViewModel::class,
            qualifier,
            from,
            parameters
        )
    }
}
