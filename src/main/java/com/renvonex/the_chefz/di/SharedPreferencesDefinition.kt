package com.renvonex.the_chefz.di

import android.content.SharedPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves SharedPreferences from the given scope. Definition parameters are ignored.
 */
internal val SharedPreferencesDefinition: Function2<Scope, DefinitionParameters, SharedPreferences> =
    { scope: Scope, _: DefinitionParameters ->
        scope.get<SharedPreferences>()
    }
