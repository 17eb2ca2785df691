/*
 * Supplies Koin with a CompetitionViewModel whose only dependency, a CompetitionRepository, is
 * looked up in the requesting scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.competition.CompetitionRepository
import com.renvonex.the_chefz.ui.competition.viewmodel.CompetitionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompetitionViewModelFactory : Function2<Scope, DefinitionParameters, CompetitionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CompetitionViewModel {
        // The parameters go unused, so each call builds a new view model from scope-held
        // dependencies alone.
        return CompetitionViewModel(scope.get<CompetitionRepository>())
    }
}
