/*
 * Function object that, when invoked, gets a HomeViewModel for the given lifecycle owner through
 * Koin, returning it typed only as ViewModel.
 */
package com.renvonex.the_chefz.ui.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivityHomeViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        owner.getViewModel(HomeViewModel::class, qualifier, parameters)
}
