/*
 * Creates a SearchViewModel for Koin by resolving a SearchRepository and a ChefzRepository from
 * the invoking scope; the ChefzRepository is passed under the name chefsRepository.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.ChefzRepository
import com.renvonex.the_chefz.ui.home.search_new.SearchRepository
import com.renvonex.the_chefz.ui.home.search_new.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(_scope: Scope, _params: DefinitionParameters): SearchViewModel = SearchViewModel(
    searchRepository = _scope.get<SearchRepository>(),
    chefsRepository = _scope.get<ChefzRepository>()
    )
}
