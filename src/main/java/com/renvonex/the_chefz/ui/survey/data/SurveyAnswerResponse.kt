/*
 * Gson-mapped reply to submitted answers, carrying a message and reward text.
 */
package com.renvonex.the_chefz.ui.survey.data

import com.google.gson.annotations.SerializedName

data class SurveyAnswerResponse(
    @SerializedName("message")
    val message: String?,

    @SerializedName("reward")
    val reward: String?
)
