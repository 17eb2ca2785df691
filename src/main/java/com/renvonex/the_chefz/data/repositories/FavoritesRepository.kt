/*
 * Routes four favourite-related ApiService calls through the apiRequest helper inherited from
 * SafeApiRequest: adding or removing a chef, and fetching paged lists of favourite chefs and
 * dishes. Each suspend method passes a lambda that calls the matching endpoint and returns the
 * resulting ApiResponse unchanged.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.data.remote.model.StatusResponse

class FavoritesRepository(
        val apiService: ApiService
): SafeApiRequest() {
    suspend fun addChefToFavorites(id: Int): ApiResponse<StatusResponse> {
        return apiRequest { apiService.addChefToFavorites(id) }
    }

    suspend fun removeChefFromFavorites(id: Int): ApiResponse<StatusResponse> {
        return apiRequest { apiService.removeChefFromFavorites(id) }
    }

    /**
     * The page number goes straight to the endpoint with no bounds check, so page handling is up
     * to the server.
     */
    suspend fun getFavoriteChefs(page: Int): ApiResponse<ArrayList<FavouriteChef>> {
        return apiRequest { apiService.getFavoriteChefs(page) }
    }

    suspend fun getFavoriteDishes(page: Int): ApiResponse<ArrayList<FavoriteDish>> {
        return apiRequest { apiService.getFavoriteDishes(page) }
    }
}
