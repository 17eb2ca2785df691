/*
 * Reports a payment outcome as an error message, a URL needed for 3-D Secure, or success with an
 * optional id.
 */
package com.alvitix.thechefzpayment.core

interface PaymentResult {
    fun error(message:String)
    fun need3DsUrl(url:String)
    fun success(id:String?)
}
