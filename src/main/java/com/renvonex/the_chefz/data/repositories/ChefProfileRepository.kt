/*
 * Loads a chef's profile and categories. Categories come back directly from a suspend apiRequest
 * call. The profile request is an Rx Single whose outcome is pushed into chefProfileLiveData as a
 * DataResponse for observers. getChefProfile starts that request; the observer posts one value on
 * subscribe and another on success or error, and keeps each subscription in a CompositeDisposable.
 */
package com.renvonex.the_chefz.data.repositories

import androidx.lifecycle.MutableLiveData
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.model.chefProfile.ChefProfileResponse
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesResponse
import com.renvonex.the_chefz.utils.Coroutines
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChefProfileRepository(
    val apiService: ApiService
) : SafeApiRequest() {

    /**
     * Observers see status 10 with null data when the request starts, and 20 with the response
     * when its success flag is true. A false flag gives 50 with the response, and any error gives
     * 50 with null data.
     */
    val chefProfileLiveData: MutableLiveData<DataResponse<ChefProfileResponse?>> = MutableLiveData()
    private val disposables = CompositeDisposable()

    val currentchefID=MutableLiveData<String>()
    val NewChefID=MutableLiveData<String>()
    val firstLoad=MutableLiveData<Boolean>()
    var oldid="-1"
    init {
        // firstLoad starts true and currentchefID starts null, so observers get those values as
        // soon as they attach.
        firstLoad.value=true
        currentchefID.value=null
    }

    fun getChefProfile(chefID: String) {
        fetchchefProfileFromApi(chefID)
    }
    suspend fun getChefCategories(chefId:Int):ApiResponse<ChefProfileCategoriesResponse>{
        return apiRequest { apiService.getChefCategory(chefId) }
    }
    private fun fetchchefProfileFromApi(chefID: String) {
        Coroutines.io {
            // falls back to city id 1 when no city is selected
            val singleChefProfile:Single<ChefProfileResponse> = apiService.getChefProfile(chefID, Constants.CITY?.cityId?:1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

               singleChefProfile.doOnSubscribe {
                    // Posted on subscribe, before the network result arrives, so the pending state
                    // comes before the final one.
                    chefProfileLiveData.postValue(DataResponse(false, 10,"", null))
                }
                .subscribeOn(Schedulers.io())
                .subscribe(chefProfileObserver())

        }
    }

    private fun chefProfileObserver(): SingleObserver<ChefProfileResponse> {
        return object : SingleObserver<ChefProfileResponse> {
            override fun onSuccess(t: ChefProfileResponse) {
                if (t.success!!) {
                    chefProfileLiveData.postValue(DataResponse(true, 20,"", t))
                } else {
                    chefProfileLiveData.postValue(DataResponse(false, 50,"", t))
                }
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                chefProfileLiveData.postValue(DataResponse(false, 50,"", null))
            }
        }
    }

}
