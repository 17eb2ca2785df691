package com.renvonex.the_chefz.model.checkoutRequest

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.Address

/**
 * Body of the checkout call. An order for the fastest time sets isTimeFasted; a scheduled one
 * sends its date and time. cardId is the chosen payment type or card. Adding a card sends only
 * withRegistration. Null fields are left out of the JSON.
 */
data class CheckoutRequest(
    @SerializedName("address")
    val address: Address? = null,

    @SerializedName("deliveryTime")
    val deliveryTime: String? = null,

    @SerializedName("deliveryType")
    val deliveryType: Int? = null,

    @SerializedName("isTimeFasted")
    val isTimeFasted: Boolean? = null,

    @SerializedName("scheduledDate")
    val scheduledDate: String? = null,

    @SerializedName("isUsePromoCode")
    val isUsePromoCode: Boolean? = null,

    @SerializedName("cardId")
    val cardId: Int? = null,

    @SerializedName("splitWalletAmount")
    val splitWalletAmount: String? = null,

    @SerializedName("isGift")
    val isGift: Boolean? = null,

    @SerializedName("isLiveOrder")
    val isLiveOrder: Boolean? = null,

    @SerializedName("withRegistration")
    val withRegistration: Boolean? = null,

    private val fcmToken: String? = null
) {
    /**
     * The device's FCM token; set from the constructor or just before the call.
     */
    @SerializedName("fcm_id")
    var fcmId: String? = fcmToken
}
