/*
 * Lists three flows: adding a card, paying with a new card, or paying with a saved card's id.
 */
package com.alvitix.thechefzpayment.components

enum class PaymentFlow {
    ADD_CARD,

    PAY_WITH_NEW_CARD,

    PAY_WITH_CARD_ID
}
