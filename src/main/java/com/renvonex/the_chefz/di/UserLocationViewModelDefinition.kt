/*
 * Koin definition function that builds a UserLocationViewModel from a UserLocationInteractor
 * resolved in the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.customerlocation.domain.interactor.UserLocationInteractor
import com.renvonex.the_chefz.ui.home.customerlocation.presentation.viewmodel.UserLocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserLocationViewModelDefinition : Function2<Scope, DefinitionParameters,
    UserLocationViewModel> {
  /**
   * The interactor must have its own Koin definition; otherwise the lookup fails and no view model
   * is created.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): UserLocationViewModel =
      UserLocationViewModel(scope.get<UserLocationInteractor>())
}
