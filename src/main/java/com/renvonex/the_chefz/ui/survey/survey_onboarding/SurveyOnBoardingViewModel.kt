/*
 * Holds the survey onboarding screen's state as LiveData that the UI observes. fetchData loads a
 * survey by id through the interactor and reports the result on data, loading and error. The
 * anonymousUser flag is worked out once, from the stored login status.
 */
package com.renvonex.the_chefz.ui.survey.survey_onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.survey.data.SurveyInteractor
import com.renvonex.the_chefz.ui.survey.data.SurveyResponse

import kotlinx.coroutines.launch

import unnamed.ControlledRunner

class SurveyOnBoardingViewModel(
    private val interactor: SurveyInteractor,
    val prefsDao: PrefsDao
) : ViewModel() {

    /**
     * Each fetch runs through this single runner via cancelPreviousThenRun.
     */
    private val controlCall = ControlledRunner<Unit>()
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val data = MutableLiveData<SurveyResponse>()
    val anonymousUser = MutableLiveData<Boolean>()

    init {
        // Read only at construction, so a later login does not change this flag while the
        // ViewModel lives.
        anonymousUser.value = !prefsDao.loginStatus
    }

    fun fetchData(id: String) {
        // Loading is set before the coroutine starts, and both callbacks reset it to false.
        loading.postValue(true)
        viewModelScope.launch {
            controlCall.cancelPreviousThenRun {
                interactor.getSurveyData(id, {
                    data.postValue(it)
                    loading.postValue(false)
                }, {
                    loading.postValue(false)
                    error.postValue(it)
                })
            }
        }
    }
}
