/*
 * Gives Koin a way to build ContactUsViewModel, which needs nothing from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactUsViewModelDefinition : Function2<Scope, DefinitionParameters, ContactUsViewModel> {
    /**
     * A new instance is returned on each call, and none is cached here.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ContactUsViewModel = ContactUsViewModel()
}
