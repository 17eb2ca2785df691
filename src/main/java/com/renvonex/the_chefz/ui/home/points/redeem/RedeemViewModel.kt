/*
 * Loads reward details and submits redemptions through RedeemDetailRepository, exposing the
 * results to the fragment as LiveData. Each call raises loading, awaits one repository call inside
 * Coroutines.main, lowers loading and then posts the outcome. Success posts data, failure posts
 * null, and a failed redemption also posts the server message to errorMsg.
 */
package com.renvonex.the_chefz.ui.home.points.redeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.ui.home.points.redeem.data.RedeemDetailRepository
import com.renvonex.the_chefz.ui.home.points.redeem.data.ValueRedeemedResponse
import com.renvonex.the_chefz.ui.home.points.redeem.mapper.toUIModel
import com.renvonex.the_chefz.ui.home.points.redeem.model.RedeemDetailUIModel
import com.renvonex.the_chefz.utils.Coroutines

class RedeemViewModel(private val repository: RedeemDetailRepository) : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    private var _redeemDetailsLiveData: MutableLiveData<RedeemDetailUIModel> = MutableLiveData()
    private var _redeemSuccessLiveData: MutableLiveData<ValueRedeemedResponse> = MutableLiveData()
    val errorMsg: MutableLiveData<String> = MutableLiveData()

    val redeemDetailsLiveData: LiveData<RedeemDetailUIModel>
        get() = _redeemDetailsLiveData
    val redeemSuccessLiveData: LiveData<ValueRedeemedResponse>
        get() = _redeemSuccessLiveData

    /**
     * Only success == true counts as success; false and null both post null, which the fragment
     * renders as empty details.
     */
    fun getRedeemDetails(id: Int) {
        Coroutines.main {
            loading.postValue(true)
            val response = repository.getRedeemDetails(id)
            loading.postValue(false)
            if (response.success == true) {
                // If data is null, toUIModel is skipped and null is posted, the same as a failure.
                _redeemDetailsLiveData.postValue(response.data?.toUIModel())
            } else {
                _redeemDetailsLiveData.postValue(null)
            }
        }
    }

    fun redeemPoints(id: Int) {
        Coroutines.main {
            loading.postValue(true)
            val response = repository.redeemPoints(id)
            loading.postValue(false)
            if (response.success == true) {
                _redeemSuccessLiveData.postValue(response.data)
            } else {
                // Null is posted first so the fragment's success observer ignores this result.
                // status_message itself may be null.
                _redeemSuccessLiveData.postValue(null)
                errorMsg.postValue(response.status_message)
            }
        }
    }
}
