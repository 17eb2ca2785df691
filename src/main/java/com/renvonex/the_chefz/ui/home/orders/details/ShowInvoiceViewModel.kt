/*
 * Holds only loading and error LiveData for an invoice screen, with no logic of its own.
 */
package com.renvonex.the_chefz.ui.home.orders.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShowInvoiceViewModel : ViewModel() {
    var loading = MutableLiveData<Boolean>()
    var errorMsg = MutableLiveData<String>()
}
