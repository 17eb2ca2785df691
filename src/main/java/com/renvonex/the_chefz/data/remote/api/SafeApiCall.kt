/*
 * Runs a suspend Retrofit call and turns its outcome into a DataResponse code. A body whose JSON
 * has success true gives 20, a rejected body or unexpected exception gives 50, a non-2xx status
 * gives 40 and an IOException gives 60. A body with status code 1032 also clears stored session
 * data through prefsDao and signs the activity out. Coroutine cancellation is rethrown so the
 * caller's scope can stop.
 */
package com.renvonex.the_chefz.data.remote.api

import androidx.appcompat.app.AppCompatActivity
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.utils.extentions.logout
import com.renvonex.the_chefz.utils.extentions.toJson
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Response

suspend fun <RESPONSE_TYPE> safeApiCall(
    context: AppCompatActivity,
    prefsDao: PrefsDao,
    call: suspend () -> Response<RESPONSE_TYPE>
): DataResponse<RESPONSE_TYPE> {
    return try {
        var responseHeader = ""
        var responseBody = ""
        val response = call.invoke()
        // Keeps the request's query string when the URL has one; otherwise serializes the request
        // body with bodyToString.
        if (response.raw().request.url.query != null) {
            responseHeader = response.raw().request.url.query.toString()
        } else {
            responseBody = bodyToString(response.raw().request.body)
        }
        if (response.isSuccessful) {
            val item = response.body()
            val jsonResponse = item.toJson()

            // The success key alone decides between code 20 and the error paths below.
            if (jsonResponse.getBoolean("success")) {
                DataResponse(true, 20, item = item)
            } else {
                // Status 1032: the session is no longer valid, so the user is signed out
                if (jsonResponse.has("statusCode") && jsonResponse.getInt("statusCode") == 1032) {
                    prefsDao.logout()
                    context.logout()
                    DataResponse(code = 50)
                }else{
                    try {
                        // If status_message cannot be read, the inner catch still returns code 50
                        // with the item, but with an empty message.
                        val errorMessage = jsonResponse.getString("status_message")
                        DataResponse(message = errorMessage, code = 50,item = item)
                    } catch (e: Exception) {
                        DataResponse(code = 50,item = item)
                    }
                }
            }

        } else {
            DataResponse(code = 40)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e

        // IOException covers failing to reach or read from the server and gets code 60; any other
        // exception gets code 50.
        if (e is IOException) {
            DataResponse<RESPONSE_TYPE>(code = 60, success = false, message = "لا يوجد اتصال برجاء التاكد من اتصالك بالانترنت.")
        } else {
            DataResponse(code = 50, message = "حدث خطا ما. برجاء المحاولة مرة اخري.")
        }
    }

}

/**
 * Writes the body into an okio Buffer and reads it back as UTF-8, returning an empty string for
 * null and a fixed marker text if writing throws IOException.
 */
private fun bodyToString(request: RequestBody?): String {
    return try {
        val buffer = Buffer()
        if (request != null) {
            request.writeTo(buffer)
        } else return ""
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}
