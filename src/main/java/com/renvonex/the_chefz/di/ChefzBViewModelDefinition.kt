/*
 * Supplies Koin with a ChefzBViewModel. It is shaped as a Function2 over Scope and
 * DefinitionParameters, so it can stand in for a definition lambda inside a module.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.ChefzRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.ui.home.newChefz.ChefzBViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChefzBViewModelDefinition : Function2<Scope, DefinitionParameters, ChefzBViewModel> {
    /**
     * Each scope.get resolves by type when Koin invokes this. The calls must stay in the
     * constructor's argument order, and every one of the five types must be registered, or
     * resolution throws.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ChefzBViewModel =
        ChefzBViewModel(
            scope.get<ApiService>(),
            scope.get<PrefsDao>(),
            scope.get<CityRepository>(),
            scope.get<CartRepository>(),
            scope.get<ChefzRepository>())
}
