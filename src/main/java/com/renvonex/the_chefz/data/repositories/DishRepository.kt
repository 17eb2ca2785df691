/*
 * Passes each dish-detail and cart call to apiService through SafeApiRequest's apiRequest and
 * returns the ApiResponse it yields. Every method suspends, so callers must invoke them from a
 * coroutine.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.model.CartItemDataContent
import com.renvonex.the_chefz.model.cart.addToCartRequest.AddToCartRequest
import com.renvonex.the_chefz.model.cart.addToCartRequest.AddToResponse
import com.renvonex.the_chefz.model.dishProfile.DataDishProfileDetails

class DishRepository(
    private val apiService: ApiService
) : SafeApiRequest() {
    suspend fun getDishDetails(
        dishId: String?,
        chefId: String?
    ): ApiResponse<DataDishProfileDetails> {
        // Both ids are nullable and go to the API as given, without checks here.
        return apiRequest { apiService.getDishDetails(dishId, chefId) }
    }

    suspend fun addToCart(request: AddToCartRequest?): ApiResponse<AddToResponse> {
        return apiRequest { apiService.addToCart(request) }
    }

    suspend fun getCartItem(): ApiResponse<CartItemDataContent> {
        return apiRequest { apiService.getCartItem() }
    }

    /**
     * Empties the user's cart on the server; the body is typed Any because nothing here reads it.
     */
    suspend fun deleteMyCart(): ApiResponse<Any> {
        return apiRequest { apiService.deleteMyCart() }
    }
}
