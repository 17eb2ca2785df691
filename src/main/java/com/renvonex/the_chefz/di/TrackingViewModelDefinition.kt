/*
 * Koin definition function that builds a TrackingViewModel around an OrderDetailRepository from
 * the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.ui.home.orders.tracking.TrackingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackingViewModelDefinition : Function2<Scope, DefinitionParameters, TrackingViewModel> {
  /**
   * Uses the same OrderDetailRepository binding as OrderDetailViewModelDefinition, so a change to
   * that binding affects both screens.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingViewModel =
      TrackingViewModel(scope.get<OrderDetailRepository>())
}
