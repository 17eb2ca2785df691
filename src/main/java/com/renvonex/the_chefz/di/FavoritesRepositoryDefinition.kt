/*
 * Supplies a Koin definition lambda that builds a FavoritesRepository around the scope's
 * ApiService.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.FavoritesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoritesRepositoryDefinition {
    /**
     * The underscore discards any definition parameters passed at injection time.
     */
    operator fun invoke(): (Scope, DefinitionParameters) -> FavoritesRepository = {
            scope, _ ->
        val api: ApiService = scope.get()
        FavoritesRepository(api)
    }
}
