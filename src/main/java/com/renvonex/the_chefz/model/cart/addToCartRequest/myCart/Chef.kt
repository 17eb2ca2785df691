package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.chefProfile.AvailabilityAlert
import kotlinx.parcelize.Parcelize

/**
 * The chef (store) of the cart: its id, name and coordinates (as strings), the minimum order
 * value, whether gifts and car details are offered, its opening state, and whether pickup and delivery
 * are offered (the strings "true"/"false") with the branch address.
 */
@Parcelize
data class Chef(
	@SerializedName("chefId")
	val chefId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("latitude")
	val latitude: String? = null,

	@SerializedName("longitude")
	val longitude: String? = null,

	@SerializedName("minimumOrderValue")
	val minimumOrderValue: String? = null,

	@SerializedName("isGiftAllowed")
	val isGiftAllowed: Boolean? = null,

	@SerializedName("enableCarDetails")
	val enableCarDetails: Boolean? = null,

	@SerializedName("availabilityAlert")
	val availabilityAlert: AvailabilityAlert? = null,

	@SerializedName("isPickupAllowed")
	val isPickupAllowed: String? = null,

	@SerializedName("isDeliveryAllowed")
	val isDeliveryAllowed: String? = null,

	@SerializedName("address")
	val address: String? = null
) : Parcelable
