/*
 * Creates a CompetitionRepository on demand for Koin, resolving ApiService from the given scope
 * first.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.competition.CompetitionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompetitionRepositoryDefinition :
    Function2<Scope, DefinitionParameters, CompetitionRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CompetitionRepository {
        // Resolution happens at each invoke, so ApiService must already be registered in the scope
        // or Koin throws.
        return CompetitionRepository(
            scope.get<ApiService>()
        )

    }
}
