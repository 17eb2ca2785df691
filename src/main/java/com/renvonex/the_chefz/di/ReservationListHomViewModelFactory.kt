/*
 * Constructs a ReservationListHomViewModel for Koin, taking its ReservationRepository from the
 * scope that requests the view model.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.reservation.data.ReservationRepository
import com.renvonex.the_chefz.ui.reservation.listing.fragments.home.ReservationListHomViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReservationListHomViewModelFactory : Function2<Scope, DefinitionParameters, ReservationListHomViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReservationListHomViewModel {
        // Only the repository is resolved. Parameters handed to the definition are discarded, and
        // a missing repository definition causes Koin to throw.
        return ReservationListHomViewModel(scope.get<ReservationRepository>())
    }
}
