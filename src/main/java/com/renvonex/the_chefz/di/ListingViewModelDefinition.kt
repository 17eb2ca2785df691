/*
 * Creates a ListingViewModel for Koin, wiring in the ApiService and PrefsDao resolved from the
 * scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.newChefz.listing.ListingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListingViewModelDefinition : Function2<Scope, DefinitionParameters, ListingViewModel> {
    /**
     * Lookups run in argument order, ApiService before PrefsDao, each at the moment Koin invokes
     * this definition.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ListingViewModel = ListingViewModel(scope.get<ApiService>(), scope.get<PrefsDao>())
}
