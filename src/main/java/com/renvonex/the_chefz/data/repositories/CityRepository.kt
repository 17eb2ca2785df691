/*
 * Caches the city list and the selected city as Gson JSON strings in prefsDao, and mirrors the
 * selected city into Constants.CITY. Lookups by id read only the stored list, so saveCitiesLocal
 * must run before saveCityById or findCityByCityId can match anything.
 */
package com.renvonex.the_chefz.data.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.model.City

class CityRepository(override val apiService: ApiService) : BaseRepository(apiService) {

    suspend fun getCities(): ApiResponse<List<City>> = apiRequest { apiService.getCities() }

    /**
     * Lowercases each locality entry in place on the caller's object, so the caller sees the
     * change too, then stores the city and makes it current.
     */
    fun saveCityLocal(item: City) {
        prefsDao.city = Gson().toJson(item.apply {
            locality?.forEachIndexed { index, s ->
                locality?.set(
                    index,
                    s.lowercase()
                )
            }
        })
        Constants.CITY = item
    }

    fun saveCityById(cityId: String?) {
        // A null id falls back to "1", and an id missing from the stored list leaves the saved
        // city unchanged.
        saveCityLocal(
            findCityByCityId(cityId ?: "1") ?: return
        )
    }

    /**
     * Compares the id as text, so a cityId of 5 matches "5"; it returns null when no list is
     * stored.
     */
    fun findCityByCityId(cityId: String?): City? =
        getCitiesFromLocal()?.find { it.cityId.toString() == cityId }


    fun saveCitiesLocal(list: List<City>) {
        list.forEach { city ->
            city.locality?.forEachIndexed { index, s ->
                city.locality?.set(
                    index,
                    s.lowercase()
                )
            }
        }
        prefsDao.cities = Gson().toJson(list)
    }

    fun getCityFromLocal(): City? {
        if (prefsDao.city == null)
            return null
        // Reading also refreshes Constants.CITY from storage.
        Constants.CITY = Gson().fromJson(prefsDao.city, City::class.java)
        return Constants.CITY
    }

    fun getCitiesFromLocal(): List<City>? {
        if (prefsDao.cities == null)
            return null
        val listType = object : TypeToken<List<City?>?>() {}.type
        return Gson().fromJson(prefsDao.cities, listType)
    }

    fun removeCityName() {
        // Does nothing when no city is stored; otherwise it blanks the name and saves again.
        val city = Gson().fromJson(prefsDao.city, City::class.java)?.apply {
            name = ""
        } ?: return
        saveCityLocal(city)
    }
}
