/*
 * Koin definition function for ChefProfileDishesViewModel, which is built with no dependencies
 * taken from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileDishesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChefProfileDishesViewModelDefinition : Function2<Scope, DefinitionParameters,
    ChefProfileDishesViewModel> {
  /**
   * Returns a fresh instance on each call.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ChefProfileDishesViewModel =
      ChefProfileDishesViewModel()
}
