/*
 * Operations a payment gateway implements: save a card, pay with a new or saved card, check order
 * status and close a transaction.
 */
package com.alvitix.thechefzpayment.core

import com.alvitix.thechefzpayment.core.entity.CardEntity

interface PaymentStrategy {
    fun addNewCard(card: CardEntity?)
    fun payOrderWithNewCard(card: CardEntity?,reference:String?)
    fun payOrderWithSavedCard(cardId:String?,reference: String?)
    fun checkOrderStatus()
    fun closeTransaction(transactionId: String)
}
