/*
 * A Gson model of a competition item with its own name and pictures, the nested
 * CompetitionDetails, and lists of Nominees and VotesReport. The lists default to empty, but an
 * explicit JSON null still sets them to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CompetitionItem(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("profilePicture")
    var profilePicture: String? = null,

    @SerializedName("coverPicture")
    var coverPicture: String? = null,

    @SerializedName("competition")
    var competition: CompetitionDetails? = null,

    @SerializedName("nominees")
    var nominees: ArrayList<Nominees> = arrayListOf(),

    @SerializedName("votesReport")
    var votesReport: ArrayList<VotesReport> = arrayListOf()
)
