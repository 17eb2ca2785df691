/*
 * Builds a DonateRepository for Koin by fetching ApiService from the supplied scope and passing it
 * to the constructor.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.donate.data.DonateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DonateRepositoryDefinition :
    Function2<Scope, DefinitionParameters, DonateRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DonateRepository {
        // A new repository is returned on every invocation.
        return DonateRepository(
            scope.get<ApiService>(),
        )
    }
}
