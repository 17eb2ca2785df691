/*
 * Forwards the pay, close and status-check calls unchanged to one NetworkDataSource that it
 * creates itself, passing the caller's callbacks straight through.
 */
package com.alvitix.thechefzpayment.core.repo

import com.alvitix.thechefzpayment.core.http.NetworkDataSource
import com.alvitix.thechefzpayment.core.http.PaymentRequest
import com.alvitix.thechefzpayment.core.http.PaymentResponse
import com.alvitix.thechefzpayment.core.http.PaymentStatueResponse

internal class PaymentRepositry {

    private val networkDataSource = NetworkDataSource()

    suspend fun pay(
        paymentRequest: PaymentRequest,
        result: (PaymentResponse?) -> Unit,
        error: (String?) -> Unit
    ) = networkDataSource.pay(paymentRequest, result, error)

    /**
     * Unlike pay and checkTransaction, this takes only one callback, so the caller gets a single
     * nullable string back.
     */
    suspend fun closeTransaction(id: String?, result: ((String?) -> Unit)) =
        networkDataSource.closeTransaction(id, result)

    suspend fun checkTransaction(
        id: String?,
        result: (PaymentStatueResponse?) -> Unit,
        error: (String?) -> Unit
    ) = networkDataSource.checkTransaction(id, result, error)
}
