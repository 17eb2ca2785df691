/*
 * Builds a MissingItemsViewModel for Koin from an OrderDetailRepository and a ContactUsInteractor,
 * both resolved out of the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.MissingItemsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MissingItemsViewModelDefinition : Function2<Scope, DefinitionParameters, MissingItemsViewModel> {
    /**
     * Both types must be registered with Koin. The first missing one stops creation with a
     * resolution error before the constructor runs.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : MissingItemsViewModel =
            MissingItemsViewModel(scope.get<OrderDetailRepository>(), scope.get<ContactUsInteractor>())
}
