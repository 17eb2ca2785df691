/*
 * Koin definition function that creates a CartRepository from the ApiService and PrefsDao resolved
 * in the scope, with the definition parameters unused.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CartRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both dependencies must already be defined in Koin, or scope.get throws.
 */
internal val CartRepositoryFactory: (Scope, DefinitionParameters) -> CartRepository =
    { scope: Scope, params: DefinitionParameters ->
        CartRepository(
            apiService = scope.get<ApiService>(),
            prefsDao = scope.get<PrefsDao>()
        )
    }
