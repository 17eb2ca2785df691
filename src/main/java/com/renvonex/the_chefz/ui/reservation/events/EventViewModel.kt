/*
 * Holds the LiveData that an event reservation screen observes: loading, reserved, event data,
 * price and two error channels, plus a login check backed by PrefsDao.
 */
package com.renvonex.the_chefz.ui.reservation.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.EventItem
import com.renvonex.the_chefz.data.repositories.EventsRepository
import com.renvonex.the_chefz.utils.Coroutines

class EventViewModel(
    private val repository: EventsRepository,
    val prefsDao: PrefsDao
) : ViewModel() {

    val mLoadData = MutableLiveData<Boolean>()
    val reserved = MutableLiveData<Boolean>()

    val data = MutableLiveData<EventItem>()
    val price = MutableLiveData<String>()

    /**
     * live data that should be observed in orders to get fail response  that have close response
     */
    val errorAndCloseScreen = MutableLiveData<String>()

    val error = MutableLiveData<String>()

    fun fetchData(eventId: Long, date: String) {
        // Posts true to mLoadData before any other work, so observers can show loading first.
        mLoadData.postValue(true)
        Coroutines.main {
        }
    }

    /**
     * Recomputed on every read as the inverse of prefsDao.loginStatus, so it follows login changes
     * with no refresh.
     */
    val isUserNotLogged: Boolean
        get() = !prefsDao.loginStatus

    fun reserve(eventId:Long, eventEntityId:String, date:String, email:String) {
    }
}
