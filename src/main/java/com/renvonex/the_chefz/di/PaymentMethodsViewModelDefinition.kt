/*
 * Builds a PaymentMethodsViewModel for Koin from two scope lookups: a PaymentCardsRepository
 * passed as repository and a PayfortRepo passed as repo.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.PaymentCardsRepository
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodsViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentMethodsViewModel> {
    /**
     * Both types must resolve from the calling scope, or Koin throws before the view model exists.
     */
    override fun invoke(_scope: Scope, _params: DefinitionParameters): PaymentMethodsViewModel = PaymentMethodsViewModel(
    repository = _scope.get<PaymentCardsRepository>(),
    repo = _scope.get<PayfortRepo>()
    )
}
