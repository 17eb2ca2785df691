/*
 * Supplies Koin with a function that builds RewardsViewModel, resolving its one repository
 * dependency from the scope given at creation.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.points.rewards.RewardsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RewardsViewModelDefinition : Function2<Scope, DefinitionParameters, RewardsViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): RewardsViewModel = RewardsViewModel(
    repository = _koin.get(),
  )
}
