/*
 * Calls the survey repository and turns each result into exactly one callback: success receives
 * the result's data, and failure receives its status message or an empty string. Questions are
 * narrowed to the short-answer type before delivery, and answers are flattened from UI models into
 * a request body before sending.
 */
package com.renvonex.the_chefz.ui.survey.data

class SurveyInteractor(private val repo: SurveyRepository) {
    /**
     * Only questions whose type equals this text exactly are passed on.
     */
    private val shortAnswer = "Short Answer"

    suspend fun getSurveyData(
        id: String,
        success: (SurveyResponse?) -> Unit,
        error: (String) -> Unit
    ) {
        repo.getSurveyData(id).let {
            if (it.success == true) {
                success.invoke(it.data)
            } else {
                error.invoke(it.status_message ?: "")
            }
        }
    }

    suspend fun getSurveyQuestions(
        id: String,
        success: (List<SurveyQuestionResponse>?) -> Unit,
        error: (String) -> Unit
    ) {
        repo.getSurveyQuestions(id).let {
            if (it.success == true) {
                // The cast expects the repository data as an ArrayList; null data gives a null
                // callback value.
                success.invoke((it.data as ArrayList<SurveyQuestionResponse>?)?.filter { it.type == shortAnswer})
            } else {
                error.invoke(it.status_message ?: "")
            }
        }
    }

    suspend fun sendSurveyAnswer(
        id: String,
        currentList: List<SurveyQuestionUIModel>,
        success: (SurveyAnswerResponse?) -> Unit,
        error: (String) -> Unit
    ) {
        val apiRequest = SurveyAnswerRequest(
            ArrayList(
                currentList.map { SurveyAnswer(it.id, it.answer) }
            )
        )
        repo.sendSurveyAnswer(id, apiRequest).let {
            if (it.success == true) {
                success.invoke(it.data)
            } else {
                error.invoke(it.status_message ?: "")
            }
        }

    }

}
