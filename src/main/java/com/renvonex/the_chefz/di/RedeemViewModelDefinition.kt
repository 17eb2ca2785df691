/*
 * Koin definition that creates RedeemViewModel, taking its repository from the supplied scope with
 * no qualifier, so lookup is by type.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.points.redeem.RedeemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemViewModelDefinition : Function2<Scope, DefinitionParameters, RedeemViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): RedeemViewModel = RedeemViewModel(
    repository = _koin.get(),
  )
}
