/*
 * Gson model of one nominee's vote total, kept as a string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VotesReport (

  @SerializedName("nominee_id"  ) var nomineeId  : String? = null,
  @SerializedName("total_votes" ) var totalVotes : String? = null

)
