/*
 * Holds state for the phone-entry step of login. The phone and the selected country are seeded
 * from PrefsDao at construction, and the country list is requested once from init. Countries
 * arrive through an Rx chain tracked by compositeDisposable. The phone check runs as a coroutine
 * in viewModelScope and answers through a fresh LiveData on each call. mLoading brackets the
 * country request, and any failure or empty reply falls back to a list holding only saCountry, so
 * mCountries always receives a non-empty list.
 */
package com.renvonex.the_chefz.ui.login.checkPhone

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.api.safeApiCall
import com.renvonex.the_chefz.data.remote.model.CheckPhoneResponse
import com.renvonex.the_chefz.data.remote.model.CheckUserRequest
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.saCountry
import com.renvonex.the_chefz.data.repositories.CountryRepo
import com.renvonex.the_chefz.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckPhoneViewModel(
        internal val apiService: ApiService
        , internal val prefsDao: PrefsDao
        , private val countryRepo: CountryRepo
) : ViewModel() {

    var phoneLiveData = MutableLiveData<String>()
    var mLoading = SingleLiveEvent<Boolean>()
    var mCountries = MutableLiveData<ArrayList<Country>>()

    var compositeDisposable = CompositeDisposable()

    var mSelectedCountry = MutableLiveData<Country>()

    init {
        phoneLiveData.value = prefsDao.userPhone
        // postValue applies the country on a later main-loop pass, so mSelectedCountry.value can
        // still be null right after construction. checkPhoneNumber covers this by falling back to
        // prefsDao.userCountry.
        mSelectedCountry.postValue(prefsDao.userCountry)
        // Because getCountries is called from init, creating the view model already starts the
        // network request.
        getCountries()
    }

    fun getCountries() {

        mLoading.postValue(true)
        compositeDisposable.add(
                countryRepo.getCountries()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            mLoading.postValue(false)
                            // Only a successful, non-null, non-empty list is published as is. A
                            // failed or empty reply is replaced by a one-item list.
                            if (response.success == true && response.data != null && response.data!!.isNotEmpty()) {
                                mCountries.postValue(response.data!!)
                            } else mCountries.postValue(arrayListOf(saCountry))

                        }, {
                            // An error also ends the loading state and publishes the fallback. For
                            // example, with no connection, mCountries holds exactly one country.
                            mLoading.postValue(false)
                            mCountries.postValue(arrayListOf(saCountry))
                        })
        )


    }

    /**
     * The activity is taken per call and not kept, since this view model outlives it on rotation.
     */
    fun checkPhoneNumber(phone: String, context: AppCompatActivity): LiveData<DataResponse<CheckPhoneResponse?>> {
        // The phone is saved before the request, so it stays stored even if the check fails.
        prefsDao.userPhone = phone
        val response = MutableLiveData<DataResponse<CheckPhoneResponse?>>()
        viewModelScope.launch {
            // The request runs on Dispatchers.IO inside safeApiCall. The result is then assigned
            // on viewModelScope's main dispatcher, which is why setting value directly is allowed.
            val apiResponse = withContext(Dispatchers.IO) {
                safeApiCall(context, prefsDao) {
                    apiService.checkPhoneNumber(
                            CheckUserRequest(phone, dialCode = mSelectedCountry.value?.dialCode
                                    ?: prefsDao.userCountry.dialCode))
                }
            }

            // The item may be null (codes 40/50/60), which the LiveData's type allows for.
            @Suppress("UNCHECKED_CAST")
            response.value = apiResponse as DataResponse<CheckPhoneResponse?>
        }

        // The LiveData is returned empty and filled later, so callers must observe it. Each call
        // returns a separate instance.
        return response
    }

    override fun onCleared() {
        // Clearing disposes an unfinished country request. The checkPhoneNumber coroutine is
        // cancelled by viewModelScope itself.
        compositeDisposable.clear()
        super.onCleared()
    }

}
