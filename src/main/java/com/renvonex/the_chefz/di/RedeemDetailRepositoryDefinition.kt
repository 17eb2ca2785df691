/*
 * Factory object giving Koin a RedeemDetailRepository; invoke looks up ApiService in the provided
 * scope and returns a newly constructed repository around it, with no other dependencies.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.points.redeem.data.RedeemDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemDetailRepositoryDefinition :
    Function2<Scope, DefinitionParameters, RedeemDetailRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RedeemDetailRepository {
        return RedeemDetailRepository(
            scope.get<ApiService>(),
        )
    }
}
