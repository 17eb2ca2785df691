package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.survey.survey_details.SurveyDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, SurveyDetailsViewModel> {
  /**
   * Creation throws if interactor's type has no binding visible from _koin's scope.
   */
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): SurveyDetailsViewModel = SurveyDetailsViewModel(
    interactor = _koin.get(),
  )
}
