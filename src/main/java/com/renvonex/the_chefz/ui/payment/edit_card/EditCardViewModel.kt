/*
 * Asks the server to make one card the default and reports the outcome through LiveData.
 * editCardDefault raises mLoadData, runs the request in Coroutines.main and lowers mLoadData
 * whether the call returns or throws. It then posts true to editDefaultLiveData or a message to
 * editDefaultErrorLiveData.
 */
package com.renvonex.the_chefz.ui.payment.edit_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.utils.Coroutines

class EditCardViewModel(private val apiService: ApiService) : ViewModel() {

    val editDefaultLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val editDefaultErrorLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val mLoadData = MutableLiveData<Boolean>()



    fun editCardDefault(id : String) {
        mLoadData.postValue(true)
        Coroutines.main{
            // A thrown exception ends the coroutine early through return@main, so response is
            // always set below. A null exception message becomes an empty string.
            val response = try {
                apiService.editCardDefault (id)
            } catch (e: Exception) {
                mLoadData.postValue(false)
                editDefaultErrorLiveData.postValue(e.message ?: "")
                return@main
            }
            mLoadData.postValue(false)
            if (response.isSuccessful) {
                val baseResponse = response.body()
                // A successful HTTP status is not enough, because the body's success flag must
                // also be true. A null body counts as failure and posts an empty message.
                if (baseResponse?.success == true) {
                    editDefaultLiveData.postValue(true)
                } else {
                    editDefaultErrorLiveData.postValue(baseResponse?.status_message ?: "")
                }
            } else {
                editDefaultErrorLiveData.postValue(response.message())
            }
        }
    }

}
