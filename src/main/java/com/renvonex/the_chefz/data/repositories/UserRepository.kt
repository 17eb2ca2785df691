/*
 * Sends the device token update, the locale change and account deletion through apiRequest,
 * passing arguments straight to ApiService. Unlike the other two calls, changeLocale is declared
 * to return Any rather than ApiResponse.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse

class UserRepository(
    private val apiService: ApiService
) : SafeApiRequest() {

    suspend fun updateToken(token: String?): ApiResponse<Any> {
        return apiRequest {
            apiService.updateToken(token)
        }
    }

    suspend fun changeLocale(token: String?): Any {
        return apiRequest {
            apiService.changeLocale(token)
        }
    }

    suspend fun deleteAccount(): ApiResponse<Any> {
        return apiRequest { apiService.deleteAccount() }
    }
}
