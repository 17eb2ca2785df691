/*
 * Creates a PaymentCardSharedViewModel for Koin with no scope lookups, since its constructor takes
 * no arguments; each call of invoke constructs a new instance.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.payment.cards.PaymentCardSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentCardSharedViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentCardSharedViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): PaymentCardSharedViewModel = PaymentCardSharedViewModel(
    )
}
