package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.survey.survey_onboarding.SurveyOnBoardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyOnBoardingViewModelDefinition : Function2<Scope, DefinitionParameters, SurveyOnBoardingViewModel> {
  /**
   * repo is resolved before pref, so an unbound repo type is reported first.
   */
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): SurveyOnBoardingViewModel = SurveyOnBoardingViewModel(
    repo = _koin.get(),
    pref = _koin.get(),
  )
}
