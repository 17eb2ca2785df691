/*
 * Gives Koin a definition for ChefzGiftViewModel. It fills all three constructor arguments from
 * the scope and discards the definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.chefzgift.presentation.ChefzGiftViewModel
import org.koin.core.parameter.DefinitionParameters

internal val ChefzGiftViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, ChefzGiftViewModel> =
    { viewModel,_ ->
ChefzGiftViewModel(viewModel.get(), viewModel.get(), viewModel.get())
}
