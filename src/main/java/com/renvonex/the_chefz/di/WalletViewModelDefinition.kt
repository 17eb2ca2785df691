/*
 * Gives Koin a definition function that creates a WalletViewModel, taking its WalletRepository
 * from the scope in which the definition is invoked.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.home.wallet.WalletRepository
import com.renvonex.the_chefz.ui.home.wallet.WalletViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalletViewModelDefinition : Function2<Scope, DefinitionParameters, WalletViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): WalletViewModel = WalletViewModel(
    walletRepository = _scope.get<WalletRepository>()
    )
}
