/*
 * Holds the cart payload that Gson builds from the server's JSON. It carries totals and fees as
 * strings, delivery and pickup flags, chef and dish details, scheduling estimates, payment and
 * split-payment options, and wallet and gift settings. It is Parcelable, so the whole cart can
 * travel inside a Bundle between screens. Every constructor parameter has a default, so Kotlin
 * also generates a no-arg constructor. When a key is missing from the JSON, the field keeps its
 * default, for example deliveryMethod stays "1". The var fields can be changed after parsing, and
 * the parcel carries the changed values. Plain @SerializedName and @field:SerializedName both end
 * up on the backing field, because this Java annotation targets only fields and methods.
 * Properties with no annotation, such as walletBalance, gift and isSplitPaymentEnabled, are read
 * from JSON keys that match their property names exactly.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.data.remote.model.Vat
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.model.chefProfile.PromotionEncourageMessage
import com.renvonex.the_chefz.model.estimate.EstimatedArrivalDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

	@SerializedName("orderDelivery")
	val orderDelivery: Boolean? = null,

	@field:SerializedName("is_prepaid_mandatory")
	var isPrepaidMandatory: Boolean? = null ,

	@SerializedName("hideDriverCalls")
	val hideDriverCalls: Boolean? = null,

	@SerializedName("enableDriverCalls")
	val enableDriverCalls: Boolean? = null,

	@SerializedName("deliveryTime")
	var deliveryTime: String? = null,

	@SerializedName("totalPrice")
	val totalPrice: String? = null,

	@SerializedName("netTotal")
	val netTotal: String? = null,

	@SerializedName("dishTotal")
	var dishTotal: String? = null,

	@SerializedName("chefName")
	val chefName: String? = null,

	@SerializedName("discount")
	var discount: DiscountCart? = null,

	@SerializedName("applicableDeliveryPromotion")
	val promotion: PromotionCart? = null,

	@SerializedName("atmPaymentEnabled")
	val atmPaymentEnabled: Boolean? = null,

	@SerializedName("promotion_encourage_messages")
	val promotionEncourageMessages: PromotionEncourageMessage? = null,

	@SerializedName("estimatedDuration")
	val estimatedDuration: String? = null,

	@SerializedName("isAutoDeliveryFeeEnabled")
	val isAutoDeliveryFeeEnabled: Boolean? = null,

	@SerializedName("chefId")
	val chefId: Int? = null,

	@SerializedName("deliveryDate")
	var deliveryDate: String? = null,

	@SerializedName("customerCarDetail")
	var customerCarDetail: String? = null,

	@SerializedName("deliveryMethod")
	var deliveryMethod: String = "1",

	@SerializedName("totalCookingTime")
	val totalCookingTime: String? = null,

	@SerializedName("cartId")
	val cartId: Int? = null,

	@SerializedName("chef")
	val chef: Chef? = null,

	@SerializedName("vat")
	val vat: Vat? = null,

	@SerializedName("ServiceFeeSetting")
	val serviceFeeSetting: ServiceFeeSetting? = null,

	@SerializedName("dishes")
	val dishes: ArrayList<DishesItem?>? = null,

	@SerializedName("estimatedCost")
	val estimatedCost: String? = null,

	@SerializedName("totalDeliveryFee")
	val totalDeliveryFee: String? = null,

	@SerializedName("deliveryFee")
	val deliveryFee: String? = null,

	@SerializedName("returnFee")
	val returnFee: String? = null,

	@SerializedName("serviceFee")
	val serviceFee: String? = null,

	@SerializedName("totalInsurancePrice")
	val totalInsurancePrice: String? = null,

	@SerializedName("cookingDurationFormatted")
	val cookingDurationFormatted: String? = null,

	@SerializedName("orderPickUp")
	val orderPickUp: Boolean? = null,

	@SerializedName("isOrderNow")
	var isOrderNow: Boolean? = null,

	@SerializedName("isCatering")
	var isCatering: Boolean? = null,

	@SerializedName("estimatedDistance")
	val estimatedDistance: String? = null,

	@SerializedName("defaultCard")
	var defaultCard: PaymentCardItem? = null,

	@SerializedName("cookingTimeFormatted")
	val cookingTimeFormatted: String? = null,

	@field:SerializedName("hidden_payment_options")
	val hiddenPaymentOptions: ArrayList<String?>? = null,

	@field:SerializedName("walletStatus")
	var walletStatus: String? = null,

	val walletBalance: String? = null,

	val giftSetting: GiftSettings? = null,

	val gift: Gift? = null,


	@SerializedName("currentTime")
	val currentTime: String? = null,

	@SerializedName("splitDistance")
	val splitDistance: String? = null,

	@SerializedName("estimatedArrivalDateTime")
	val estimatedArrivalDateTime: String? = null,

	@SerializedName("scheduledTime")
	val scheduledTime: String? = null,

	@SerializedName("isFastestTime")
	var isFastestTime: Boolean? = null,

	@SerializedName("fastestTimeWithBuffer")
	val fastestTimeWithBuffer: String? = null,

	@SerializedName("cookingDuration")
	val cookingDuration: String? = null,

	@SerializedName("estimatedCookingTime")
	val estimatedCookingTime: String? = null,

	@SerializedName("estimatedArrivalDate")
	val estimatedArrivalDate: String? = null,

	@SerializedName("estimatedArrivalTime")
	val estimatedArrivalTime: String? = null,

	@SerializedName("splitDuration")
	val splitDuration: String? = null,

	@SerializedName("estimatedDeliveryDuration")
	val estimatedDeliveryDuration: String? = null,

	@SerializedName("estimatedArrivalDetails")
	val estimatedArrivalDetails: EstimatedArrivalDetails? = null,



	@field:SerializedName("showTamaraPayment")
	val showTamaraPayment: String? = null,


	@field:SerializedName("showTamaraPaymentAfterSplit")
	val showTamaraPaymentAfterSplit:String?=null,
	val isSplitPaymentEnabled: Boolean? = null,
	val showSplitPayment: Boolean? = null,

	var remainingPriceAfterSplit: String? = null,
	var remainingOldPriceAfterSplit: String? = null

) : Parcelable {

	// "2" means enabled, "1" disabled, anything else hides the wallet
	val walletStatus_2: WalletStatus
		get() {
			// The raw string is compared by value with ==, and a null walletStatus simply matches
			// neither branch. For example, "2" gives ENABLED, while "0", "" or null all fall
			// through to HIDE.
			return if (walletStatus == "2")
				WalletStatus.ENABLED
			else if (walletStatus == "1")
				// Only the exact string "1" reaches this branch. Values such as " 1" or "01" do
				// not match, so they also end in HIDE.
				WalletStatus.DISABLED
			else
				WalletStatus.HIDE
		}
}
