/*
 * Provides a ReservationRepository through Koin by resolving ApiService from the scope passed in
 * and constructing the repository with it.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.reservation.data.ReservationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReservationRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ReservationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReservationRepository {
        // ApiService must be resolvable here; otherwise get throws.
        return ReservationRepository(
            scope.get<ApiService>()
        )
    }
}
