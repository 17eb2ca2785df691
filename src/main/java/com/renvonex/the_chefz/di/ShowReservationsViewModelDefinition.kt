/*
 * Supplies Koin with a function that builds a ShowReservationsViewModel, resolving its single
 * ReservationsListRepository dependency from the scope that invokes it; creation fails with an
 * exception if that repository has no definition.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.orders.reservations.ReservationsListRepository
import com.renvonex.the_chefz.ui.home.orders.reservations.ShowReservationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShowReservationsViewModelDefinition : Function2<Scope, DefinitionParameters, ShowReservationsViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): ShowReservationsViewModel = ShowReservationsViewModel(
    reservationsListRepository = _scope.get<ReservationsListRepository>()
    )
}
