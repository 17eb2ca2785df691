/*
 * Binds a mixed list of order entries to rows, asking each item for its type value to pick the row
 * kind and using the order row layout when the item is null. Reservation rows go to
 * ReservationProvider, which matches items whose type equals its row layout id.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.model.BaseOrderItem

class OrdersResAdapter(val items: List<BaseOrderItem>,val type: Int
,val prefsDao: PrefsDao,val removeItem: (id:Int) -> Unit) : MultipleItemRvAdapter<BaseOrderItem, BaseViewHolder>(items) {

    override fun getViewType(t: BaseOrderItem?): Int {
        return t?.type ?: R.layout.order_item
    }

    init {
        // The providers must be registered here, before any row is bound.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(OrdersProvider(type,prefsDao,removeItem))
        mProviderDelegate.registerProvider(ReservationProvider(type))

    }

}
