/*
 * Koin factory function that builds an EventsRepository from the scope's ApiService, with the
 * definition parameters left unused.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.EventsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The trailing comma after the argument is legal Kotlin and has no effect.
 */
internal val EventsRepositoryFactory: (Scope, DefinitionParameters) -> EventsRepository =
    { scope: Scope, params: DefinitionParameters ->
        EventsRepository(
            apiService = scope.get<ApiService>(),
        )
    }
