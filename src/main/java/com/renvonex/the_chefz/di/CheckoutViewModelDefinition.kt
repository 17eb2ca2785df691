/*
 * Koin definition function that builds a CheckoutViewModel, fetching its single ApiService from
 * the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutViewModelDefinition : Function2<Scope, DefinitionParameters, CheckoutViewModel> {
  /**
   * A new CheckoutViewModel is constructed on every invoke; the lookup fails if no ApiService is
   * registered.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutViewModel =
      CheckoutViewModel(scope.get<ApiService>())
}
