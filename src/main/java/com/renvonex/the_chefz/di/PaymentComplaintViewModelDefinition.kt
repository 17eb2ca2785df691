/*
 * Gives Koin a factory function for PaymentComplaintViewModel, which takes no constructor
 * arguments.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.fragments.payment_complaint.PaymentComplaintViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentComplaintViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentComplaintViewModel> {
    /**
     * Resolves nothing from the scope, so creation cannot hit a missing-binding error.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : PaymentComplaintViewModel =
        PaymentComplaintViewModel()
}
