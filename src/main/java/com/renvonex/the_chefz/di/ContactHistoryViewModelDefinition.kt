/*
 * Creates a ContactHistoryViewModel for Koin, handing it the ContactUsInteractor found in the
 * current scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.fragments.history.ContactHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactHistoryViewModelDefinition : Function2<Scope, DefinitionParameters, ContactHistoryViewModel> {
    /**
     * The interactor is looked up on every call, so whether screens share one depends on how
     * ContactUsInteractor is registered.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ContactHistoryViewModel =
        ContactHistoryViewModel(scope.get<ContactUsInteractor>())
}
