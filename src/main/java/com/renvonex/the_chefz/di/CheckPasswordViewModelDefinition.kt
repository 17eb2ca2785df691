/*
 * Gives Koin a definition for CheckPasswordViewModel. Its three constructor arguments are resolved
 * from the scope by type, and the definition parameters are ignored.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.login.checkPassword.CheckPasswordViewModel
import org.koin.core.parameter.DefinitionParameters

internal val CheckPasswordViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, CheckPasswordViewModel> =
    { viewModel, _ ->
        CheckPasswordViewModel(
            viewModel.get(),
            viewModel.get(),
            viewModel.get()
        )
    }
