/*
 * Creates a PaymentCardsRepository for Koin from the ApiService in the given scope, ignoring the
 * definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.PaymentCardsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * scope.get throws if ApiService is not defined in Koin.
 */
internal val PaymentCardsRepositoryFactory: (Scope, DefinitionParameters) -> PaymentCardsRepository =
    { scope: Scope, params: DefinitionParameters ->
        PaymentCardsRepository(
            apiService = scope.get<ApiService>(),
        )
    }
