/*
 * Holds the loading and history-tab flags, which stay null until first set.
 */
package com.renvonex.the_chefz.ui.contact_us

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContactUsViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    val navigateToHistoryTab = MutableLiveData<Boolean>()
}
