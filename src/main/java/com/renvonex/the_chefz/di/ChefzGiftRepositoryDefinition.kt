/*
 * Koin-shaped factory for ChefzGiftRepository: invoking it with a scope pulls the ApiService out
 * of that scope and wraps it in a new repository.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.chefzgift.data.ChefzGiftRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChefzGiftRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ChefzGiftRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChefzGiftRepository {
        return ChefzGiftRepository(
            scope.get<ApiService>()
        )
    }
}
