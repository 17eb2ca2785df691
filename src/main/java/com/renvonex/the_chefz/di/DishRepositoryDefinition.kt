/*
 * Factory for DishRepository that hands it the scope's ApiService; as a Function2 object it can
 * stand in for a Koin definition lambda.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.DishRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DishRepositoryDefinition :
    Function2<Scope, DefinitionParameters, DishRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DishRepository {
        return DishRepository(
            scope.get<ApiService>(),
        )
    }
}
