/*
 * Supplies Koin with a QuestionSectionViewModel built through its no-argument constructor.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.fragments.questions_section.QuestionSectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuestionSectionViewModelDefinition : Function2<Scope, DefinitionParameters, QuestionSectionViewModel> {
    /**
     * Returns a fresh instance per invocation; any reuse depends on how Koin registers this
     * definition.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : QuestionSectionViewModel = QuestionSectionViewModel()
}
