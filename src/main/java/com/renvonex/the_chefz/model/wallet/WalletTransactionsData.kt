/*
 * Holds one page of wallet transactions, with max_page and total_count for paging through the
 * rest.
 */
package com.renvonex.the_chefz.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletTransactionsData(
    @SerializedName("max_page") val maxPage: Int,
    @SerializedName("records") val records: List<WalletTransaction>,
    @SerializedName("total_count") val totalCount: Int
)
