/*
 * Supplies SharedPreferences as a Koin definition, opening a fixed-name preferences file through
 * the scope's Android context.
 */
package com.renvonex.the_chefz.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesProvider : Function2<Scope, DefinitionParameters, SharedPreferences> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences {
    // MODE_PRIVATE restricts this file to the calling application.
    return scope.androidContext().getSharedPreferences("alviTixCustomerPrefs", Context.MODE_PRIVATE)
  }
}
