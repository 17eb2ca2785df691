/*
 * Wraps the ApiService calls for paying, closing and checking a transaction, each run through the
 * inherited apiRequest with success and error callbacks. The service is built once per instance
 * from a RetroClient client carrying an AuthInterceptor.
 */
package com.alvitix.thechefzpayment.core.http

class NetworkDataSource : BaseApiProvider() {
    private var apiService: ApiService = ApiService.createAuthService(
        RetroClient.provideRetrofit(RetroClient.provideOkHttpClient(AuthInterceptor()))
    )

    suspend fun pay(
        paymentRequest: PaymentRequest,
        result: ((PaymentResponse) -> Unit),
        error: ((String?) -> Unit)
    ) = apiRequest(result, error) {
        apiService.pay(paymentRequest)
    }

    suspend fun closeTransaction(
        id: String?,
        result: ((String?) -> Unit)
    ) = apiRequest(result, result) {
        apiService.closeTransaction(id)
    }

    suspend fun checkTransaction(
        id: String?,
        result: ((PaymentStatueResponse) -> Unit),
        error: ((String?) -> Unit)
    ) = apiRequest(result, error) {
        apiService.checkTransaction(id)
    }

}
