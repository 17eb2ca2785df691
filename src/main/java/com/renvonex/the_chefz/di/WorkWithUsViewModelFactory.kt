/*
 * Hands Koin a WorkWithUsViewModel built with its no-argument constructor, ignoring both the scope
 * and any definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.fragments.work_with_us.WorkWithUsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WorkWithUsViewModelFactory : Function2<Scope, DefinitionParameters, WorkWithUsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WorkWithUsViewModel {
        return WorkWithUsViewModel()
    }
}
