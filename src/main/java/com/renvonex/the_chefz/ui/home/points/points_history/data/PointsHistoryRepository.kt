/*
 * Requests a page of loyalty point history from the API, filtered by an optional type, and runs
 * the call through the base repository's apiRequest so callers receive an ApiResponse.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.repositories.BaseRepository

class PointsHistoryRepository(override val apiService: ApiService) : BaseRepository(apiService) {

    suspend fun getPointHistoryList(
        page: Int,
        type: Int?
    ): ApiResponse<PointsHistoryResponse> = apiRequest { apiService.getLoyaltyPointsHistory(page, type) }
}
