/*
 * Koin definition function that builds an OrderDetailViewModel from an OrderDetailRepository and a
 * PrefsDao resolved in the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.ui.home.orders.details.OrderDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderDetailViewModelDefinition : Function2<Scope, DefinitionParameters,
    OrderDetailViewModel> {
  /**
   * OrderDetailRepository is also resolved by TrackingViewModelDefinition, so both share whatever
   * binding Koin holds for it.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OrderDetailViewModel =
      OrderDetailViewModel(scope.get<OrderDetailRepository>(),
      scope.get<PrefsDao>())
}
