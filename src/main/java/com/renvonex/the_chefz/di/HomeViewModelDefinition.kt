/*
 * Koin definition function that assembles a HomeViewModel from a HomeRepository, a PrefsDao and an
 * AddressesRepository, each looked up by type in the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.HomeRepository
import com.renvonex.the_chefz.ui.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
  /**
   * Lookups run in argument order, matching the constructor positions.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel =
      HomeViewModel(scope.get<HomeRepository>(),
      scope.get<PrefsDao>(),
      scope.get<AddressesRepository>())
}
