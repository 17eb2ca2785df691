/*
 * Registers interactor constructors in a Koin module as factory definitions, so each injection
 * request builds a fresh instance. Each lambda ignores its DefinitionParameters and resolves
 * constructor arguments from the scope with get(). Resolution happens only when an interactor is
 * requested, so the repositories and other dependencies must be registered in the same Koin
 * application by then, or get fails at that point.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.interactors.DishInteractor
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.DishRepository
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.donate.data.DonateInteractor
import com.renvonex.the_chefz.ui.home.customerlocation.domain.interactor.UserLocationInteractor
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointHistoryInteractor
import com.renvonex.the_chefz.ui.survey.data.SurveyInteractor
import com.renvonex.the_chefz.ui.survey.data.SurveyRepository
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function1<Module, Unit>, the object is invoked with a Module and adds all six definitions
 * to it.
 */
internal object InteractorModule : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // The two untyped get calls take their types from the constructor's parameters, so changing
    // those parameter types changes what is resolved.
    val definition: Function2<Scope, DefinitionParameters, UserLocationInteractor> = { scope, _ ->
        UserLocationInteractor(scope.get(), scope.get())
    }
    // A factory keeps no instance: every request reruns the lambda and resolves its arguments
    // again.
    module.factory(definition = definition)
    val definition_1: Function2<Scope, DefinitionParameters, ContactUsInteractor> = { scope, _ ->
        ContactUsInteractor(scope.get())
    }
    module.factory(definition = definition_1)
    val definition_2: Function2<Scope, DefinitionParameters, DonateInteractor> = { scope, _ ->
        DonateInteractor(scope.get(), scope.get())
    }
    module.factory(definition = definition_2)
    val definition_3: Function2<Scope, DefinitionParameters, PointHistoryInteractor> = { scope, _ ->
        PointHistoryInteractor(scope.get())
    }
    module.factory(definition = definition_3)
    val definition_4: Function2<Scope, DefinitionParameters, SurveyInteractor> = { scope, _ ->
        val repository: SurveyRepository = scope.get<SurveyRepository>()
        SurveyInteractor(repository)
    }
    module.factory(definition = definition_4)
    // Both repositories are looked up anew on each creation, but whether they are shared depends
    // on how they are registered.
    val definition_5: Function2<Scope, DefinitionParameters, DishInteractor> = { scope, _ ->
        val repository: DishRepository = scope.get<DishRepository>()
        val cartRepository: CartRepository = scope.get<CartRepository>()
        DishInteractor(repository, cartRepository)
    }
    module.factory(definition = definition_5)
  }
}
