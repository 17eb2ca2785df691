/*
 * Gives Koin a definition for ReviewViewModel. Both of its constructor arguments are resolved from
 * the scope by type.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.chefrate.ReviewViewModel
import org.koin.core.parameter.DefinitionParameters

internal val ReviewViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, ReviewViewModel> =
    { viewModel,_ ->
        ReviewViewModel(viewModel.get(),viewModel.get())
}
