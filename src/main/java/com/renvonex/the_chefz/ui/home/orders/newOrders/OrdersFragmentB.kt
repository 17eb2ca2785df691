/*
 * Hosts the orders screen. onCreate reads the TYPE argument to choose the opening tab.
 * onViewCreated records the analytics screen, then shows a login prompt to logged-out users, or
 * shows the contact button and sets up the pager and tabs for logged-in users. showPickedUpToast
 * shows a notice that a delayed main-thread task hides 5000 ms later.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentOrdersBBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen

import org.koin.android.ext.android.inject

class OrdersFragmentB : BaseFragmentB<FragmentOrdersBBinding, OrdersViewModelB>(
    FragmentOrdersBBinding::inflate
) {

    /**
     * Assigned in onCreate, which runs before onViewCreated and setUpTabs read it.
     */
    private lateinit var selectedTab: SelectedTab

    override val viewModel: OrdersViewModelB by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or an unrecognised value selects the orders tab, while
        // "RESERVATIONS_TAB" selects page 1.
        when (arguments?.getString(TYPE)) {
            SelectedTab.ORDERS_TAB.tabName -> selectedTab = SelectedTab.ORDERS_TAB
            SelectedTab.RESERVATIONS_TAB.tabName -> selectedTab = SelectedTab.RESERVATIONS_TAB
            else -> selectedTab = SelectedTab.ORDERS_TAB
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.ORDERS)
        // setUpTabs runs only in the logged-in branch, so logged-out users get a pager with no
        // adapter.
        if (!prefsDao.loginStatus) {
            binding.contactFab.visibility = View.GONE
            binding.layoutLoginFirst.show()
            binding.dialogLoginFirst.btnLogin.setOnClickListener {
                LoginActivity.isGuestMode = true
                LoginActivity.startLoginActivity(requireContext())
            }
        } else {
            binding.contactFab.visibility = View.VISIBLE
            binding.contactFab.setOnClickListener {
                googleAnalyticsManager.sendEvent(AnalyticsEvent.CONTACT_US_FLOATING, "Orders Tab Contact")
                startActivity(
                    Intent(
                        activity,
                        ContactUsActivity::class.java
                    )
                )
            }
            setUpTabs()
        }
    }

    private fun setUpTabs() {
        val adapter = MainOrdersPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both pages created, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isNestedScrollingEnabled = true

        // The adapter is set before attach(), which needs it. Each tab takes its label from the
        // adapter and its content description from setAutomationId.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
            tab.contentDescription = setAutomationId(position)
        }.attach()

        // Page 0 is the default, so only the reservations choice needs to move the pager.
        if (selectedTab == SelectedTab.RESERVATIONS_TAB) {
            binding.viewPager.currentItem = 1
        }
    }

    fun showPickedUpToast() {
        binding.notifyPickedUp.show()
        // The delayed task receives the same view, so it hides this notice.
        showPickUpNotifyMessage(binding.notifyPickedUp)
    }

    private fun showPickUpNotifyMessage(view: View?) {
        Coroutines.delayMain(5000) {
            view?.hide()
        }
    }

    /**
     * Positions other than 0 and 1 get the orders id, matching the adapter's fallback.
     */
    private fun setAutomationId(position: Int): String {
        return when (position) {
            0 -> getString(R.string.automation_id_ordersSection)
            1 -> getString(R.string.automation_id_reservationSection)
            else -> getString(R.string.automation_id_ordersSection)
        }
    }

    /**
     * The onCreate check compares these tabName strings against the TYPE argument.
     */
    enum class SelectedTab(val tabName: String) {
        ORDERS_TAB("ORDERS_TAB"),
        RESERVATIONS_TAB("RESERVATIONS_TAB")
    }

    companion object {
        private const val TYPE = "TYPE"
    }
}
