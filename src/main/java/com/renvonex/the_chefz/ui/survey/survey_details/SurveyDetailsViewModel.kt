/*
 * Loads a survey's questions by id, maps them to UI models and publishes them, together with
 * loading, error and form-visibility flags, through LiveData. Submission runs only once every
 * required question has an answer, and the server's response is published in surveyCompleted.
 * Progress is derived from the question count stored when the fetch succeeds, so fetchData should
 * complete before changeUserProgress is called.
 */
package com.renvonex.the_chefz.ui.survey.survey_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.survey.data.SurveyAnswerResponse
import com.renvonex.the_chefz.ui.survey.data.SurveyInteractor
import com.renvonex.the_chefz.ui.survey.data.SurveyQuestionUIModel
import com.renvonex.the_chefz.ui.survey.data.toUIModel
import com.renvonex.the_chefz.utils.extentions.convertToArabicDigit
import kotlinx.coroutines.launch
import unnamed.ControlledRunner

class SurveyDetailsViewModel(
    private val interactor: SurveyInteractor
) : ViewModel() {

    val list = MutableLiveData<List<SurveyQuestionUIModel>?>()
    val showRequiredField = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val submitLoading = MutableLiveData<Boolean>()
    val showForm = MutableLiveData<Boolean>()
    val surveyCompleted = MutableLiveData<SurveyAnswerResponse>()
    val progressText = MutableLiveData<String>()
    val progressPercent = MutableLiveData<Float>()
    /**
     * Both fetchData and applyAnswers run their requests through this single runner's
     * cancelPreviousThenRun.
     */
    private val controlCall = ControlledRunner<Unit>()
    private var numberOfTotalQuestion = 0
    /**
     * Starts at -1 so that the first changeUserProgress call is not skipped, even when it reports
     * 0 answers.
     */
    var numberOfTotalAnswer = -1


    /**
     * A required question with an empty answer, or a null list, sets showRequiredField to true and
     * sends nothing.
     */
    fun applyQuestion(id: String, currentList: List<SurveyQuestionUIModel>?) {
        val filter = currentList?.filter { it.isRequired && it.answer.isEmpty() }
        if (filter != null && filter.isEmpty()) {
            applyAnswers(id, currentList)
            showRequiredField.value = false
        } else
            showRequiredField.value = true
    }

    /**
     * With 3 of 10 answered, this gives "3/10" and 0.3; in Arabic the order flips to "10/3" before
     * the digits are converted.
     */
    fun changeUserProgress(isArabic: Boolean, numberOfAnswer: Int) {
        // Repeated calls with an unchanged count do not post the same values again.
        if (numberOfTotalAnswer == numberOfAnswer)
            return

        numberOfTotalAnswer = numberOfAnswer
        progressText.value = if (isArabic)
            (numberOfTotalQuestion.toString() + "/" + numberOfAnswer).convertToArabicDigit() else
            (numberOfAnswer.toString() + "/" + numberOfTotalQuestion)
        progressPercent.value = numberOfAnswer.toFloat() / numberOfTotalQuestion
    }

    fun fetchData(id: String) {
        // postValue is used throughout, so the callbacks may post from any thread, and loading is
        // cleared on both the success and error paths.
        loading.postValue(true)
        viewModelScope.launch {
            controlCall.cancelPreviousThenRun {
                interactor.getSurveyQuestions(
                    id,
                    success = {
                        numberOfTotalQuestion = it?.size ?: 0
                        showForm.postValue(!(it == null || it.isEmpty()))
                        list.postValue(it?.map { q -> q.toUIModel() })
                        loading.postValue(false)
                    },
                    error = {
                        loading.postValue(false)
                        error.postValue(it)
                    }
                )
            }
        }
    }

    private fun applyAnswers(id: String, list: List<SurveyQuestionUIModel>?) {
        submitLoading.postValue(true)
        viewModelScope.launch {
            controlCall.cancelPreviousThenRun {
                // A null list is submitted as an empty list.
                interactor.sendSurveyAnswer(
                    id,
                    list.orEmpty(),
                    success = {
                        surveyCompleted.postValue(it)
                        submitLoading.postValue(false)
                    },
                    error = {
                        submitLoading.postValue(false)
                        error.postValue(it)
                    }
                )
            }
        }
    }

}
