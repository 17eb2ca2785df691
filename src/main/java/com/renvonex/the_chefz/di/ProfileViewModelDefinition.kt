/*
 * Gives Koin a definition for ProfileViewModel. The three get() calls resolve in argument order,
 * each typed by its constructor parameter.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters

internal val ProfileViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, ProfileViewModel> =
    { viewModel,_ ->
ProfileViewModel(viewModel.get(), viewModel.get(), viewModel.get())
}
