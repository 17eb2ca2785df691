/*
 * Creates PrefsDao for Koin from the SharedPreferences and Application in the scope. The
 * definition parameters are ignored.
 */
package com.renvonex.the_chefz.di

import android.app.Application
import android.content.SharedPreferences

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Application must itself have a Koin definition, or scope.get throws.
 */
internal val PrefsDaoDefinition: Function2<Scope, DefinitionParameters, PrefsDao> =
    { scope: Scope, _: DefinitionParameters ->
        PrefsDao(sharedPreferences = scope.get<SharedPreferences>(), application = scope.get<Application>())
    }
