/*
 * Shared ViewModel base that wraps a Retrofit Response in a DataResponse and publishes it to the
 * caller's LiveData from viewModelScope.
 */
package com.renvonex.the_chefz.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.api.RequestType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

abstract class BaseViewModel : ViewModel() {

    fun <T> callApi(
        call: Response<T>,
        liveData: MutableLiveData<DataResponse<T>>,
        requestType : RequestType
    ) {
        viewModelScope.launch {
            val dataResponse: DataResponse<T>
            val response =
                withContext(Dispatchers.IO) {
                    call
                }
            // A success carries the body, which may be null, with a fixed code. Any non-2xx
            // response gets a fixed error code and no item.
            if (response.isSuccessful) {
                val responseBody: T? = response.body()
                dataResponse =
                    DataResponse(true, 20, item = responseBody)
            } else {
                val errorJsonCode: Int = 50
                dataResponse = DataResponse(false, errorJsonCode)
            }
            // This runs on the main dispatcher of viewModelScope, so assigning value directly is
            // allowed here.
            liveData.value = dataResponse
        }
    }


}
