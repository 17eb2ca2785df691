/*
 * Creates a DishesViewModel for Koin, pulling three dependencies from the given scope: the
 * ApiService, the HomeRepository and PrefsDao.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.HomeRepository
import com.renvonex.the_chefz.ui.home.dishes.DishesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DishesViewModelFactory : Function2<Scope, DefinitionParameters, DishesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DishesViewModel {
        // Arguments are passed by position, so their order must match the constructor. Any of them
        // missing from the scope makes Koin throw before construction.
        return DishesViewModel(
            scope.get<ApiService>(), scope.get<HomeRepository>(), scope.get<PrefsDao>()
        )
    }
}
