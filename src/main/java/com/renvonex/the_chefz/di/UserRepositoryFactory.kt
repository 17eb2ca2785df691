/*
 * Creates a UserRepository for Koin from the scope's ApiService, leaving the definition parameters
 * unused.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ApiService is the only dependency.
 */
internal val UserRepositoryFactory: (Scope, DefinitionParameters) -> UserRepository =
    { scope: Scope, params: DefinitionParameters ->
        UserRepository(apiService = scope.get<ApiService>())
    }
