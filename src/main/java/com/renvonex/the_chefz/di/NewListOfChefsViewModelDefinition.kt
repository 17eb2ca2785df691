/*
 * Gives Koin a definition for NewListOfChefsViewModel. If either argument type has no
 * registration, resolution fails when this view model is requested.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsViewModel
import org.koin.core.parameter.DefinitionParameters

internal val NewListOfChefsViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, NewListOfChefsViewModel> =
    { viewModel,_ ->
NewListOfChefsViewModel(viewModel.get(),viewModel.get())
}
