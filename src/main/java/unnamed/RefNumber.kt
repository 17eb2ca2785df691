/*
 * Gson model pairing a reference number with the nominee it belongs to.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefNumber (

  @SerializedName("ref_number" ) var refNumber : String? = null,
  @SerializedName("nominee_id" ) var nomineeId : String? = null

)
