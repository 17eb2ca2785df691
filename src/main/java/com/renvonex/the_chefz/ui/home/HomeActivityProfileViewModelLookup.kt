/*
 * Function object that, on each invocation, asks the Koin root scope reached through the given
 * component callbacks for a ProfileViewModel, using the stored qualifier and parameters.
 */
package com.renvonex.the_chefz.ui.home

import android.content.ComponentCallbacks
import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivityProfileViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel =
        callbacks.getKoin().rootScope.get(ProfileViewModel::class, qualifier, parameters)
}
