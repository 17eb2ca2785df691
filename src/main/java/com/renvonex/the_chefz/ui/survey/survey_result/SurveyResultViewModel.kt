/*
 * Empty ViewModel that supplies SurveyResultFragment's required view-model type.
 */
package com.renvonex.the_chefz.ui.survey.survey_result

import androidx.lifecycle.ViewModel

class SurveyResultViewModel : ViewModel() {
}
