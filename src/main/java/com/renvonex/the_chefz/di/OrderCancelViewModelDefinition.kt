/*
 * Creates an OrderCancelViewModel for Koin with the scope's ContactUsInteractor.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.fragments.cancel_order.OrderCancelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderCancelViewModelDefinition : Function2<Scope, DefinitionParameters, OrderCancelViewModel> {
    /**
     * Asks for the same ContactUsInteractor type as the other contact-us view model definitions
     * here. They get one shared instance only if Koin holds it as a singleton.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : OrderCancelViewModel =
        OrderCancelViewModel(scope.get<ContactUsInteractor>())
}
