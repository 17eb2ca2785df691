/*
 * Supplies a Koin definition lambda that builds a ReviewRepository around the scope's ApiService.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.repositories.ReviewRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReviewRepositoryDefinition {
    /**
     * The explicit ApiService type fixes which binding scope.get() resolves, and definition
     * parameters go unused.
     */
    operator fun invoke(): (Scope, DefinitionParameters) -> ReviewRepository = {
            scope, _ ->
        val api: ApiService = scope.get()
        ReviewRepository(api)
    }
}
