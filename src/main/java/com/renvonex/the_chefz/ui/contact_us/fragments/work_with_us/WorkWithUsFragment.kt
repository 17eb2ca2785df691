/*
 * Shows two tappable containers, one for restaurants and one for drivers. Each tap first logs its
 * own analytics event under "Contact Us" and then opens a URL in AppWebViewActivity. The
 * restaurant URL is formatted with the current language, while the driver URL comes from a string
 * resource id held by the ViewModel.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.work_with_us

import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.WorkWithUsFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkWithUsFragment :
    BaseFragmentB<WorkWithUsFragmentBinding, WorkWithUsViewModel>(WorkWithUsFragmentBinding::inflate) {
    companion object {
        fun newInstance() =
            WorkWithUsFragment()
    }

    /**
     * Resolved lazily through Koin on first access, which here is the driver click.
     */
    override val viewModel: WorkWithUsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.containerApplyAsRestaurant.setOnClickListener {
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.WORK_WITH_US_RESTAURANT_APPLY,
                "Contact Us"
            )
            // The restaurant URL resource is a format string, and the current language code is
            // passed as its argument.
            getString(R.string.apply_restaurant_url, getCurrentLanguage()).also {
                openWebView(it)
            }
        }

        binding.containerApplyAsDriver.setOnClickListener {
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.WORK_WITH_US_DRIVER_APPLY,
                "Contact Us"
            )
            // The driver URL is read with no format arguments.
            getString(viewModel.addDriverURl).also {
                openWebView(it)
            }
        }
    }

    private fun openWebView(url: String) {
        // activity is null when the fragment is detached, and then no web view is opened.
        activity?.also {
            AppWebViewActivity.openUrl(it, url)
        }
    }


}
