/*
 * Gson-mapped survey question; the JSON "title" field fills question, and type decides whether the
 * interactor keeps it.
 */
package com.renvonex.the_chefz.ui.survey.data

import com.google.gson.annotations.SerializedName

data class SurveyQuestionResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val question: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("isRequired")
    val isRequired: Boolean?,
)
