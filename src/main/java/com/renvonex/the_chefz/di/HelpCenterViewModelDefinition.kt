/*
 * Koin definition for HelpCenterViewModel, which is constructed with no arguments, so invoke reads
 * nothing from the scope it is given.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.fragments.help_center.HelpCenterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HelpCenterViewModelDefinition : Function2<Scope, DefinitionParameters, HelpCenterViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): HelpCenterViewModel = HelpCenterViewModel(
  )
}
