/*
 * Shows a two-page pager of order lists, upcoming and past, for either orders or reservations,
 * chosen by an int argument that onCreate reads. setUpViews builds the adapter with that type and
 * then links the radio buttons and the pager both ways. Checking a button moves the pager, and
 * once a swipe settles, the page callback checks the button at the pager's index. That lookup
 * needs the radio group's children to sit in the same order as the pages.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.renvonex.the_chefz.databinding.FragmentMyOrdersBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersViewModelB
import org.koin.android.ext.android.inject

class MyOrdersFragment :
    BaseFragmentB<FragmentMyOrdersBinding, OrdersViewModelB>(FragmentMyOrdersBinding::inflate) {

    companion object {
        /**
         * Bundle key under which the factories store ORDERS or RESERVATION, and onCreate reads it
         * back.
         */
        val MAIN_TAB_TYPE = "main.type"

        val ORDERS = 0
        val RESERVATION = 1

        /**
         * The type goes in the arguments bundle, which Android restores when it recreates the
         * fragment; a constructor parameter would be lost then.
         */
        fun newOrdersInstance(): MyOrdersFragment {
            val fragment = MyOrdersFragment()
            val args = Bundle()
            args.putInt(MAIN_TAB_TYPE, ORDERS)
            fragment.arguments = args
            return fragment
        }

        fun newReservationsInstance(): MyOrdersFragment {
            val fragment = MyOrdersFragment()
            val args = Bundle()
            args.putInt(MAIN_TAB_TYPE, RESERVATION)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The pager adapter reads this value once, in setUpViews, so it must be set before the view is
     * created.
     */
    var mCurrentMainType = ORDERS

    override val viewModel: OrdersViewModelB by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, which equals ORDERS.
        arguments?.let { mCurrentMainType = it.getInt(MAIN_TAB_TYPE) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        val pagerAdapter = MyOrdersPagerAdapter(this, mCurrentMainType)
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // rebuild them.
        binding.itemsViewPager.offscreenPageLimit = 2
        binding.itemsViewPager.isNestedScrollingEnabled = true
        binding.itemsViewPager.adapter = pagerAdapter
        binding.itemsViewPager.registerOnPageChangeCallback(pagerListener)
        // The index check stops a loop: when pagerListener checks this button after a swipe, this
        // listener fires, but the pager is already on that page, so nothing is reset.
        binding.rbUpcoming.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked
                && (binding.itemsViewPager.currentItem != MyOrdersItemsFragment.UPCOMMING)
            ) {
                binding.itemsViewPager.currentItem = MyOrdersItemsFragment.UPCOMMING
            }
        }
        binding.rbPast.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked
                && (binding.itemsViewPager.currentItem != MyOrdersItemsFragment.PREVIOUS)
            ) {
                binding.itemsViewPager.currentItem = MyOrdersItemsFragment.PREVIOUS
            }
        }
    }

    /**
     * Precondition: the parent fragment must be an OrdersFragmentB, or the cast throws.
     */
    fun showPickedUpToast() {
        (parentFragment as OrdersFragmentB).showPickedUpToast()
    }

    // Keeps the checked radio button in sync with the page once swiping settles
    private val pagerListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val radioGroup = binding.radioGroup
                val currentSelectedItem = binding.itemsViewPager.currentItem
                // Child index is used as page index, so page 1 maps to the group's second child.
                if (radioGroup.getChildAt(currentSelectedItem).id != radioGroup.checkedRadioButtonId) {
                    radioGroup.check(radioGroup.getChildAt(currentSelectedItem).id)
                }
            }
        }
    }

}
