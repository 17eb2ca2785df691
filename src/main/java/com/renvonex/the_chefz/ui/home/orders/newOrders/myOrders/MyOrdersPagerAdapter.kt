/*
 * Supplies the two pages, upcoming at position 0 and previous at position 1, each built with the
 * main type taken from MyOrdersFragment.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyOrdersPagerAdapter(fragment: Fragment, val mCurrentMainType: Int) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Any other position falls back to the upcoming page, but with the count fixed at 2 no
        // other position is requested.
        return when (position) {
            0 -> MyOrdersItemsFragment.newUpcomingInstance(
                mCurrentMainType
            )
            1 -> MyOrdersItemsFragment.newPreviousInstance(
                mCurrentMainType
            )
            else -> MyOrdersItemsFragment.newUpcomingInstance(mCurrentMainType)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
