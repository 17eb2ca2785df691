/*
 * Fetches a survey's summary and its questions, and submits answers, each as a suspend call that
 * passes the id straight to the matching ApiService method. Every call goes through the inherited
 * apiRequest wrapper, so callers get an ApiResponse envelope instead of the raw service result and
 * must call these from a coroutine.
 */
package com.renvonex.the_chefz.ui.survey.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.repositories.BaseRepository

class SurveyRepository(override val apiService: ApiService) : BaseRepository(apiService) {

    suspend fun getSurveyData(id: String): ApiResponse<SurveyResponse> {
        return apiRequest {
            apiService.getSurveyData(id)
        }
    }

    suspend fun getSurveyQuestions(id: String): ApiResponse<ArrayList<SurveyQuestionResponse>> {
        return apiRequest {
            apiService.getSurveyQuestions(id)
        }
    }

    suspend fun sendSurveyAnswer(id: String, answers: SurveyAnswerRequest): ApiResponse<SurveyAnswerResponse> {
        return apiRequest {
            apiService.sendSurveyAnswer(id, answers)
        }
    }
}
