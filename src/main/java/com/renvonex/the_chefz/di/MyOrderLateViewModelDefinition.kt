/*
 * Koin definition that builds MyOrderLateViewModel, resolving its repository from the given scope
 * by the type the constructor declares alone.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.fragments.order_is_late.MyOrderLateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyOrderLateViewModelDefinition : Function2<Scope, DefinitionParameters, MyOrderLateViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): MyOrderLateViewModel = MyOrderLateViewModel(
    repository = _koin.get(),
  )
}
