package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.survey.survey_onboarding.SurveyOnBoardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyOnBoardingViewModelDefinition : Function2<Scope, DefinitionParameters, SurveyOnBoardingViewModel> {
  /**
   * interactor is resolved before prefsDao, so an unbound interactor type is reported first.
   */
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): SurveyOnBoardingViewModel = SurveyOnBoardingViewModel(
    interactor = _koin.get(),
    prefsDao = _koin.get(),
  )
}
