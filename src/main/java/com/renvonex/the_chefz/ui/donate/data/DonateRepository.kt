/*
 * Exposes three donation calls on ApiService: the list by page, the details by id, and a donation
 * with amount and payment type. Each call runs through apiRequest from BaseRepository, and
 * DonateInteractor reads the returned ApiResponse for success, data and status_message.
 */
package com.renvonex.the_chefz.ui.donate.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.repositories.BaseRepository
import com.renvonex.the_chefz.ui.donate.DonateList
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.DonateResponse

class DonateRepository(override val apiService: ApiService) : BaseRepository(apiService) {

    suspend fun getDonateList(page: Int) : ApiResponse<DonateList> = apiRequest {
        apiService.getDonateList(page)
    }

    suspend fun getDonateDetails(id: String) : ApiResponse<DonateModel> = apiRequest {
        apiService.getDonateDetails(id)
    }

    suspend fun doDonate(id: String, amount: String, paymentType: Int) : ApiResponse<DonateResponse> = apiRequest {
        apiService.doDonate(id, amount, paymentType)
    }
}
