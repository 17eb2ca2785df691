/*
 * Gives the payment screens one place for payment-related server calls. Each suspend method passes
 * its arguments unchanged to the ApiService method of the same name, wrapped in the apiRequest
 * helper from BaseRepository, and returns the resulting ApiResponse. The PaymentUserInfo returned
 * by the request methods is the same type that requestSignature takes. removeCardInfo is the only
 * method that touches local state, clearing card fields in prefsDao.
 */
package com.renvonex.the_chefz.ui.payfortV2

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.repositories.BaseRepository

class PayfortRepo(override val apiService: ApiService) : BaseRepository(apiService) {

    /**
     * Writes empty strings over the saved card number, name and date in prefsDao rather than
     * removing the entries.
     */
    fun removeCardInfo() {
        prefsDao.cardNumber = ""
        prefsDao.cardName = ""
        prefsDao.cardDate = ""
    }

    suspend fun requestPayment(
        orderId: Int,
        walletBalance: String,
        paymentType: String
    ): ApiResponse<PaymentUserInfo> = apiRequest {
        apiService.requestPayment(
            orderId,
            walletBalance, paymentType
        )
    }

    /**
     * Takes the same arguments and returns the same result type as requestPayment, but calls the
     * Tamara endpoint.
     */
    suspend fun requestPaymentTamara(
        orderId: Int,
        walletBalance: String,
        paymentType: String
    ): ApiResponse<PaymentUserInfo> = apiRequest {
        apiService.requestPaymentTamara(
            orderId,
            walletBalance, paymentType
        )
    }

    suspend fun requestPaymentReservation(
        orderId: Int,
        type: Int,
    ): ApiResponse<PaymentUserInfo> = apiRequest {
        apiService.requestPaymentReservation(
            orderId,
            type
        )
    }

    suspend fun requestPaymentReservationTamara(
        orderId: Int,
        type: Int,
    ): ApiResponse<PaymentUserInfo> = apiRequest {
        apiService.requestPaymentReservationTamara(
            orderId,
            type
        )
    }

    suspend fun requestPaymentDonation(
        id: String,
        type: Int
    ): ApiResponse<PaymentUserInfo> = apiRequest {
        apiService.requestPaymentDonation(
            id,
            type
        )
    }

    /**
     * merchantRef is a String here and in closeTransaction, but an Int in payWithSavedCard.
     */
    suspend fun isOrderCreatedV2(
        merchantRef: String,
    ): ApiResponse<PaymentStatueResponse> = apiRequest {
        apiService.isOrderCreatedV2(
            merchantRef
        )
    }

    /**
     * The body type is declared as Void, so this call returns no payload to the caller.
     */
    suspend fun payWithSavedCard(
        cardId: String,
        merchantRef: Int,
    ): ApiResponse<Void> = apiRequest {
        apiService.payWithSavedCard(
            cardId,
            merchantRef
        )
    }

    suspend fun closeTransaction(
        merchantRef: String,
    ): ApiResponse<PaymentStatueResponse> = apiRequest {
        apiService.closeTransaction(
            merchantRef
        )
    }

    suspend fun requestSignature(info: PaymentUserInfo): ApiResponse<String> = apiRequest {
        apiService.requestSignature(info)

    }

}
