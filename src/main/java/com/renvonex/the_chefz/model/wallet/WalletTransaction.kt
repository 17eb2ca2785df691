/*
 * Holds one wallet transaction as read by Gson, with every server field nullable. isLoading is the
 * only var and has no SerializedName, so it can be changed after parsing.
 */
package com.renvonex.the_chefz.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletTransaction(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: TransactionType? = null,
    var isLoading: Boolean = false
)
