/*
 * Declares the backend endpoints as Retrofit suspend functions for posting a payment, closing a
 * transaction through an id query parameter and fetching a transaction's status through a path
 * segment. Every reply is wrapped in BaseResponse, which BaseApiProvider.apiRequest unwraps, and
 * createAuthService builds the implementation from a configured Retrofit instance.
 */
package com.alvitix.thechefzpayment.core.http

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @POST("payment/checkout/payments")
    suspend fun pay(@Body paymentRequest: PaymentRequest): Response<BaseResponse<PaymentResponse>>

    @GET("payment/checkout/close-transaction-by-id")
    suspend fun closeTransaction(@Query("id") id: String?): Response<BaseResponse<String>>

    @GET("online-payment/transaction/{transactionId}")
    suspend fun checkTransaction(@Path("transactionId") transactionId: String?): Response<BaseResponse<PaymentStatueResponse>>

    companion object {
        fun createAuthService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
    }
}
