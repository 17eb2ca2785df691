/*
 * Builds a ChefProfileRepository from a Koin scope, taking its only constructor argument, the
 * ApiService, from whatever that scope has registered.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.ChefProfileRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChefProfileRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ChefProfileRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChefProfileRepository {
        // Each call constructs a new repository.
        return ChefProfileRepository(
            scope.get<ApiService>(),
        )
    }
}
