/*
 * Supplies a Koin definition lambda that builds a CityRepository from a scope-resolved dependency
 * and ignores definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.CityRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CityRepositoryDefinition {
    operator fun invoke(): (Scope, DefinitionParameters) -> CityRepository = { scope,_ ->
        CityRepository(scope.get())
    }
}
