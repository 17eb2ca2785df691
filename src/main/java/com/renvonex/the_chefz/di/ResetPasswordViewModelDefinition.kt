/*
 * Creates a ResetPasswordViewModel for Koin with the ApiService and CityRepository registered in
 * the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ResetPasswordViewModel> {
    /**
     * Both lookups happen on every invocation. If either type lacks a Koin definition, creation
     * throws before the view model exists.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ResetPasswordViewModel = ResetPasswordViewModel(scope.get<ApiService>(), scope.get<CityRepository>())
}
