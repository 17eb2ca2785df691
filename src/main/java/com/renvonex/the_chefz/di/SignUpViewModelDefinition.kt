/*
 * Creates a SignUpViewModel for Koin from four scope lookups: an AppCompatActivity used as its
 * context, the ApiService, the PrefsDao and a CityRepository.
 */
package com.renvonex.the_chefz.di

import androidx.appcompat.app.AppCompatActivity
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.ui.login.signup.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpViewModelDefinition : Function2<Scope, DefinitionParameters, SignUpViewModel> {
    /**
     * Because the context is resolved as an AppCompatActivity, only a scope able to supply an
     * activity can create this view model.
     */
    override fun invoke(_scope: Scope, _params: DefinitionParameters): SignUpViewModel = SignUpViewModel(
    context = _scope.get<AppCompatActivity>(),
    apiService = _scope.get<ApiService>(),
    prefsDao = _scope.get<PrefsDao>(),
    cityRepo = _scope.get<CityRepository>()
    )
}
