/*
 * Gives Koin a definition that builds OrderViewModel from two dependencies resolved out of the
 * scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.orders.OrderViewModel
import org.koin.core.parameter.DefinitionParameters

internal val OrderViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, OrderViewModel> =
    { viewModel,_ ->
OrderViewModel(viewModel.get(),viewModel.get())
}
