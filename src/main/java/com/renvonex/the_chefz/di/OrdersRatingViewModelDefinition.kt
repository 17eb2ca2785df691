/*
 * Gives Koin a definition function for OrdersRatingViewModel whose only dependency, the
 * ApiService, is fetched from whichever scope invokes it at creation time.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.orders.newOrders.rating.OrdersRatingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersRatingViewModelDefinition : Function2<Scope, DefinitionParameters, OrdersRatingViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): OrdersRatingViewModel = OrdersRatingViewModel(
    apiService = _scope.get<ApiService>()
    )
}
