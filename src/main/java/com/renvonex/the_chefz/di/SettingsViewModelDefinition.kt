/*
 * Gives Koin a definition for SettingsViewModel. Values passed at request time never reach it,
 * because the definition parameters are discarded.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.profile.settings.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters

internal val SettingsViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, SettingsViewModel> =
    { viewModel,_ ->
SettingsViewModel(viewModel.get(), viewModel.get(), viewModel.get())
}
