package com.renvonex.the_chefz.ui.home.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.model.wallet.WalletTransaction
import kotlinx.coroutines.launch

/**
 * Wallet balance and the paged transaction history. page is the last page loaded (0 before the
 * first), maxPage the server's page count; loading is true while a history page is in flight.
 */
class WalletViewModel(private val walletRepository: WalletRepository) : ViewModel() {

    val userBalanceLiveData = MutableLiveData<String?>()
    val progressLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val transactionsLiveData = MutableLiveData<List<WalletTransaction>>()

    var loading = false
    var page = 0
    var maxPage = 1

    fun userBalance() {
        viewModelScope.launch {
            val response = walletRepository.userBalance()
            if (response.success == true) {
                userBalanceLiveData.postValue(response.data?.credit)
            } else {
                errorLiveData.postValue(response.status_message ?: "")
            }
        }
    }

    /**
     * Loads the page after the last one loaded; does nothing while a page is loading or after
     * the last page.
     */
    fun getTransactionsHistory() {
        if (loading || page >= maxPage) return
        loading = true
        // Only the first page shows the full-screen progress; later pages show the loader row.
        if (page == 0) progressLiveData.postValue(true)
        viewModelScope.launch {
            val response = walletRepository.getWalletTransactions(page + 1)
            if (response.success == true) {
                page++
                maxPage = response.data?.maxPage ?: page
                transactionsLiveData.postValue(response.data?.records ?: emptyList())
            } else {
                errorLiveData.postValue(response.status_message ?: "")
                // The fragment removes its loader row on any emission, so an empty page is posted.
                transactionsLiveData.postValue(emptyList())
            }
            if (page <= 1) progressLiveData.postValue(false)
            loading = false
        }
    }
}
