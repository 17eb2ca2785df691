/*
 * Produces a ListOfChefsRepository wired to the ApiService that the given Koin scope resolves;
 * calling invoke twice yields two separate repositories sharing whatever ApiService the scope
 * returns.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.listofchefs.data.ListOfChefsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListOfChefsRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ListOfChefsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ListOfChefsRepository {
        return ListOfChefsRepository(
            scope.get<ApiService>()
        )
    }
}
