/*
 * Koin definition function that builds a SplashViewModel from an ApiService, a CityRepository and
 * a PrefsDao, each resolved by type in the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.ui.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
  /**
   * Arguments are positional, so this order must match the SplashViewModel constructor.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel =
      SplashViewModel(scope.get<ApiService>(),
      scope.get<CityRepository>(),
      scope.get<PrefsDao>())
}
