/*
 * Creates a CountryRepo for Koin from the ApiService found in the scope, ignoring the definition
 * parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CountryRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ApiService is the only dependency.
 */
internal val CountryRepoFactory: (Scope, DefinitionParameters) -> CountryRepo =
    { scope: Scope, params: DefinitionParameters ->
        CountryRepo(apiService = scope.get<ApiService>())
    }
