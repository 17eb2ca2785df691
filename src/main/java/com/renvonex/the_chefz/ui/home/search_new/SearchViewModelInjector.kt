/*
 * Fetches a SearchViewModel from Koin's root scope each time it is invoked, using the Koin
 * instance reached through the given ComponentCallbacks. Whether each call returns a new instance
 * depends on how SearchViewModel is defined in Koin.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<SearchViewModel> {
    override fun invoke(): SearchViewModel {
        return callbacks.getKoin().rootScope.get(
            SearchViewModel::class,
            qualifier,
            parameters
        )
    }
}
