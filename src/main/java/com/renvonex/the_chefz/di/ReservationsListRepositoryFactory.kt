/*
 * Koin factory function that builds a ReservationsListRepository from the ApiService resolved in
 * the scope, with the definition parameters unused.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.orders.reservations.ReservationsListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ApiService is the only dependency.
 */
internal val ReservationsListRepositoryFactory: (Scope, DefinitionParameters) -> ReservationsListRepository =
    { scope: Scope, params: DefinitionParameters ->
        ReservationsListRepository(
            apiService = scope.get<ApiService>()
        )
    }
