/*
 * Loads the feedback history through ContactUsInteractor and exposes the list, error messages and
 * a loading flag as LiveData. A fetch starts as soon as the view model is built and again on each
 * getHistoryList call.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor

class ContactHistoryViewModel(private val interactor: ContactUsInteractor) : ViewModel() {

    val historyLiveData: MutableLiveData<ArrayList<Feedback>> = MutableLiveData()
    val error: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    init {
        getHistoryList()
    }

    fun getHistoryList() {
        // loading is set with value, which LiveData allows only on the main thread, while list and
        // error use postValue and arrive later, so the flag can turn false before observers see
        // the list.
        interactor.getList(
            { list ->
                loading.value = true
                historyLiveData.postValue(list)
                loading.value = false
            },
            { errorMessage ->
                loading.value = false
                error.postValue(errorMessage)
            }
        )
    }

    /**
     * Read-only view of historyLiveData for the fragment.
     */
    fun observer(): LiveData<ArrayList<Feedback>> {
        return historyLiveData
    }
}
