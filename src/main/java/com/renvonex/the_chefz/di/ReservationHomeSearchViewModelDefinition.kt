/*
 * Builds a ReservationHomeSearchViewModel for Koin from a ReservationRepository and a
 * SearchRepository, each resolved by type from the invoking scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.search_new.SearchRepository
import com.renvonex.the_chefz.ui.reservation.data.ReservationRepository
import com.renvonex.the_chefz.ui.reservation.listing.fragments.search.ReservationHomeSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReservationHomeSearchViewModelDefinition : Function2<Scope, DefinitionParameters, ReservationHomeSearchViewModel> {
    /**
     * The lookups feed the constructor in order, reservation repository first. SearchRepository
     * comes from the home search package, not the reservation one.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ReservationHomeSearchViewModel = ReservationHomeSearchViewModel(
        scope.get<ReservationRepository>(),
        scope.get<SearchRepository>())
}
