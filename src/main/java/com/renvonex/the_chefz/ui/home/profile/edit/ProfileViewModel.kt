/*
 * Drives the profile edit screen: it sends profile, phone, profile-fetch and unseen-order requests
 * through ApiService and loads countries from CountryRepo. Each request runs off the main thread
 * and reports back on it. Its observer then posts a DataResponse to a private MutableLiveData,
 * which screens read through the LiveData-typed getters at the end. A confirmed name update or
 * profile fetch also writes the values into PrefsDao. Every subscription joins one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.renvonex.the_chefz.ui.home.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.GetProfileResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.remote.model.saCountry
import com.renvonex.the_chefz.data.repositories.CountryRepo
import com.renvonex.the_chefz.model.order.NotSeenOrderResponse
import com.renvonex.the_chefz.model.profile.UpdatePhoneRequest
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.rollbar.android.Rollbar

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProfileViewModel(
    private val apiService: ApiService,
    private val prefsDao: PrefsDao,
    private val countryRepo: CountryRepo) : ViewModel() {

    /**
     * Backing fields stay private so only this class can post to them; callers get the read-only
     * views returned by the getters below.
     */
    private val updateProfileNameLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    private val getProfileLiveData = MutableLiveData<DataResponse<GetProfileResponse>>()
    private val getPhoneUpdateLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    private val favoriteDeleteLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    private val notSeenOrderLiveData = MutableLiveData<DataResponse<NotSeenOrderResponse>>()

    /**
     * getCountries sets this to true before the request and back to false on both the success and
     * the error path, so a loading indicator never stays on after the call ends.
     */
    var mLoading = SingleLiveEvent<Boolean>()
    var mCountries = MutableLiveData<ArrayList<Country>>()
    /**
     * updateUserPhone reads the dialCode of this value at call time; if no country has been set,
     * the request carries a null dial code.
     */
    var mSelectedCountry = SingleLiveEvent<Country>()

    private val compositeDisposable = CompositeDisposable()
    var allowDeletingAccount: Boolean=false

    fun updateUserName(name: String, phone: String) {
        val updateRequest = UpdateProfileRequest(name, phone)
        // With no city in Constants.CITY the request still goes out, carrying id 0 and an empty
        // name.
        updateRequest.cityId = Constants.CITY?.cityId ?: 0
        updateRequest.city = Constants.CITY?.name ?: ""
        // The observer captures name and phone so they are saved to PrefsDao only after the server
        // reports success, not when the request is sent.
        apiService.updateUserProfile(updateRequest)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(profileSubscriber(name, phone))
    }

    fun updateUserPhone(phone: String) {
        val updateRequest = UpdatePhoneRequest(phone,1, mSelectedCountry.value?.dialCode)
        apiService.updateUserPhone(updateRequest)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getPhoneUpdateSubscriber())
    }

    fun getCountries() {
        mLoading.postValue(true)
        compositeDisposable.add(
            countryRepo.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mLoading.postValue(false)
                    // A null success counts as failure because of the == true check, and a null or
                    // empty list is rejected too. For example, success true with an empty list
                    // posts a one-element list holding saCountry, so observers always receive at
                    // least one country.
                    if(it.success == true && !it.data.isNullOrEmpty()) {
                        mCountries.postValue(it.data)
                    } else {
                        mCountries.postValue(arrayListOf(saCountry))
                    }
                }, {
                    // A network or parsing error falls back to the same single-country list
                    // instead of leaving mCountries unset.
                    mLoading.postValue(false)
                    mCountries.postValue(arrayListOf(saCountry))
                })
        )
    }

    private fun profileSubscriber(
        name: String,
        phone: String
    ) = object: SingleObserver<StatusResponse> {
        override fun onSuccess(t: StatusResponse) {
            // The three outcomes each post a distinct response: true with 20 when the server
            // reports success, true with 50 when it answers with success false, and false with 40
            // and no body when the call itself fails.
            if(t.success) {
                prefsDao.userName = name
                prefsDao.userPhone = phone
                updateProfileNameLiveData.postValue(DataResponse(true, 20, "", t))
            }
            else updateProfileNameLiveData.postValue(DataResponse(true, 50, "", t))
        }

        // Registering the subscription here lets onCleared dispose it if the view model goes away
        // before the reply arrives.
        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onError(e: Throwable) {
            updateProfileNameLiveData.postValue(DataResponse(false, 40, "", null))
        }
    }

    fun getUserProfile() {
        apiService.getUserProfile()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getProfileSubscriber())
    }

    fun getNotSeenOrders() {
        apiService.getNotSeenOrders()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getNotSeenOrderSubscriber())
    }

    private fun getProfileSubscriber() = object: SingleObserver<GetProfileResponse> {
        override fun onSuccess(t: GetProfileResponse) {
            if(t.success) {
                // Name and phone are written even when null, while the two flags fall back to
                // false when data or the field is missing.
                prefsDao.userName = t.data?.name
                prefsDao.isNotificationEnabled = t.data?.isNotificationEnabled ?: false
                prefsDao.userPhone = t.data?.phone
                prefsDao.isBlockedUser = t.data?.isBlocked ?: false
				// Country is only overwritten when the response has one, so a previously stored
				// country survives a reply without it.
				t.data?.country?.let { prefsDao.userCountry = it }

                // Reads back from PrefsDao, so it must come after the writes above to report the
                // freshly fetched phone and name.
                Rollbar.instance().setPersonData(prefsDao.userPhone, prefsDao.userName, null)
                getProfileLiveData.postValue(DataResponse(true, 20, "", t))
            }
            else getProfileLiveData.postValue(DataResponse(true, 50, "", t))
        }

        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onError(e: Throwable) {
            getProfileLiveData.postValue(DataResponse(false, 40, "", null))
        }
    }

    private fun getNotSeenOrderSubscriber()= object: SingleObserver<NotSeenOrderResponse> {
        override fun onSuccess(t: NotSeenOrderResponse) {
            if(t.success) {
                notSeenOrderLiveData.postValue(DataResponse(true, 20, "", t))
            }
            else notSeenOrderLiveData.postValue(DataResponse(true, 50, "", t))
        }

        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onError(e: Throwable) {
            notSeenOrderLiveData.postValue(DataResponse(false, 40, "", null))
        }
    }

    private fun getPhoneUpdateSubscriber()= object: SingleObserver<StatusResponse> {
        override fun onSuccess(t: StatusResponse) {
            if(t.success) {
                getPhoneUpdateLiveData.postValue(DataResponse(true, 20, "", t))
            }
            else getPhoneUpdateLiveData.postValue(DataResponse(true, 50, "", t))
        }

        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onError(e: Throwable) {
            getPhoneUpdateLiveData.postValue(DataResponse(false, 40, "", null))
        }
    }

    /**
     * The cast only narrows the type, so callers can observe but not post.
     */
    fun updateProfileNameObserver() = updateProfileNameLiveData as LiveData<DataResponse<StatusResponse>>

    fun getProfileObserver() = getProfileLiveData as LiveData<DataResponse<GetProfileResponse>>
    fun getPhoneUpdateObserver() = getPhoneUpdateLiveData as LiveData<DataResponse<StatusResponse>>
    fun getFavoriteDeleteObserver() = favoriteDeleteLiveData as LiveData<DataResponse<StatusResponse>>

    fun getNotSeenOrderLiveData() = notSeenOrderLiveData as LiveData<DataResponse<NotSeenOrderResponse>>

    override fun onCleared() {
        super.onCleared()
        // clear disposes every stored subscription while keeping the container usable; pending
        // requests then deliver nothing to the posted LiveData.
        if(compositeDisposable.size() > 0) compositeDisposable.clear()
    }
}
