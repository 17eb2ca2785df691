package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.model.DriverInfo
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.order.ArrivedPickupResponse
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactIsLateResponse

/**
 * Every call goes through apiRequest, inherited from SafeApiRequest, so all responses share one
 * handling path.
 */
class OrderDetailRepository(private val apiService: ApiService) : SafeApiRequest() {

    /**
     * API call to validate if a specific order is late.
     */
    suspend fun validateOrderIfLate(orderId: Int): ApiResponse<ContactIsLateResponse> {
        return apiRequest { apiService.validateOrderIfLate(orderId) }
    }

    /**
     * Fetches the complete details of a specific order.
     */
    suspend fun getOrderDetail(orderId: String): ApiResponse<OrderDetail> {
        return apiRequest { apiService.getOrder(orderId) }
    }

    /**
     * Submits the pickup arrival data.
     */
    suspend fun pickupArrived(pickupRequest: PickupArrivedRequest?, orderId: Int?): ApiResponse<ArrivedPickupResponse> {
        // orderId is passed through unchanged, including null, in both branches.
        return apiRequest {
            // Falls back to the body-less call when there is no request or no response
            pickupRequest?.let { apiService.pickupArrived(it, orderId) }
                ?: apiService.pickupArrived(orderId)
        }
    }

    /**
     * Fetches the invoice link for the given order number.
     */
    suspend fun getInvoiceLink(orderNumber: Int): ApiResponse<String> {
        return apiRequest { apiService.getInvoiceLink(orderNumber) }
    }

    /**
     * Fetches the location data of the driver for the given order.
     */
    suspend fun getDriverLocation(orderId: Int): ApiResponse<DriverInfo> {
        // The order id is placed in the path segment before /location, so order 42 requests
        // .../v1/order/42/location.
        val endpoint = System.getProperty("chefz.tracking.url", "https://api-driver.food-app.example") + "/v1/order/$orderId/location"
        return apiRequest { apiService.getDriverLocation(endpoint) }
    }

    /**
     * Updates the status of the order.
     */
    suspend fun updateOrderStatus(orderId: Int, status: Int): UpdateCurrentResponse {
        // Unlike the other calls, this one returns UpdateCurrentResponse directly rather than an
        // ApiResponse wrapper, so callers read it differently.
        return apiRequest { apiService.updateOrderStatus(orderId, status) }
    }
}
