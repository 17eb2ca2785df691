/*
 * Creates a ContactUsOrdersViewModel for Koin from two dependencies resolved out of the scope it
 * is invoked with.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.fragments.orders.ContactUsOrdersViewModel
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactUsOrdersViewModelDefinition : Function2<Scope, DefinitionParameters, ContactUsOrdersViewModel> {
    /**
     * Arguments are positional, OrdersResrvDS first and then ContactUsInteractor. Swapping the
     * lookups would not compile unless the two constructor parameter types matched.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters) : ContactUsOrdersViewModel = ContactUsOrdersViewModel(scope.get<OrdersResrvDS>(), scope.get<ContactUsInteractor>())
}
