/*
 * Holds the body of a cart update request for Gson. Every nullable field defaults to null, and
 * Gson's default settings leave null fields out of the JSON, so a caller can set only the fields
 * it wants to change. The type and time fields for delivery, promo code, gift and driver call
 * options all travel together in this one object.
 */
package com.renvonex.the_chefz.model.updateCart

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Gift

/**
 * The last two fields are non-nullable with defaults, so they are always sent:
 * isServiceFeeIncluded as true and isDeliveryPaymentRequired as 1, unless the caller passes other
 * values.
 */
data class UpdateCartRequest(

    @field:SerializedName("address")
    val address: Address? = null,

    @field:SerializedName("deliveryTime")
    val deliveryTime: String? = null,

    @field:SerializedName("deliveryMethod")
    val deliveryMethod: Int? = null,

    @field:SerializedName("isOrderNow")
    val isOrderNow: Boolean? = null,

    @field:SerializedName("promoCodeEnabled")
    val promoCodeEnabled: Boolean? = null,

    @field:SerializedName("deliveryDate")
    val deliveryDate: String? = null,

    @field:SerializedName("items")
    val items: List<ItemsItem>? = null,

    @SerializedName("fcm_id")
    val fcmId: String? = null,

    @SerializedName(value = "enable_driver_calls")
    val enableDriverCalls: Boolean? = null,

    @SerializedName(value = "customer_car_detail")
    val customerCarDetail: String? = null,

    @SerializedName(value = "gift")
    val gift: Gift? = null,

    @SerializedName(value = "isServiceFeeIncluded")
    val isServiceFeeIncluded: Boolean = true,

    @SerializedName(value = "isDeliveryPaymentRequired")
    val isDeliveryPaymentRequired: Int = 1
)
