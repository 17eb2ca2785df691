/*
 * Builds GiftViewModel for Koin, resolving apiService, countryRepo and prefsDao from the scope in
 * that order; the first unbound type makes creation throw.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.cart.gift.GiftViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GiftViewModelDefinition : Function2<Scope, DefinitionParameters, GiftViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): GiftViewModel = GiftViewModel(
    apiService = _koin.get(),
    countryRepo = _koin.get(),
    prefsDao = _koin.get(),
  )
}
