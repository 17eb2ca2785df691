/*
 * Koin definition function that builds a FavoriteViewModel around a FavoritesRepository resolved
 * from the scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.FavoritesRepository
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoriteViewModelDefinition : Function2<Scope, DefinitionParameters, FavoriteViewModel> {
  /**
   * The repository must already be registered in Koin, or the lookup fails before construction.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FavoriteViewModel =
      FavoriteViewModel(scope.get<FavoritesRepository>())
}
