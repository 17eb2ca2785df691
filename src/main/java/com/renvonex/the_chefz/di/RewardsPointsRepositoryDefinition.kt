/*
 * Koin definition shape for RewardsPointsRepository: given a Scope, it resolves ApiService and
 * returns a new repository built on that service.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.points.rewards.data.RewardsPointsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RewardsPointsRepositoryDefinition :
   Function2<Scope, DefinitionParameters, RewardsPointsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RewardsPointsRepository {
        // Nothing else is read from the scope.
        return RewardsPointsRepository(
            scope.get<ApiService>(),
        )
    }
}
