/*
 * Abstract base for repositories: ApiService comes through the constructor and apiRequest by
 * inheritance from SafeApiRequest, while PrefsDao is injected lazily by Koin.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class BaseRepository(open val apiService: ApiService):SafeApiRequest(),KoinComponent{
    protected val prefsDao: PrefsDao by inject()
}
