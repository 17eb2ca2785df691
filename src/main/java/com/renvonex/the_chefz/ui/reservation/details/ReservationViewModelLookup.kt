/*
 * Supplies a ReservationViewModel by resolving it from Koin's root scope with the given qualifier
 * and parameters.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the reservation ViewModel from the Koin root scope. */
private class ReservationViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ReservationViewModel {
    /**
     * The lookup runs on each invoke and is not cached here.
     */
    override fun invoke(): ReservationViewModel =
        callbacks.getKoin().rootScope.get(ReservationViewModel::class, qualifier, parameters)
}
