/*
 * Runs the splash screen's startup checks. It fetches app version info into one LiveData, and
 * makes sure a complete city is stored locally before posting true to a second one. It also clears
 * saved address details a week after the last order time, and copies server feature flags into
 * prefsDao. Referral JSON is turned into a SplashBranchParams: the chef and extra values go to
 * observers, and the session id is either stored until login or sent to the server.
 */
package com.renvonex.the_chefz.ui.splash

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.AppVersionResponse
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.DateFormat

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

class SplashViewModel(
    val apiService: ApiService,
    private val cityRepo: CityRepository,
    private val prefsDao: PrefsDao,
) : ViewModel() {
    companion object {
        /**
         * extractBranchToken keeps only the text after the last separator.
         */
        const val TOKEN_DELIMITER = "/"
        const val EMPTY_VALUE = ""
    }

    /**
     * Set with postValue from onBranchParamsChanged, so they may hold null or an empty string.
     */
    val onBranchChef = MutableLiveData<String>()
    val onBranchExtraData = MutableLiveData<String>()

    private val compositeDisposable = CompositeDisposable()
    private val liveData = MutableLiveData<DataResponse<AppVersionResponse>>()
    /**
     * Becomes true at once for a blocked user or a complete local city, and otherwise after
     * getCity saves fetched cities.
     */
    private val loaded = MutableLiveData<Boolean>()

    /**
     * Before login the id is only stored. After login it is sent with the current time, and the
     * stored token is cleared only if the call does not throw.
     */
    private fun sendSessionId(sessionId: String) {
        viewModelScope.launch {
            if (!prefsDao.loginStatus)
                prefsDao.branchIOBranchToken = sessionId
            else {
                val date = DateFormat.YYYY_MM_DD_DASH_SPACE_HH_MM_COLON
                    .simpleDateFormat.format(Date())
                try {
                    apiService.sendShareAndEarnSession(sessionId, date)
                    prefsDao.branchIOBranchToken = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getAppVersion() {
        Coroutines.main {
            try {
                // A null body, success false or a thrown exception all give a failed DataResponse
                // with code 50; success gives code 20 with the body.
                val response = apiService.getAppVersion().body()
                if (response != null && response.success) {
                    liveData.value = DataResponse(true, 20, EMPTY_VALUE, response)
                } else
                    liveData.value = DataResponse(false, 50, EMPTY_VALUE, null)
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.value = DataResponse(false, 50, EMPTY_VALUE, null)
            }
        }
    }

    fun checkCitiesIsSaved() {
        val isBlockedUser = prefsDao.isBlockedUser
        if (isBlockedUser) {
            loaded.postValue(true)
            return
        }
        val city: City? = cityRepo.getCityFromLocal()
        // A stored city is incomplete when its name is null or empty or its locality is null; it
        // is passed on so its id can be matched.
        when {
            city == null -> getCity(city)
            (city.name == null || city.name == "") ||
                    city.locality == null -> getCity(city)
            else -> loaded.postValue(true)
        }
    }

    fun setPickupFeature(pickupFeatureEnabled: Boolean) {
        prefsDao.pickupFeatureEnabledInApp = pickupFeatureEnabled
    }

    fun setUserAddressOnCheckout(isUserAddressEnabled: Boolean) {
        prefsDao.enableUserAddressOnCheckout = isUserAddressEnabled
    }

    fun setHomeOrdersFeature(isOrdersEnabled: Boolean) {
        prefsDao.homeOrdersFeatureEnabledInApp = isOrdersEnabled
    }

    fun setLoyaltyPointsFeature(enabled: Boolean) {
        prefsDao.loyaltyPointsFeatureEnabledInApp = enabled
    }

    fun setAddressVerificationFeature(enabled: Boolean, radius: Int, time: Int) {
        prefsDao.addressVerificationEnabled = enabled
        prefsDao.addressVerificationRadius = radius
        prefsDao.addressVerificationTime = time
    }

    /**
     * With no current city the first fetched city is saved; otherwise the fetched city with the
     * same cityId replaces it, and with no match the stored one stays. A failed response or null
     * data posts nothing to loaded.
     */
    private fun getCity(currentCity: City?) {
        Coroutines.main {
            val response: ApiResponse<*> = cityRepo.getCities()
            if (response.success == true) {
                val cities = response.data as List<City>?
                if (cities != null) {
                    cityRepo.saveCitiesLocal(cities)
                    if (currentCity != null) {
                        cities.find {
                            it.cityId == currentCity.cityId
                        }?.let {
                            cityRepo.saveCityLocal(item = it)
                        }
                    } else
                        cities.firstOrNull()?.let { cityRepo.saveCityLocal(it) }
                    loaded.postValue(true)
                }
            }
        }
    }

    fun observer(): LiveData<DataResponse<AppVersionResponse>> = liveData

    fun screenIsLoaded(): LiveData<Boolean> = loaded

    override fun onCleared() {
        super.onCleared()
        if (compositeDisposable.size() > 0)
            compositeDisposable.clear()
    }

    fun checkLastTimeToOrder() {
        try {
            if (!prefsDao.lastOrderToTime.isNullOrEmpty()) {
                // Locale.ENGLISH keeps parsing independent of the device locale; a value in any
                // other format throws and is only logged.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(prefsDao.lastOrderToTime)
                date?.let {
                    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, so address details and the
                    // timestamp are cleared once a full week has passed since the last order.
                    val oneWeekTime = date.time + 7 * 24 * 60 * 60 * 1000L
                    val oneWeekTimeDate = Date(oneWeekTime)
                    if (oneWeekTimeDate.before(Date())) {
                        prefsDao.removeAddressDetails()
                        prefsDao.lastOrderToTime = null
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("Splash", ex.message ?: "")
        }
    }

    fun onBranchParamsChanged(referringParams: JSONObject?): String? {
        val params = extractBranchParams(referringParams)
        onBranchChef.postValue(params.chefId)
        onBranchExtraData.postValue(params.extraParam)
        return params.sessionId?.also(::sendSessionId)
    }

    private fun extractBranchParams(referringParams: JSONObject?): SplashBranchParams =
        SplashBranchParams(
            sessionId = extractBranchToken(referringParams?.optString("~referring_link")),
            chefId = extractBranchChef(referringParams?.optString("\$marketing_title")),
            extraParam = referringParams?.optString("dynamicLinkParams"),
        )

    /**
     * Every "share-" is removed, so "share-42" gives "42"; a title without it, such as "" from a
     * missing key, gives null.
     */
    private fun extractBranchChef(marketingTitle: String?): String? =
        if (marketingTitle?.contains("share-") == true)
            marketingTitle.replace("share-", "")
        else null

    /**
     * Takes the last path segment: "a/b/xyz" gives "xyz". optString returns "" for a missing key,
     * and an empty segment gives null, so no empty session id is sent or stored.
     */
    private fun extractBranchToken(referringLink: String?): String? =
        referringLink?.split(TOKEN_DELIMITER)?.lastOrNull()?.takeIf { it.isNotEmpty() }
}
