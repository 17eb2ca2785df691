/*
 * Gives Koin a way to build a GiftCuisineDetailsViewModel, resolving its single ApiService
 * dependency from the scope passed in.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GiftCuisineDetailsViewModelFactory : Function2<Scope, DefinitionParameters, GiftCuisineDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GiftCuisineDetailsViewModel {
        // Definition parameters are not read, so any values supplied at injection time have no
        // effect.
        return GiftCuisineDetailsViewModel(scope.get<ApiService>())
    }
}
