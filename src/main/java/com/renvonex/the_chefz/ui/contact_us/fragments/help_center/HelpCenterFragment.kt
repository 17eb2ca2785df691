/*
 * Shows the help center screen inside the contact-us activity: a tab strip with help and history
 * tabs sits over a ViewPager2 that cannot be swiped, so pages change only when a tab is selected.
 * The PageAdapter gets a callback that maps each AnswerSection picked on a page to a detail
 * fragment. That fragment is pushed into the activity's flContactUs container on the back stack,
 * and some choices also send an analytics event. An activity-scoped view model can ask this screen
 * to switch to the history tab.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.help_center

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.HelpCenterFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.QuestionSection
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.help_center.adapter.PageAdapter
import com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation.HelpReservationFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.orders.ContactUsOrdersFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.payment_complaint.PaymentComplaintFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.questions_section.QuestionSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.work_with_us.WorkWithUsFragment
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.addFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HelpCenterFragment :
    BaseFragmentB<HelpCenterFragmentBinding, HelpCenterViewModel>(HelpCenterFragmentBinding::inflate) {

    /**
     * Resolved lazily through Koin's plain inject delegate on first access.
     */
    override val viewModel: HelpCenterViewModel by inject()

    /**
     * Scoped to the host activity, so the activity and sibling fragments share this instance; here
     * it only carries requests to show the history tab.
     */
    val sharedViewModel: ContactUsViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observe()
    }

    private fun observe() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; a false value is
        // ignored.
        sharedViewModel.navigateToHistoryTab.observe(viewLifecycleOwner) { flag ->
            if (flag) navigateToHistoryTab()
        }
    }

    // HELP 3: answers of the payment question section
    private fun handlePaymentQuestion(): QuestionSectionFragment {
        // Builds the payment question list. Its callback sends PAYMENT_4 to the generic others
        // form typed as PAYMENT_OTHER, and passes any other answer on to PaymentComplaintFragment.
        return QuestionSectionFragment.newInstance(
            type = QuestionSection.PAYMENT,
            callback = {
                when (it) {
                    AnswerSection.PAYMENT_4 -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = OthersSectionFragment.newInstance(
                                type = OtherQuestions.PAYMENT,
                                contactUsType = ContactUsType.PAYMENT_OTHER
                            ),
                            tag = getString(R.string.help_center)
                        )
                    }

                    else -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = PaymentComplaintFragment.newInstance(it),
                            tag = getString(R.string.help_center)
                        )
                    }
                }
            }
        )
    }

    /**
     * The toolbar image's back action is wired only when the host is a ContactUsActivity;
     * otherwise the safe casts leave it unset.
     */
    private fun setUpViews() {
        (activity as? ContactUsActivity)?.binding?.ivToolbarImg?.setOnClickListener {
            (activity as? ContactUsActivity)?.onBackPressed()
        }
        // Pages are created with childFragmentManager and this fragment's lifecycle, so this
        // fragment owns them; the lambda receives whatever answer a page reports.
        binding.idViewPager.adapter =
            PageAdapter(childFragmentManager, lifecycle) {
                // Each handled branch adds its screen to flContactUs with addToBackStack, so back
                // returns here. The tag comes from a string resource, and some branches share the
                // same tag.
                when (it) {
                    // HELP 1
                    AnswerSection.HELP_1 -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = ContactUsOrdersFragment.newInstance(
                                orderType = ContactUsOrdersFragment.Companion.OrderType.UPCOMING_ORDERS
                            ),
                            tag = getString(R.string.upcoming_order)
                        )
                    }

                    // HELP 2
                    AnswerSection.HELP_2 -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = ContactUsOrdersFragment.newInstance(orderType = ContactUsOrdersFragment.Companion.OrderType.PAST_ORDERS),
                            tag = getString(R.string.past_order)
                        )
                    }

                    // HELP 3
                    AnswerSection.HELP_3 -> {
                        // This pushes a second-level list; picking a payment answer there pushes a
                        // third screen through handlePaymentQuestion's callback.
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = handlePaymentQuestion(),
                            tag = getString(R.string.payment_coupoun)
                        )
                    }

                    // HELP 4
                    AnswerSection.HELP_4 -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = OthersSectionFragment.newInstance(type = OtherQuestions.DEFAULT),
                            tag = getString(R.string.help_center)
                        )
                    }

                    AnswerSection.WORK_WITH_US -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = WorkWithUsFragment.newInstance(),
                            tag = getString(R.string.work_with_us)
                        )
                        // The event is sent only after the work-with-us screen has been added.
                        googleAnalyticsManager.sendEvent(
                            event = AnalyticsEvent.WORK_WITH_US,
                            label = "Contact Us"
                        )
                    }

                    // Any AnswerSection without a branch below falls to the empty else and does
                    // nothing.
                    AnswerSection.NEED_HELP_WITH_MY_RESERVATION -> {
                        addFragment(
                            id = R.id.flContactUs,
                            addToBackStack = true,
                            fragment = HelpReservationFragment.newInstance(),
                            tag = getString(R.string.reservation_)
                        )
                        googleAnalyticsManager.sendEvent(
                            event = AnalyticsEvent.RESERVATION_SUPPORT,
                            label = "Contact Us Reservation"
                        )
                    }

                    else -> {}
                }
            }
        // With swiping off, the tab listener is the only thing that changes the page.
        binding.idViewPager.isUserInputEnabled = false
        binding.idViewPager.isNestedScrollingEnabled = true
        // Keeps up to two pages on each side of the current one alive, so they are not rebuilt
        // when tabs switch.
        binding.idViewPager.offscreenPageLimit = 2
        // Attached before any tab exists: TabLayout selects the first tab it receives, and that
        // selection reaches the pager as page 0.
        binding.idTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the pager index, so tab order must match
                // page order.
                binding.idViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        binding.idTabs.addTab(binding.idTabs.newTab().apply {
            this.setText(
                getString(
                    R.string.help
                )
            )
        }, 0)
        // Position 1 is the history tab; navigateToHistoryTab depends on this index.
        binding.idTabs.addTab(binding.idTabs.newTab().apply {
            this.setText(
                getString(
                    R.string.history
                )
            )
        }, 1)
        setAppVersion(txt = binding.appVersionTV)
    }

    private fun navigateToHistoryTab() {
        // Selecting the tab fires onTabSelected, which moves the pager to page 1; if the tab is
        // missing, nothing happens.
        binding.idTabs.getTabAt(1)?.select()
    }

    private fun openPaymentScreenIssues() {
        addFragment(
            id = R.id.flContactUs,
            addToBackStack = true,
            fragment = QuestionSectionFragment.newInstance(
                type = QuestionSection.PAYMENT) {})
    }

    /**
     * A null TextView is skipped; otherwise the fixed version string is formatted into the
     * the_chefz_version resource.
     */
    private fun setAppVersion(txt: TextView?) {
        txt?.text = getString(R.string.the_chefz_version, "10.49.2")
    }
}
