/*
 * Builds a ChefProfileViewModel for Koin by resolving an ApiService and a ChefProfileRepository
 * from the calling scope. The definition parameters are ignored, so callers cannot pass
 * per-instance values.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.ChefProfileRepository
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChefProfileViewModelFactory :
    Function2<Scope, DefinitionParameters, ChefProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChefProfileViewModel {
        // If either type has no definition in the scope, Koin's get throws here.
        return ChefProfileViewModel(
            scope.get<ApiService>(), scope.get<ChefProfileRepository>()
        )
    }
}
