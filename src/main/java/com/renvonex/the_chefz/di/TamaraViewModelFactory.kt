/*
 * Produces a TamaraViewModel for Koin, resolving a PayfortRepo from the calling scope as its sole
 * constructor argument.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.tamara.TamaraViewModel
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TamaraViewModelFactory :
    Function2<Scope, DefinitionParameters, TamaraViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TamaraViewModel {
        // Definition parameters are ignored. Koin throws if the scope lacks a PayfortRepo
        // definition.
        return TamaraViewModel(
            scope.get<PayfortRepo>()
        )
    }
}
