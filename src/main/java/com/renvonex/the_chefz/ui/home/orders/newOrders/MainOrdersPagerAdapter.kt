/*
 * Backs a two-page ViewPager2: page 0 is MyOrdersFragment's orders instance, page 1 its
 * reservations instance, and getTitle gives each tab's label from a string-array resource.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersFragment

class MainOrdersPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tabsText = fragment.resources.getStringArray(R.array.orders_tabs_array_text)

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyOrdersFragment.newOrdersInstance()
            1 -> MyOrdersFragment.newReservationsInstance()
            else -> MyOrdersFragment.newOrdersInstance()
        }
    }

    fun getTitle(position: Int): String {
        // Reads the array directly, so position must be within the array's length.
        return tabsText[position]
    }
}
