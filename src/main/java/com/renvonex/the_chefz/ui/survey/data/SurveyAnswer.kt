/*
 * Pairs one question id with the user's answer text for Gson.
 */
package com.renvonex.the_chefz.ui.survey.data

import com.google.gson.annotations.SerializedName

data class SurveyAnswer(
    @SerializedName("questionId")
    val questionId: String?,

    @SerializedName("answer")
    val answer: String?
)
