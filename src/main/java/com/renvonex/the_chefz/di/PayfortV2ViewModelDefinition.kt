/*
 * Koin definition function that builds a PayfortV2ViewModel, supplying a PayfortRepo and a
 * PrefsDao resolved from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayfortV2ViewModelDefinition : Function2<Scope, DefinitionParameters, PayfortV2ViewModel> {
  /**
   * Argument order follows the constructor: the repository first, then PrefsDao.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PayfortV2ViewModel =
      PayfortV2ViewModel(scope.get<PayfortRepo>(),
      scope.get<PrefsDao>())
}
