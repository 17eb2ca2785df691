/*
 * Koin definition that builds SelectBranchViewModel from the scope, where get() resolves
 * apiService by the type SelectBranchViewModel's constructor declares.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.select_branch.SelectBranchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectBranchViewModelDefinition : Function2<Scope, DefinitionParameters, SelectBranchViewModel> {
  override fun invoke(_koin: Scope, _defParams: DefinitionParameters): SelectBranchViewModel = SelectBranchViewModel(
    apiService = _koin.get(),
  )
}
