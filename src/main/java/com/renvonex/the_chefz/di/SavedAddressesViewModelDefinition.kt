/*
 * Creates a SavedAddressesViewModel for Koin, resolving four dependencies from the invoking scope:
 * the address, city and cart repositories plus the PrefsDao.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.ui.home.addresses.presentation.viewmodel.SavedAddressesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavedAddressesViewModelDefinition : Function2<Scope, DefinitionParameters, SavedAddressesViewModel> {
    /**
     * Lookups run in the order written and a missing definition for any of them makes Koin throw,
     * so a new constructor parameter needs a matching lookup here.
     */
    override fun invoke(_scope: Scope, _params: DefinitionParameters): SavedAddressesViewModel = SavedAddressesViewModel(
    repository = _scope.get<AddressesRepository>(),
    cityRepo = _scope.get<CityRepository>(),
    cartRepository = _scope.get<CartRepository>(),
    prefsDao = _scope.get<PrefsDao>()
    )
}
