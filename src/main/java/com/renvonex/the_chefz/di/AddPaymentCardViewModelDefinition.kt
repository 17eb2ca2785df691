/*
 * Builds an AddPaymentCardViewModel for Koin by resolving its ApiService from the scope passed in,
 * shaped as the two-argument function Koin calls as a definition.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddPaymentCardViewModelDefinition : Function2<Scope, DefinitionParameters, AddPaymentCardViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): AddPaymentCardViewModel = AddPaymentCardViewModel(
    apiService = _scope.get<ApiService>()
    )
}
