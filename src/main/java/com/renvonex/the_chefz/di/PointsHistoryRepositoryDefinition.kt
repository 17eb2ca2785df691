/*
 * Builds a PointsHistoryRepository for Koin: the scope argument is asked for ApiService, and that
 * instance becomes the repository's only constructor argument.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointsHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PointsHistoryRepositoryDefinition :
    Function2<Scope, DefinitionParameters, PointsHistoryRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PointsHistoryRepository {
        // Constructed fresh on each call.
        return PointsHistoryRepository(
            scope.get<ApiService>()
        )
    }
}
