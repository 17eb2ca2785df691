/*
 * Fetches the three gift-screen sections from ApiService. Each method wraps its suspending call in
 * the inherited apiRequest and returns the resulting ApiResponse typed to that section's model.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse

class ChefzGiftRepository(val apiService: ApiService) : SafeApiRequest() {

    /**
     * Returns the top section: header, merchant, seller and occasion blocks.
     */
    suspend fun fetchGiftData(): ApiResponse<GiftTopSectionResponse> {
        return apiRequest { apiService.getGiftSection() }
    }

    suspend fun getGiftByOccasionSection(): ApiResponse<GiftByOccasionSectionResponse> {
        return apiRequest { apiService.getGiftByOccasionSection() }
    }

    suspend fun getGiftDishSection(): ApiResponse<GiftDishSectionResponse> {
        return apiRequest { apiService.getGiftDishSection() }
    }
}
