/*
 * Koin definition that builds DonateViewModel, fetching its single interactor from the scope
 * passed to invoke, typed by the constructor parameter.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.donate.home.DonateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DonateViewModelDefinition : Function2<Scope, DefinitionParameters, DonateViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): DonateViewModel = DonateViewModel(
    interactor = _koin.get(),
  )
}
