/*
 * Serves the country list as an Rx Single, answering from the in-memory countries field when it
 * holds entries and from apiService otherwise.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.Country
import io.reactivex.Single
import java.util.ArrayList

class CountryRepo(
    private val apiService: ApiService
) {
    private var countries: ArrayList<Country>? = null
    fun getCountries(): Single<ApiResponse<ArrayList<Country>>> {
        return if (countries.isNullOrEmpty())
            loadCountries()
        else
            Single.just(ApiResponse(true, 200, "", countries))

    }

    private fun loadCountries(): Single<ApiResponse<ArrayList<Country>>> {
        return apiService.getCountries()
    }
}
