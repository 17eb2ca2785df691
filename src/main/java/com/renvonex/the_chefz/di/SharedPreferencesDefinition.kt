package com.renvonex.the_chefz.di

import android.content.SharedPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Opens the app's SharedPreferences file through SharedPreferencesProvider. Definition parameters
 * are ignored.
 */
internal val SharedPreferencesDefinition: Function2<Scope, DefinitionParameters, SharedPreferences> =
    { scope: Scope, parameters: DefinitionParameters ->
        SharedPreferencesProvider(scope, parameters)
    }
