/*
 * Supplies the customer-location repository to Koin by building LocationRepositoryImpl from the
 * PrefsDao and LocationRemoteDataSource in the scope, ignoring the definition parameters.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.home.customerlocation.data.datasource.LocationRemoteDataSource
import com.renvonex.the_chefz.ui.home.customerlocation.data.repository.LocationRepositoryImpl
import com.renvonex.the_chefz.ui.home.customerlocation.domain.repository.LocationRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared return type is the LocationRepository interface, so callers depend only on that
 * interface, and a different implementation can be swapped in here without changing them.
 */
internal val LocationRepositoryFactory:
            (Scope, DefinitionParameters) -> LocationRepository =
    { scope: Scope, params: DefinitionParameters ->
        LocationRepositoryImpl(
            prefsDao = scope.get<PrefsDao>(),
            locationRemoteDataSource = scope.get<LocationRemoteDataSource>()
        )
    }
