/*
 * Constructs a MyReservationDetailsViewModel for Koin from two scope lookups, a
 * MyReservationDetailsRepository and an OrdersResrvDS.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsRepository
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyReservationDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, MyReservationDetailsViewModel> {
    /**
     * Named arguments are evaluated in the order written, so the repository is resolved before
     * OrdersResrvDS; a missing definition for either aborts creation with an exception.
     */
    override fun invoke(_scope: Scope, _params: DefinitionParameters): MyReservationDetailsViewModel = MyReservationDetailsViewModel(
    repository = _scope.get<MyReservationDetailsRepository>(),
    reseResrvDS = _scope.get<OrdersResrvDS>()
    )
}
