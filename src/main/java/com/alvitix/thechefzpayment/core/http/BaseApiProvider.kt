/*
 * Runs one suspend API call and sends the unwrapped data to one callback or an error text to the
 * other.
 */
package com.alvitix.thechefzpayment.core.http

import retrofit2.Response

abstract class BaseApiProvider {

    suspend fun <T> apiRequest(
        function: (data: T) -> Unit,
        error: (error: String?) -> Unit,
        call: suspend () -> Response<BaseResponse<T>>
    ) {
        try {

            val response = call.invoke()
            if (response.isSuccessful) {
                (response.body() as BaseResponse<T>).apply {
                    // success is a string, and only an exact "true" counts, so "TRUE", "1" or null
                    // go to error with the server's message.
                    if (success?.toBooleanStrictOrNull() == true) {
                        function.invoke(this.data as T)
                    } else {
                        error.invoke(message)
                    }
                }
            } else {
                error.invoke(response.message())
            }
        } catch (ex: Exception) {
            // Exceptions thrown by the function callback are also caught here, so error can still
            // run after function has started.
            ex.printStackTrace()
            error.invoke(ex.localizedMessage)
        }
    }
}
