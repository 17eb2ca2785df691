/*
 * Creates an OrdersViewModelB for Koin by resolving an OrdersResrvDS from the invoking scope and
 * passing it to the constructor as reseResrvDS.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersViewModelB
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersViewModelBDefinition : Function2<Scope, DefinitionParameters, OrdersViewModelB> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): OrdersViewModelB = OrdersViewModelB(
    reseResrvDS = _scope.get<OrdersResrvDS>()
    )
}
