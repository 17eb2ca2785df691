/*
 * Builds a SurveyRepository for dependency injection, pulling ApiService from the Koin scope
 * handed to invoke and passing it straight to the constructor.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.ui.survey.data.SurveyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyRepositoryDefinition :
    Function2<Scope, DefinitionParameters, SurveyRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SurveyRepository {
        return SurveyRepository(
            scope.get<ApiService>()
        )
    }
}
