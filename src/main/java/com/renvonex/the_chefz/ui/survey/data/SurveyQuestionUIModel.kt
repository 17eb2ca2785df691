/*
 * One survey question with an editable answer; it counts as mandatory-pending only while it is
 * required and the answer is still empty.
 */
package com.renvonex.the_chefz.ui.survey.data

data class SurveyQuestionUIModel(
    val id: String,
    val question: String,
    var answer: String,
    val isRequired: Boolean,
) {
    fun mandatoryQuestion(): Boolean = isRequired && answer.isEmpty()
}
