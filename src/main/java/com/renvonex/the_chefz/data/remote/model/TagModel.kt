/*
 * Holds a tag parsed by Gson. Its id may arrive under "id", "cn_tag" or "tag_id", and its
 * selection under "selected" or "is_selected".
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class TagModel(
    @SerializedName(value = "id", alternate = ["cn_tag", "tag_id"])
    val tagId: String?,

    @SerializedName(value = "name")
    val tagName: String?,

    @SerializedName(value = "selected", alternate = ["is_selected"])
    var selected: Boolean = false
) {

    fun getIsSelected(): Boolean = selected
}
