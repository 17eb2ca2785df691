/*
 * Resolves FavoriteViewModel straight from the Koin root scope, reached through the given
 * ComponentCallbacks, rather than from a ViewModelStoreOwner, so its lifetime follows the Koin
 * definition and not an Android ViewModelStore.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import android.content.ComponentCallbacks
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ChefProfileFavoriteViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> FavoriteViewModel {

    override fun invoke(): FavoriteViewModel = callbacks.getKoin().rootScope.get(
        FavoriteViewModel::class,
        qualifier,
        parameters
    )
}
