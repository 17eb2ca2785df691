/*
 * Supplies Koin with a factory function that builds ChefzViewModel from dependencies found in the
 * calling scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.chefs.ChefzViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChefzViewModelDefinition : Function2<Scope, DefinitionParameters, ChefzViewModel> {
  /**
   * Arguments resolve in order: repository, cityRepository, then cartRepository.
   */
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): ChefzViewModel = ChefzViewModel(
    repository = _koin.get(),
    cityRepository = _koin.get(),
    cartRepository = _koin.get(),
  )
}
