/*
 * Supplies ChefzRepository to dependency injection; the object is a two-argument function, from
 * Scope and DefinitionParameters to the repository, matching the shape of a Koin definition.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.ChefzRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChefzRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ChefzRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChefzRepository {
        return ChefzRepository(
            scope.get<ApiService>(),
        )
    }
}
