/*
 * Chooses sandbox or production, and CheckoutManager maps PRODUCTION to the SDK's live
 * environment.
 */
package com.alvitix.thechefzpayment.components

enum class PaymentEnv {
    SANDBOX,
    PRODUCTION
}
