/*
 * Gson-mapped survey summary in which every field is nullable; two derived flags turn the raw
 * status and completion values into plain Booleans.
 */
package com.renvonex.the_chefz.ui.survey.data

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("questionsCount")
    val questionCount: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("points")
    val points: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("isCompletedByUser")
    val isCompletedByUser: Boolean?
) {
    /**
     * Exact, case-sensitive match, so a null or any other status reads as inactive.
     */
    val isActive get() = status == "Active"
    /**
     * A null value counts as not completed.
     */
    val isCompleted get() = isCompletedByUser == true
}
