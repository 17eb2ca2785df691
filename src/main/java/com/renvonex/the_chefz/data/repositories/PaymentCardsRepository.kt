/*
 * Forwards payment-card and wallet-payment calls to the matching ApiService method, unchanged,
 * inside SafeApiRequest's apiRequest block, and returns what that block gives back. The class
 * holds no state of its own, so its methods may be called in any order.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem

class PaymentCardsRepository(
    val apiService: ApiService
) : SafeApiRequest() {

    /**
     * Nullable ids are passed on as they are, and nothing here checks them before the request.
     */
    suspend fun deleteCard(cardId: String?): ApiResponse<Void> {
        return apiRequest {
            apiService.deleteCard(cardId)
        }
    }

    suspend fun editCardDefault(id: String?): ApiResponse<Void> {
        return apiRequest {
            apiService.editCardDefault(id)
        }
    }

    suspend fun getCardList(deliveryMethod: String?): ApiResponse<List<PaymentCardItem>> {
        return apiRequest {
            apiService.getCardList(deliveryMethod)
        }
    }

    /**
     * Unlike the order and donation wallet payments, which send only an id, this call also sends
     * type with the reservation id.
     */
    suspend fun payReservationWithWallet(
        reservationId: String?,
        type: String?
    ): ApiResponse<Any> {
        return apiRequest {
            apiService.payReservationWithWallet(reservationId, type)
        }
    }

    suspend fun payOrderWithWallet(orderId: String?): ApiResponse<Any> {
        return apiRequest {
            apiService.payOrderWithWallet(orderId)
        }
    }

    suspend fun payDonationWithWallet(donationId: String?): ApiResponse<Any> {
        return apiRequest {
            apiService.payDonationWithWallet(donationId)
        }
    }
}
