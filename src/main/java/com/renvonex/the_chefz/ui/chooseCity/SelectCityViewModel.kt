/*
 * Drives the city picker: it loads the city list into local storage and LiveData, and applies a
 * user's change of city. Choosing the city already held in Constants.CITY only posts dismiss.
 * Otherwise the city is kept in currentCitySelected, and a non-empty cart raises the warning
 * dialog, after which the screen must call removeCartThenUpdateCity. That call deletes the cart on
 * the server and then updates the profile. Guests save the city locally at once, while signed-in
 * users save it only after the profile update succeeds.
 */
package com.renvonex.the_chefz.ui.chooseCity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectCityViewModel(
    private val cityRepo: CityRepository, private val apiService: ApiService, private val prefsDao: PrefsDao
) : ViewModel() {
    private val list = MutableLiveData<List<City>>()
    private val loading = MutableLiveData<Boolean>()
    private val reOpenApp = MutableLiveData<Boolean>()
    private val warningDialog = MutableLiveData<Boolean>()
    private val removeCart = MutableLiveData<Boolean>()
    val dismiss = MutableLiveData<Boolean>()
    private val message = MutableLiveData<String>()

    /**
     * Collects every Rx subscription made here so that onCleared can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by userChangeCity before any request that reads it. Calling removeCartThenUpdateCity
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var currentCitySelected: City
    fun userChangeCity(city: City) {
        if (Constants.CITY?.cityId == city.cityId) {
            dismiss.postValue(true)
        } else {
            currentCitySelected = city
            // A non-empty cart has to be cleared before the city can change
            if (prefsDao.cartItemCount > 0) {
                warningDialog.postValue(true)
            } else if (!prefsDao.loginStatus) {
                // Guests have no server profile, so the city is stored locally at once. A null
                // message is then posted, the same completion signal that profileSubscriber posts
                // on success.
                saveCity(currentCitySelected)
                prefsDao.cartItemCount = 0
                loading.postValue(false)
                message.postValue(null)
            } else {
                updateCity()
            }
        }


    }

    /**
     * Meant to follow the warning dialog. The cart is deleted first, and the city update runs only
     * from the success branch of deleteCart.
     */
    fun removeCartThenUpdateCity() {
        deleteCart()
    }

    private fun updateCity() {
        val request = UpdateProfileRequest(currentCitySelected.cityId)
        // Runs on the computation scheduler and delivers results on the main thread. The city is
        // saved only in the success branch of profileSubscriber.
        apiService.updateUserProfile(request).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(profileSubscriber())

    }

    private fun saveCity(city: City) {
        cityRepo.saveCityLocal(city)
    }

    private fun deleteCart() {
        // Loading stays true across both requests. It is cleared by whichever cart or profile
        // callback ends the chain.
        loading.postValue(true)
        apiService.deleteCart().subscribeOn(Schedulers.io()).doOnSubscribe {

        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<DeleteCartResponsePayload> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: DeleteCartResponsePayload) {
                // The cart counter is reset and removeCart is posted before the profile update
                // starts, so the cart is already gone even if that update then fails.
                if (t.success!!) {
                    prefsDao.cartItemCount = 0
                    removeCart.postValue(true)
                    updateCity()
                } else {
                    message.postValue(t.status_message)
                    loading.postValue(false)
                }
            }

            override fun onError(e: Throwable) {
                message.postValue(e.message)
                loading.postValue(false)
            }

        })
    }

    private fun profileSubscriber(): SingleObserver<StatusResponse> {
        return object : SingleObserver<StatusResponse> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: StatusResponse) {
                if (t.success) {
                    // Besides saving the new city, success removes the stored address details and
                    // the note to the driver. The null message tells the screen that the change
                    // went through.
                    saveCity(currentCitySelected)
                    prefsDao.removeAddressDetails()
                    prefsDao.removeNoteToDriver()
                    loading.postValue(false)
                    message.postValue(null)
                } else {
                    loading.postValue(false)
                    message.postValue(t.status_message)

                }
            }

            override fun onError(e: Throwable) {
                loading.postValue(false)
                message.postValue(e.message)
            }
        }
    }

    /**
     * Disposing of pending subscriptions keeps their callbacks from posting to LiveData after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
    }

    fun getCities() {
        loading.postValue(true)
        Coroutines.main {
            val response = cityRepo.getCities() as ApiResponse<List<City>>
            // Cities are cached locally before they are published. A successful reply with null
            // data posts no list; a failed one posts the server's message. Either ends loading.
            if (response.success != null && response.success) {
                if (response.data != null) {
                    cityRepo.saveCitiesLocal(response.data)
                    list.postValue(response.data)
                }
            } else message.postValue(response.message)
            loading.postValue(false)
        }
    }

    /**
     * These getters hand out the MutableLiveData objects themselves, so any observer can also post
     * to them.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun cities(): MutableLiveData<List<City>> {
        return list
    }

    fun message(): MutableLiveData<String> {
        return message
    }


    fun showWarningDialog(): MutableLiveData<Boolean> {
        return warningDialog
    }

    fun reOpenApp(): MutableLiveData<Boolean> {
        return reOpenApp
    }

    fun removeCart(): MutableLiveData<Boolean> {
        return removeCart
    }
}
