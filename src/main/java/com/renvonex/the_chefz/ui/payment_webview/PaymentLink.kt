/*
 * Gson model that maps the JSON key payment_link to a nullable nested link object.
 */
package com.renvonex.the_chefz.ui.payment_webview

import com.google.gson.annotations.SerializedName

data class PaymentLink(@SerializedName("payment_link")val paymentLinkData: PaymentLinkData?)
