/*
 * Callback pair that gets the Retrofit response, plus the parsed body on success, tagged with a
 * RequestType.
 */
package com.renvonex.the_chefz.data.remote.api

import retrofit2.Response

interface ResponseCallbacks<T> {
    fun onSuccess(call: Response<T>, response: T, requestType: RequestType)
    fun onFailure(call: Response<T>, requestType: RequestType)
}
