/*
 * Gives Koin a definition for ReservationViewModel. It resolves the one dependency from the scope
 * and ignores definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.reservation.details.ReservationViewModel
import org.koin.core.parameter.DefinitionParameters

internal val ReservationViewModelDefinition:
        Function2<org.koin.core.scope.Scope, DefinitionParameters, ReservationViewModel> =
    { viewModel,_ ->
ReservationViewModel(viewModel.get())
}
