package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation.HelpReservationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HelpReservationViewModelDefinition : Function2<Scope, DefinitionParameters,
    HelpReservationViewModel> {
  /**
   * ordersDS is looked up by its declared type alone, because no qualifier is passed.
   */
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): HelpReservationViewModel =
      HelpReservationViewModel(
    ordersDS = _koin.get(),
  )
}
