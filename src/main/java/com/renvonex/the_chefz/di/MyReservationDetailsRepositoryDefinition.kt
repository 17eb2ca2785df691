/*
 * Creates a MyReservationDetailsRepository for dependency injection, taking its single dependency,
 * ApiService, from the Koin scope passed to invoke.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyReservationDetailsRepositoryDefinition :
    Function2<Scope, DefinitionParameters, MyReservationDetailsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MyReservationDetailsRepository {
        // If ApiService cannot be resolved, get throws and no repository is built.
        return MyReservationDetailsRepository(
            scope.get<ApiService>(),
        )
    }
}
