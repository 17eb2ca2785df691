/*
 * Request body that Gson serializes with every answer under "answers".
 */
package com.renvonex.the_chefz.ui.survey.data

import com.google.gson.annotations.SerializedName

data class SurveyAnswerRequest(
    @SerializedName("answers")
    val answers: ArrayList<SurveyAnswer>
)
