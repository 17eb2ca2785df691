/*
 * Supplies Koin with a function that creates an EditCardViewModel, pulling the ApiService it needs
 * out of the requesting scope each time it runs.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.payment.edit_card.EditCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCardViewModelDefinition : Function2<Scope, DefinitionParameters, EditCardViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): EditCardViewModel = EditCardViewModel(
    apiService = _scope.get<ApiService>()
    )
}
