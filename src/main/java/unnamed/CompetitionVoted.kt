/*
 * Gson model of a vote response: reference number, message and each nominee's vote totals, listed
 * as VotesReport entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CompetitionVoted(

    @SerializedName("ref_number")
    var refNumber: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("votes")
    var votes: ArrayList<VotesReport> = arrayListOf()

)
