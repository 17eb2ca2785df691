/*
 * Creates an EventViewModel for Koin, resolving an EventsRepository and a PrefsDao from the
 * calling scope and passing both to the constructor.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.repositories.EventsRepository
import com.renvonex.the_chefz.ui.reservation.events.EventViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventViewModelDefinition : Function2<Scope, DefinitionParameters, EventViewModel> {
    /**
     * If either type has no definition reachable from this scope, Koin throws and no view model is
     * made.
     */
    override fun invoke(_scope: Scope, _params: DefinitionParameters): EventViewModel = EventViewModel(
    repository = _scope.get<EventsRepository>(),
    prefsDao = _scope.get<PrefsDao>()
    )
}
