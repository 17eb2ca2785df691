/*
 * Receives CheckoutManager's tokenisation outcome, either a card token or an error message.
 */
package com.alvitix.thechefzpayment.components

interface CheckoutManagerCallback {
    fun onTokenGenerated(token:String)
    fun onErrorGenerated(error: String)
}
