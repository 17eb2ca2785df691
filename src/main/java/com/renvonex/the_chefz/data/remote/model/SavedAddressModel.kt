/*
 * Holds one saved address as read from JSON, mapping address to text, label to title and user_id
 * to userId. Latitude and longitude stay strings, and id is a non-null Long.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class SavedAddressModel(
    @SerializedName("address")
    val text: String?,
    val id: Long,
    @SerializedName("label")
    val title: String?,
    val latitude: String?,
    val longitude: String?,
    val status: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("noteToDriver")
    val noteToDriver: String? = null,
    @SerializedName("cityId")
    val cityId :String? = null,
)
