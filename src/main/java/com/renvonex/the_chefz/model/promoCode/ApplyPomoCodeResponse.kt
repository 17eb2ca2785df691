/*
 * Gson-decoded promo code apply result: successful calls fill data and success, while failures
 * fill status_code and status_message.
 */
package com.renvonex.the_chefz.model.promoCode

import com.google.gson.annotations.SerializedName

data class ApplyPomoCodeResponse (
    /*************Success Data************/
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("success")
    val success: Boolean? = null,

){
    /***************Error Data****************/
    @SerializedName("status_code")
      var status_code: Int? = null
        /**
         * Callers cannot set this, but Gson still fills it by writing the field directly.
         */
        private set

    @SerializedName("status_message")
      var status_message: String? = null
        private set
}
