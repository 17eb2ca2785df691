/*
 * Builds an OthersSectionViewModel for Koin, passing it the ContactUsInteractor resolved from the
 * scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OthersSectionViewModelDefinition : Function2<Scope, DefinitionParameters, OthersSectionViewModel> {
    /**
     * Runs each time Koin needs a new OthersSectionViewModel, looking up the interactor afresh on
     * every call.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : OthersSectionViewModel =
        OthersSectionViewModel(scope.get<ContactUsInteractor>())
}
