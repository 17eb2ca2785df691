/*
 * Builds a DamagedOrderViewModel for Koin around the ContactUsInteractor resolved from the calling
 * scope.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.fragments.damaged_order.DamagedOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DamagedOrderViewModelDefinition : Function2<Scope, DefinitionParameters, DamagedOrderViewModel> {
    /**
     * Fails with Koin's resolution error if no ContactUsInteractor is defined in, or visible from,
     * the scope.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : DamagedOrderViewModel =
        DamagedOrderViewModel(scope.get<ContactUsInteractor>())
}
