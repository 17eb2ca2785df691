/*
 * Builds a CheckPhoneViewModel for Koin: it resolves ApiService, PrefsDao and CountryRepo from the
 * requesting scope and passes them to the constructor, ignoring the definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.CountryRepo
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckPhoneViewModelDefinition : Function2<Scope, DefinitionParameters, CheckPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckPhoneViewModel {
        // Each lookup throws from Koin if that type has no registered definition.
        val service = scope.get<ApiService>()
        val dao = scope.get<PrefsDao>()
        val countryRepo = scope.get<CountryRepo>()

        return CheckPhoneViewModel(service, dao, countryRepo)
    }
}
