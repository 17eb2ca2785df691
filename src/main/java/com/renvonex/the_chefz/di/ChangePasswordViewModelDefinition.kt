/*
 * Gives Koin a definition for ChangePasswordViewModel. Each get() call resolves one constructor
 * argument from the scope by its expected type.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.profile.settings.changepassword.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters

internal val ChangePasswordViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, ChangePasswordViewModel> =
    { viewModel,_ ->
ChangePasswordViewModel(viewModel.get(), viewModel.get())
}
