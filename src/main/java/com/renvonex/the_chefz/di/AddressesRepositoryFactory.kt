/*
 * Builds an AddressesRepository for Koin from the ApiService and PrefsDao in the given scope, and
 * ignores the definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.AddressesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * scope.get throws if either ApiService or PrefsDao has no Koin definition.
 */
internal val AddressesRepositoryFactory
        : (Scope, DefinitionParameters) -> AddressesRepository =
    { scope: Scope, params: DefinitionParameters ->
        AddressesRepository(
            apiService = scope.get<ApiService>(),
            prefsDao = scope.get<PrefsDao>()
        )
    }
