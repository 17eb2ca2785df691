/*
 * Koin definition function that builds a ForgotPasswordViewModel from an AppCompatActivity, an
 * ApiService and a PrefsDao, all resolved by type from the scope.
 */
package com.renvonex.the_chefz.di

import androidx.appcompat.app.AppCompatActivity
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.login.forgotPassword.ForgotPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgotPasswordViewModelDefinition : Function2<Scope, DefinitionParameters,
    ForgotPasswordViewModel> {
  /**
   * The AppCompatActivity lookup only succeeds in a scope where an activity instance has been
   * registered.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordViewModel =
      ForgotPasswordViewModel(scope.get<AppCompatActivity>(),
      scope.get<ApiService>(),
      scope.get<PrefsDao>())
}
