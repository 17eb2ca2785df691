/*
 * Fetches one reservation's details through apiRequest and reports the outcome through the
 * callbacks: it turns loading on and off around the call, then passes either the data to onSuccess
 * or the status message to onError.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations.details

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.model.ReservationDetailsModel

class MyReservationDetailsRepository(val apiService: ApiService) :
    SafeApiRequest() {

    suspend fun getMyReservationDetails(
        id: Int,
        type: String,
        onSuccess: (ReservationDetailsModel) -> Unit,
        onError: (String) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        onLoading(true)
        val response = apiRequest {
            apiService.getMyReservationDetails(id, type)
        }
        onLoading(false)

        if (response.success == true) {
            // When success is true but data is null, neither onSuccess nor onError runs.
            response.data?.let { onSuccess(it) }
        } else {
            // Cancelled requests are not reported as errors
            if (response.status_message != "Job was cancelled") {
                // A null status message is passed on as an empty string.
                onError(response.status_message.orEmpty())
            }
        }

    }
}
