/*
 * Koin definition function that builds a PaymentWebViewViewModel whose only dependency is an
 * ApiService from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.payment_webview.PaymentWebViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentWebViewViewModelDefinition : Function2<Scope, DefinitionParameters,
    PaymentWebViewViewModel> {
  /**
   * A new view model is created on every invoke.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentWebViewViewModel =
      PaymentWebViewViewModel(scope.get<ApiService>())
}
