/*
 * Models a card request that Gson writes as JSON under the SerializedName keys, with the service
 * command defaulting to TOKENIZATION; most string fields default to empty, so they are sent as
 * empty strings rather than left out.
 */
package com.renvonex.the_chefz.ui.payfortV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields marked only with Expose go out under their Kotlin names, signature and amount; a default
 * Gson drops them while they are null, and does the same for merchantExtra1.
 */
data class PaymentUserInfo(
    @SerializedName("merchant_reference")
    val merchantRef: String = "",
    @SerializedName("card_number")
    var cardNumber: String = "",
    @SerializedName("expiry_date")
    var expiryDate: String = "",
    @SerializedName("card_security_code")
    var cardSecurityCode: String = "",
    @SerializedName("merchant_extra")
    var merchantExtra: String = "",
    @SerializedName("merchant_extra2")
    var merchantExtra2: String = "",
    @SerializedName("merchant_extra1")
    var merchantExtra1: String? = null,
    @SerializedName("card_holder_name")
    var cardName: String = "",
    @SerializedName("remember_me")
    var rememberMe: String = "",
    @Expose
    var signature: String? = null,
    @Expose
    var amount: String? = null,
    @SerializedName("service_command")
    val service_command:String="TOKENIZATION",//default

    @SerializedName("tamara_redirect_url")
    var tamaraRedirectUrl: String = "",
)
