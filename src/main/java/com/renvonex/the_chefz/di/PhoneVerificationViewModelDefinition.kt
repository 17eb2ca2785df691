/*
 * Koin definition that builds PhoneVerificationViewModel from two scope lookups, prefsDao first
 * and apiService second, each typed by the constructor parameter.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.login.phoneVerification.PhoneVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneVerificationViewModelDefinition : Function2<Scope, DefinitionParameters,
    PhoneVerificationViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): PhoneVerificationViewModel = PhoneVerificationViewModel(
    prefsDao = _koin.get(),
    apiService = _koin.get(),
  )
}
