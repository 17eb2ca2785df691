/*
 * Gson model that holds the nullable payment URL read from the JSON key link.
 */
package com.renvonex.the_chefz.ui.payment_webview

import com.google.gson.annotations.SerializedName

data class PaymentLinkData(@SerializedName("link")val link: String?)
