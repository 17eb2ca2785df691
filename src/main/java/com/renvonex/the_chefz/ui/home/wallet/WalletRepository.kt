/*
 * Both calls run ApiService requests through apiRequest, which is inherited from SafeApiRequest.
 * One fetches the user balance and the other fetches a page of wallet transactions.
 */
package com.renvonex.the_chefz.ui.home.wallet

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.model.wallet.WalletTransactionsData

class WalletRepository (private val apiService: ApiService, private val prefsDao: PrefsDao
): SafeApiRequest() {

    suspend fun userBalance() = apiRequest {
        apiService.userBalance()
    }

    /**
     * The page number is passed to the API unchanged.
     */
    suspend fun getWalletTransactions(page :Int) = apiRequest {
        apiService.getWalletTransactions(page )
    }
}
