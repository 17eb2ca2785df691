/*
 * Card details used for tokenisation, plus a flag that marks the default card.
 */
package com.alvitix.thechefzpayment.core.entity

data class CardEntity (
    val cardNumber:String,
    val cardName:String,
    val cardMonth:String,
    val cardYear:String,
    val cardCvv:String,
    val isDefault: Boolean
)
