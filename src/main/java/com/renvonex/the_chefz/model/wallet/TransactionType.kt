/*
 * Maps a wallet transaction's direction to the JSON strings "withdraw" and "deposit".
 */
package com.renvonex.the_chefz.model.wallet

import com.google.gson.annotations.SerializedName

enum class TransactionType {
    @SerializedName("withdraw")
    WITHDRAW,

    @SerializedName("deposit")
    DEPOSIT
}
