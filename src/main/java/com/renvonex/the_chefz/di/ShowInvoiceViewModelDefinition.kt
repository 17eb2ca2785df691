/*
 * Provides Koin with a ShowInvoiceViewModel, built with no dependencies from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.orders.details.ShowInvoiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShowInvoiceViewModelDefinition : Function2<Scope, DefinitionParameters, ShowInvoiceViewModel> {
    /**
     * Each call constructs a new instance directly.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ShowInvoiceViewModel = ShowInvoiceViewModel()
}
