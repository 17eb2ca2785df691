/*
 * Builds a WalletRepository from two dependencies resolved out of the same Koin scope, ApiService
 * and PrefsDao.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.wallet.WalletRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalletRepositoryDefinition :
    Function2<Scope, DefinitionParameters, WalletRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WalletRepository {
        // ApiService resolves before PrefsDao, matching the constructor's argument order; a
        // missing binding for either makes get throw.
        return WalletRepository(
            scope.get<ApiService>(),
            scope.get<PrefsDao>()
        )
    }
}
