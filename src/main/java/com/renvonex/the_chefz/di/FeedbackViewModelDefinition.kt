/*
 * Gives Koin a definition for FeedbackViewModel. Its single constructor argument is looked up in
 * the scope by type.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.profile.settings.contactus.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters

internal val FeedbackViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, FeedbackViewModel> =
    { viewModel,_ ->
FeedbackViewModel(viewModel.get())
}
