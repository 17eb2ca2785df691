/*
 * Supplies a GoogleAnalyticsManager on demand by asking Koin's root scope. The optional qualifier
 * and parameters are passed through unchanged.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.ComponentCallbacks

import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves analytics from the Koin root scope. */
private class ReservationGoogleAnalyticsLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> GoogleAnalyticsManager {
    /**
     * The lookup is repeated on every invoke. Koin throws if no matching definition is registered.
     */
    override fun invoke(): GoogleAnalyticsManager =
        callbacks.getKoin().rootScope.get(GoogleAnalyticsManager::class, qualifier, parameters)
}
