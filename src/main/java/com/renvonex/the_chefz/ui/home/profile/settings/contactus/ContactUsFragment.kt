/*
 * Shows the user's submitted feedback and opens screens to add a new entry or view one in detail.
 * listeners shows a progress indicator, requests the list and observes feedbackLiveData. A
 * successful, non-empty response builds a fresh FeedbackRecyclerAdapter and registers this
 * fragment as its click listener. An empty list shows emptyLayout, and a failure goes to
 * handleResponse. onItemClick passes the clicked Feedback under the "feedback" key to
 * FeedbackDetailFragment.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.contactus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.data.remote.model.FeedbackListResponse
import com.renvonex.the_chefz.databinding.FragmentContactUsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject

@Deprecated("Unused")
class ContactUsFragment :
    BaseFragment<FragmentContactUsBinding>(FragmentContactUsBinding::inflate),
    OnItemClickListener {


    private val viewModel: FeedbackViewModel by inject()
    /**
     * Assigned only when a non-empty list arrives; onItemClick reads it, and clicks can only come
     * from that adapter's rows.
     */
    private lateinit var feedbackRecyclerAdapter: FeedbackRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.CONTACT_US)
    }

    override fun onItemClick(view: View, position: Int) {
        // The position indexes the adapter's current items, which hold Feedback entries from the
        // latest response.
        val feedback = feedbackRecyclerAdapter.getItems()[position] as Feedback
        replaceFragment(
            FeedbackDetailFragment(),
            bundle = bundleOf(
                "feedback" to feedback
            )
        )
    }

    override fun setUp() {
        binding.arrowBack.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
    }

    override fun listeners() {
        binding.imageButtonAdd.setOnClickListener {
            replaceFragment(AddFeedbackFragment())
        }
        binding.progressCircular.show()
        // The request is sent right after the indicator is shown, and the indicator is hidden on
        // the next emission.
        viewModel.getFeedbackList()
        viewModel.feedbackLiveData.observe(viewLifecycleOwner) { resource ->
            binding.progressCircular.hide()
            if (resource.success && (resource.item as FeedbackListResponse?)?.success == true) {
                // A null data list counts as size 0, so it shows the empty layout.
                if (resource.item != null && (resource.item as FeedbackListResponse).data?.size ?: 0 > 0) {
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerFeedback.visibility = View.VISIBLE
                    // Each successful emission replaces the adapter with one built from a mutable
                    // copy of the returned data.
                    feedbackRecyclerAdapter =
                        (resource.item as FeedbackListResponse?)?.data?.toMutableList()
                            ?.let {
                                FeedbackRecyclerAdapter(
                                    requireContext(),
                                    it
                                )
                            }!!
                    binding.recyclerFeedback.adapter = feedbackRecyclerAdapter
                    feedbackRecyclerAdapter.setOnItemClickListener(this@ContactUsFragment)
                } else {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerFeedback.visibility = View.GONE
                }
            } else {
                handleResponse(getString(R.string.error_general), true)
            }
        }
    }

    override fun onAvailableNetwork() {
    }
}
