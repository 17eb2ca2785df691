/*
 * Gson model of one nominee, with its reference number nested as a RefNumber object and photos
 * kept as plain strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Nominees(

    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("ref_number")
    var refNumber: RefNumber? = null,
    @SerializedName("percent")
    var percent: String? = null,
    @SerializedName("photos")
    var photos: ArrayList<String> = arrayListOf(),
    var selected: Boolean = false

)
