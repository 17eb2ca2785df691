/*
 * Gives Koin a definition lambda for ChangeLanguageViewModel. Both constructor arguments come from
 * the scope passed as the first lambda parameter.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageViewModel
import org.koin.core.parameter.DefinitionParameters

internal val ChangeLanguageViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, ChangeLanguageViewModel> =
    { viewModel,_ ->
ChangeLanguageViewModel(viewModel.get(),viewModel.get())
}
