/*
 * Holds one order's details as read from JSON, with each property bound to a JSON key through a
 * Gson annotation. Amounts, dates, times and several flags arrive as strings and are kept as
 * strings. A few properties are var, so callers can change status code, delivery date and time,
 * wallet status, Tamara flags and payment type after parsing. The split-payment flags and the
 * cancel reasons are private and can only be read through the helper methods at the end.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.newHome.AdditionalChefPhoto
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.ServiceFeeSetting
import com.renvonex.the_chefz.model.estimate.EstimatedArrivalDetails

/**
 * Most keys match the property names, but a few differ: serviceFeeSetting reads
 * "ServiceFeeSetting" with a capital S, giftData reads "gift", and deliveryFeePromotion reads
 * "promotion". walletBalance, canReorder, remainingPriceAfterSplit and paymentType have no
 * annotation, so Gson uses the property name itself as the key.
 */
data class OrderDetail(
    @SerializedName("id")
    val id: Int,

    @SerializedName("number")
    val number: String,

    @SerializedName("deliveryMethod")
    val deliveryMethod: String,

    @SerializedName("deliveryMethodCode")
    val deliveryMethodCode: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("statusComment")
    val statusComment: String,

    @SerializedName("chefName")
    val chefName: String?,

    @SerializedName("readyAt")
    val readyAt: String?,

    @SerializedName("chefId")
    val chefId: Int,

    @SerializedName("isAutoPickupEnabled")
    val isAutoPickupEnabled: Boolean,

    @SerializedName("total")
    val total: String,

    @SerializedName("discount")
    val discount: Discount?,

    @SerializedName("dishTotal")
    val dishTotal: String,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("vat")
    val vat: Vat,

    @SerializedName("totalInsurancePrice")
    val totalInsurancePrice: String,

    @SerializedName("netTotal")
    val netTotal: String,

    @SerializedName("deliveryDate")
    var deliveryDate: String?,

    @SerializedName("deliveryTime")
    var deliveryTime: String?,

    @SerializedName("pickupDate")
    val pickupDate: String?,

    @SerializedName("pickupTime")
    val pickupTime: String?,

    @SerializedName("deliveryFee")
    val deliveryFee: String?,

    @SerializedName("returnDeliveryFee")
    val returnDeliveryFee: String,

    @SerializedName("ServiceFeeSetting")
    val serviceFeeSetting: ServiceFeeSetting? = null,

    @SerializedName("serviceFee")
    val serviceFee: String? = null,

    @SerializedName("totalDeliveryFee")
    val totalDeliveryFee: String,

    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod,

    @SerializedName("dishes")
    val dishes: ArrayList<DishesItem>,

    @SerializedName("customer")
    val customer: Customer,

    @SerializedName("chef")
    val chef: Chef,

    @SerializedName("driver")
    val driver: Driver?,

    @SerializedName("earlier")
    val earlier: Earlier,

    @SerializedName("isOrderNow")
    val isOrderNow: Boolean,

    @SerializedName("chefType")
    val chefType: ChefType,

    @SerializedName("deliveryVendor")
    val deliveryVendor: String?,

    @SerializedName("pickupTrackingLink")
    val pickupTrackingLink: String,

    @SerializedName("deliveryTrackingLink")
    val deliveryTrackingLink: String?,

    @SerializedName("cancelReason")
    private val cancelReason: ArrayList<CancelReason>?,

    @SerializedName("declineReasons")
    val declineReasons: ArrayList<DeclineReason>?,

    @SerializedName("isPaid")
    val isPaid: Boolean,

    @SerializedName("canCancel")
    val canCancel: String? = null,

    @SerializedName("deliveryDetails")
    val deliveryDetails: EstimatedArrivalDetails? = null,

    @SerializedName("isGift")
    val isGift: Boolean?,

    @SerializedName("gift")
    val giftData: GiftData?,

    @SerializedName("promotion")
    val deliveryFeePromotion: Promotion? = null,

    @SerializedName("notifyPickupArrived")
    val notifyPickupArrived: String? = null,

    @SerializedName("additionalLocationPhoto")
    val additionalLocationPhoto: ArrayList<AdditionalChefPhoto>?,

    @SerializedName("canShowChefAdditionalData")
    val canShowChefAdditionalData: Boolean?,

    @SerializedName("additionalLocationInfo")
    val additionalLocationInfo: String? = null,

    @SerializedName("splitWalletAmount")
    val splitWalletAmount: String? = null,

    @SerializedName("walletStatus")
    var walletStatus: String? = null,
    val walletBalance: String? = null,
    val canReorder: String? = null,

    @SerializedName("isSplitPayment")
    private var isSplitPayment: Boolean? = null,

    @SerializedName("isSplitPaymentEnabled")
    private var isSplitPaymentEnabled: Boolean? = null,

    @SerializedName("showSplitPayment")
    private var showSplitPayment: Boolean? = null,
    val remainingPriceAfterSplit: String? = null,

    @SerializedName("showTamaraPayment")
    var showTamaraPayment: String? = null,

    @SerializedName("showTamaraPaymentAfterSplit")
    var showTamaraPaymentAfterSplit: String? = null,

    var paymentType: String? = null,
) {
    // canCancel is a string, not a Boolean, so only the exact lowercase text "true" shows the
    // button. Null, "false", "TRUE" or any other value give false.
    fun showCancelButton(): Boolean = canCancel == "true"
    // Any non-blank readyAt counts as ready, and its text is never parsed as a time. For example,
    // null, "" or "  " mean not ready, while "10:30" means ready.
    fun isReadyToPickup(): Boolean = !readyAt.isNullOrBlank()

    // isSplitPayment is a nullable Boolean, and comparing it with true makes a missing flag (null)
    // count as not split.
    fun isSplitOrder(): Boolean = isSplitPayment == true

    /** Splitting is possible only when the order isn't split yet and split payment is both enabled and shown. */
    fun canSplitOrder(): Boolean =
        isSplitPayment != true &&
                isSplitPaymentEnabled == true &&
                showSplitPayment == true

    // Returns the reason_text of the first cancel reason and ignores any later entries. For
    // example, reasons "A" and "B" give "A". It falls back to an empty string when the list is
    // null or empty, or when the first entry has no text.
    fun getCancelReasonValue(): String {
        return if ((cancelReason?.size ?: 0) > 0)
            // The size check already rules out an empty list, and getOrNull(0) keeps the lookup
            // free of index errors. The elvis operator turns a null reason_text into "".
            cancelReason?.getOrNull(0)?.reason_text ?: ""
        else
            ""
    }

}
