/*
 * Koin definition function that creates an OrderDetailRepository from the scope's ApiService, with
 * the definition parameters unused.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * scope.get throws if ApiService has no Koin definition.
 */
internal val OrderDetailRepositoryFactory: (Scope, DefinitionParameters) -> OrderDetailRepository =
    { scope: Scope, params: DefinitionParameters ->
        OrderDetailRepository(
            apiService = scope.get<ApiService>()
        )
    }
