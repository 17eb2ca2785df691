/*
 * Builds PointsHistoryViewModel for Koin; its interactor comes from the scope handed to invoke,
 * and creation throws if that type has no binding.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.points.points_history.PointsHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PointsHistoryViewModelDefinition : Function2<Scope, DefinitionParameters, PointsHistoryViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): PointsHistoryViewModel = PointsHistoryViewModel(
    interactor = _koin.get(),
  )
}
