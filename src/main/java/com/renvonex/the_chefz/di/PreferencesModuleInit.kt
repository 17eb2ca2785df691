/*
 * Registers SharedPreferences and PrefsDao as single definitions in a Koin module. Both use a null
 * qualifier, so each is bound to its type alone.
 */
package com.renvonex.the_chefz.di

import android.content.SharedPreferences

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * The two registrations can appear in either order, because each definition lambda runs only when
 * Koin resolves that type.
 */
internal val PreferencesModuleInit: Function1<Module, Unit> = { koinModule: Module ->
    val nullableQualifier: Qualifier? = null

    run {
        koinModule.single<SharedPreferences>(qualifier = nullableQualifier) {
            SharedPreferencesDefinition(this, it)
        }
        // Gives the run block a Unit result.
        Unit
    }

    koinModule.single<PrefsDao>(qualifier = nullableQualifier) {
        PrefsDaoDefinition(this, it)
    }
}
