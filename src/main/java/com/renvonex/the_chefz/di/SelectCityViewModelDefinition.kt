/*
 * Gives Koin a definition for SelectCityViewModel. It takes all three constructor arguments from
 * the scope by their parameter types.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.chooseCity.SelectCityViewModel
import org.koin.core.parameter.DefinitionParameters

internal val SelectCityViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, SelectCityViewModel> =
    { viewModel,_ ->
SelectCityViewModel(viewModel.get(),viewModel.get(),viewModel.get())
}
