package com.renvonex.the_chefz.ui.reservation.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.Restaurant
import com.renvonex.the_chefz.data.remote.model.RestaurantsWithTag

/**
 * The reservation home and search data. Every call goes through apiRequest, so a failure comes back
 * as an ApiResponse with success false instead of throwing.
 */
class ReservationRepository(val apiService: ApiService) : SafeApiRequest() {

    suspend fun getReservationSlider(): ApiResponse<ArrayList<ReservationSlider>> {
        return apiRequest { apiService.getReservationSlider() }
    }

    suspend fun getReservationZone(): ApiResponse<ReservationZones> {
        return apiRequest { apiService.getReservationZone() }
    }

    suspend fun getReservationPromotional(): ApiResponse<ReservationPromotional> {
        return apiRequest { apiService.getReservationPromotional() }
    }

    /**
     * A null tag asks for all restaurants (an empty cn_tag).
     */
    suspend fun getRestaurantsWithTag(tag: String?, page: Int): ApiResponse<RestaurantsWithTag> {
        return apiRequest { apiService.getReservationWithTags(tag ?: "", page) }
    }

    /**
     * The restaurants (and events when includeEvents is "1") of one reservation group, filtered by
     * the query text; a null query lists them all.
     */
    suspend fun getReservationRestaurants(
        id: Int,
        q: String?,
        page: Int,
        includeEvents: String
    ): ApiResponse<ArrayList<Restaurant>> {
        return apiRequest { apiService.getReservationRestaurants(id, q ?: "", page, includeEvents) }
    }
}
