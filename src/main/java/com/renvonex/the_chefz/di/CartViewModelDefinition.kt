/*
 * Builds a CartViewModel from the Koin scope: each constructor argument is looked up by type with
 * scope.get, and the object's Function2 shape lets it stand in as a Koin definition.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.ui.home.cart.CartViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartViewModelDefinition : Function2<Scope, DefinitionParameters, CartViewModel> {
  /**
   * Arguments are positional and resolved left to right, so this order must match the
   * CartViewModel constructor.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CartViewModel = CartViewModel(scope.get<ApiService>(),
      scope.get<CartRepository>(),
      scope.get<CityRepository>(),
      scope.get<AddressesRepository>(),
      scope.get<PrefsDao>())
}
