/*
 * Koin definition function that builds a NewDishProfileViewModel from a DishInteractor and a
 * PrefsDao taken from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.interactors.DishInteractor
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewDishProfileViewModelDefinition : Function2<Scope, DefinitionParameters,
    NewDishProfileViewModel> {
  /**
   * Both types need Koin definitions; a missing one makes this call fail.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): NewDishProfileViewModel =
      NewDishProfileViewModel(scope.get<DishInteractor>(),
      scope.get<PrefsDao>())
}
