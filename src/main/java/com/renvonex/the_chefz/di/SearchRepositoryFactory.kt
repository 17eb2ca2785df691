/*
 * Builds a SearchRepository for Koin from the ApiService and PrefsDao in the scope, ignoring the
 * definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.home.search_new.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The arguments are passed by position, so their order must match the SearchRepository
 * constructor.
 */
internal val SearchRepositoryFactory: (Scope, DefinitionParameters) -> SearchRepository =
    { scope: Scope, params: DefinitionParameters ->
        SearchRepository(
            scope.get<ApiService>(),
            scope.get<PrefsDao>()
        )
    }
