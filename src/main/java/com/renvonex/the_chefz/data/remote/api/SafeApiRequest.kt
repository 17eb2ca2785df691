/*
 * Gives subclasses two wrappers around suspend Retrofit calls. A 2xx response returns its body
 * directly. An error status or exception returns an ApiResponse or ResApiResponse cast to the
 * caller's T. apiRequest keeps the HTTP code as an Int and reads status_message, falling back to
 * error, from the JSON error body. resApiRequest keeps the code as a String and reads only
 * status_message.
 */
package com.renvonex.the_chefz.data.remote.api

import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.ResApiResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Both methods turn every failure except cancellation into a response object instead of throwing.
 */
abstract class SafeApiRequest {


   /**
    * Callers should use a T that can hold an ApiResponse, since error paths return one through an
    * unchecked cast.
    */
   suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {

        try {
            val response = call.invoke()

            if (response.isSuccessful) {
                return response.body() as T
            } else {
                // The error body is read once as a string, then parsed again for each JSON lookup
                // below.
                val error = response.errorBody()?.string()
                val message = java.lang.StringBuilder()

                error?.let {
                    try {
                        // Example: {"status_message":"Bad phone"} gives Bad phone, {"error":"x"}
                        // gives x, and malformed JSON leaves the message empty.
                        message.append(
                            if (!JSONObject(error).isNull("status_message"))
                                JSONObject(error).getString("status_message")
                            else if (!JSONObject(error).isNull("error"))
                                JSONObject(error).getString("error")
                            else ""
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Example: a 422 with the first body above yields ApiResponse(false, 422, "Bad
                // phone", null).
                return ApiResponse(false, response.code(), message.toString(), null) as T
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()

            // -1 marks a failure with no HTTP status. Exceptions carry their text.
            return when (e) {
                is IOException -> ApiResponse(false, -1, e.message.toString(), null) as T
                else -> ApiResponse(false, -1, e.message.toString(), null) as T
            }
        }

    }

    /**
     * Same flow as apiRequest, but T must be able to hold a ResApiResponse, whose code is a
     * String.
     */
    suspend fun <T : Any> resApiRequest(call: suspend () -> Response<T>): T {

        try {
            val response = call.invoke()

            if (response.isSuccessful) {
                return response.body() as T
            } else {
                val error = response.errorBody()?.string()
                val message = java.lang.StringBuilder()

                error?.let {
                    try {
                        // A missing status_message key makes getString throw JSONException, which
                        // is caught and leaves the message empty.
                        message.append(JSONObject(error).getString("status_message"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Example: an HTTP 500 becomes the code "500".
                return ResApiResponse(false, response.code().toString(), message.toString(), null) as T
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()

            // Any exception becomes code "-1" with its message, or the text "null" when the
            // exception has no message.
            return when (e) {
                is IOException -> ResApiResponse(false, "-1", e.message.toString(), null) as T
                else -> ResApiResponse(false, "-1", e.message.toString(), null) as T
            }
        }

    }
}
