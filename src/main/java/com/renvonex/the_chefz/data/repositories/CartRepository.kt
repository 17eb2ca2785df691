/*
 * Clears the cart on the server through apiRequest and keeps a cart item count in PrefsDao that
 * can be read or reset locally.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse

class CartRepository(val apiService: ApiService, private val prefsDao: PrefsDao):SafeApiRequest(){
    suspend fun deleteMyCart() : ApiResponse<Any>{
        return apiRequest { apiService.deleteMyCart() }
    }

    fun cartItemCount():Int{
        return prefsDao.cartItemCount
    }

    /**
     * Resets only the local count and makes no API call.
     */
    fun deleteCartItemCount(){
      prefsDao.cartItemCount = 0
    }
}
