/*
 * Fetches one page of reservations filtered by status and reports the outcome through callbacks
 * instead of returning a value. Both methods run the same sequence: signal loading, call
 * getReservationsByStatus through apiRequest, clear loading, then pass the data to onSuccess or
 * the status message to onError. They differ only in the status string sent, "coming" or "past".
 */
package com.renvonex.the_chefz.ui.home.orders.reservations

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.model.ReservationItem

class ReservationsListRepository(val apiService: ApiService) : SafeApiRequest() {

    suspend fun showUpcomingReservation(
        page: Int,
        onSuccess: (list: List<ReservationItem>) -> Unit,
        onError: (message: String) -> Unit,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        onLoading(true)
        val apiRes = apiRequest {
            apiService.getReservationsByStatus(
                page,
                "coming",
                "1"
            )
        }
        onLoading(false)
        // Only an explicit true counts as success, so a null flag goes to onError. A null list is
        // delivered as empty, and a null message is delivered as an empty string.
        if (apiRes.success == true) {
            onSuccess(apiRes.data ?: emptyList())
        } else {
            onError(apiRes.status_message.orEmpty())
        }
    }

    suspend fun showPastReservation(
        page: Int,
        onSuccess: (list: List<ReservationItem>) -> Unit,
        onError: (message: String) -> Unit,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        onLoading(true)
        val apiRes = apiRequest {
            apiService.getReservationsByStatus(
                page,
                "past",
                "1"
            )
        }
        onLoading(false)
        if (apiRes.success == true) {
            onSuccess(apiRes.data ?: emptyList())
        } else {
            onError(apiRes.status_message.orEmpty())
        }
    }
}
