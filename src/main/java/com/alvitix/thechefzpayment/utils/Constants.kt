/*
 * Holds the string keys, the success and failure redirect paths for checkout, and the pending and
 * closed payment status codes.
 */
package com.alvitix.thechefzpayment.utils

object Constants {

    const val CARD_ID = "card_id"
    const val TOKEN = "token"
    const val SUCCESS_REDIRECT_URL_CHECKOUT = "payment/checkout/success"
    const val FAILED_REDIRECT_URL_CHECKOUT = "payment/checkout/failed"
    const val STATUS_PAYMENT_PENDING = "1"
    const val STATUS_PAYMENT_CLOSED = "3"
}
