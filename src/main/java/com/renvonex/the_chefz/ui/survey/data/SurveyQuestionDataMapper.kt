/*
 * Builds a UI model with an empty answer, replacing a null id or title with empty text and a null
 * required flag with false.
 */
package com.renvonex.the_chefz.ui.survey.data

fun SurveyQuestionResponse.toUIModel(): SurveyQuestionUIModel {

    return SurveyQuestionUIModel(
        id ?: "",
        question ?: "",
        answer = "",
        isRequired = isRequired ?: false
    )
}
