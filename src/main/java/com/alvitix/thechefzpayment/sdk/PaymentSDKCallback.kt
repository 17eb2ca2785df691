/*
 * Receives the payment outcome: a success with a nullable id, or a failure with a message.
 */
package com.alvitix.thechefzpayment.sdk

interface PaymentSDKCallback {

    fun transactionSuccess(id:String?)

    fun transactionFailed(msg:String)
}
