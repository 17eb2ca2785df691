/*
 * Lists the two payment gateways a caller can choose between.
 */
package com.alvitix.thechefzpayment.components

enum class PaymentGetway {
    CHECKOUT,
    PAYFORT
}
