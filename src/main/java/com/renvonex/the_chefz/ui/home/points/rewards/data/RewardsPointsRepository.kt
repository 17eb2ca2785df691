/*
 * Loads the user's loyalty points through ApiService, with the request run by the inherited
 * apiRequest from SafeApiRequest.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse

class RewardsPointsRepository(val apiService: ApiService) : SafeApiRequest() {

    /**
     * A suspend function, so callers need a coroutine; the API call goes to apiRequest as a
     * lambda.
     */
    suspend fun getLoyaltyPoints(): ApiResponse<RewardsPointsResponse> {
        return apiRequest {
            apiService.getLoyaltyPoints()
        }
    }
}
