/*
 * A Gson model of a competition's details. Every field is a nullable String that defaults to null,
 * so a missing key stays null. buttonLabel is read from button_label, and alreadyVoted is also a
 * String.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CompetitionDetails(
    @SerializedName("id")
    var id: String? = null,
 @SerializedName("name")
    var name: String? = null,
 @SerializedName("about")
    var about: String? = null,
 @SerializedName("profilePicture")
    var profilePicture: String? = null,
 @SerializedName("coverPicture")
    var coverPicture: String? = null,
 @SerializedName("button_label")
    var buttonLabel: String? = null,
 @SerializedName("alreadyVoted")
    var alreadyVoted:String?=null
)
