/*
 * Makes the two network calls of the redeem screen: loading redeem details and redeeming points
 * for an id, each sent through ApiService inside the inherited apiRequest.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse

class RedeemDetailRepository(
    val apiService: ApiService
) : SafeApiRequest() {

    suspend fun getRedeemDetails(id: Int): ApiResponse<RedeemDetailResponse> {
        return apiRequest { apiService.getRedeemDetails(id) }
    }

    suspend fun redeemPoints(id: Int): ApiResponse<ValueRedeemedResponse> {
        return apiRequest { apiService.redeemPoints(id) }
    }
}
