/*
 * Builds OrdersResrvDS for Koin from two dependencies resolved in the scope, ApiService and
 * OrderDetailRepository, and ignores the definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * OrderDetailRepository is fetched from the container rather than constructed here, so it needs
 * its own Koin definition.
 */
internal val OrdersResrvDSFactory: (Scope, DefinitionParameters) -> OrdersResrvDS =
    { scope: Scope, params: DefinitionParameters ->
        OrdersResrvDS(
            apiService = scope.get<ApiService>(),
            orderDetailRepository = scope.get<OrderDetailRepository>()
        )
    }
