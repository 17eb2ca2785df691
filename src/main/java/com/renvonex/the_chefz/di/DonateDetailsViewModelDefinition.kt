package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.donate.details.DonateDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DonateDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, DonateDetailsViewModel> {
  /**
   * interactor's required type is fixed by DonateDetailsViewModel's constructor, not by this call.
   */
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): DonateDetailsViewModel = DonateDetailsViewModel(
    interactor = _koin.get(),
  )
}
