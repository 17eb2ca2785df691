/*
 * Lets Koin create a SurveyResultViewModel. That constructor takes no arguments, so neither the
 * scope nor the definition parameters are consulted.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.survey.survey_result.SurveyResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyResultViewModelFactory : Function2<Scope, DefinitionParameters, SurveyResultViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SurveyResultViewModel {
        return SurveyResultViewModel()
    }
}
