/*
 * Wires OrderRepository to the ApiService held by the Koin scope, as a plain function object from
 * Scope and DefinitionParameters to the repository.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.OrderRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderRepositoryDefinition :
    Function2<Scope, DefinitionParameters, OrderRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OrderRepository {
        return OrderRepository(
            scope.get<ApiService>()
        )
    }
}
