/*
 * Loads the loyalty points data for the rewards screen as soon as the view model is built, and
 * exposes that data, a loading flag and an error message as LiveData for observers to read.
 */
package com.renvonex.the_chefz.ui.home.points.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.ui.home.points.rewards.data.RewardsPointsRepository
import com.renvonex.the_chefz.ui.home.points.rewards.mapper.toUIModel
import com.renvonex.the_chefz.ui.home.points.rewards.model.RewardsPointsUIModel
import com.renvonex.the_chefz.utils.Coroutines

class RewardsViewModel(private val repository: RewardsPointsRepository) : ViewModel() {

    private var _loyaltyPointsOptionsLiveData = MutableLiveData<RewardsPointsUIModel>()
    val errorLiveData = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Observers get a read-only view of the private mutable holder, so only this class can post
     * new models.
     */
    val loyaltyPointsOptionsLiveData: LiveData<RewardsPointsUIModel>
        get() = _loyaltyPointsOptionsLiveData

    init {
        getRewardsPoints()
    }

    fun getRewardsPoints() {
        Coroutines.main {
            loading.postValue(true)
            val result = repository.getLoyaltyPoints()
            loading.postValue(false)
            // A null success flag is handled the same as false and takes the error branch.
            if (result.success == true) {
                _loyaltyPointsOptionsLiveData.postValue(result.data?.toUIModel())
            } else {
                // Posting null clears any earlier data on failure, so observers must accept a null
                // model here and on success when data is null.
                _loyaltyPointsOptionsLiveData.postValue(null)
                errorLiveData.value = result.status_message
            }
        }
    }
}
