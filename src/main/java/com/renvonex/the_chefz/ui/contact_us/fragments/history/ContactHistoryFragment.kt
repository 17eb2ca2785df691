/*
 * Shows the user's past feedback entries in a list, fed by ContactHistoryViewModel through
 * LiveData. The view is wired in a fixed order: swipe-to-refresh asks for the list again,
 * observers push results, errors and loading state into the UI, and then the adapter is attached
 * and the progress container is shown.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.history

import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.databinding.ContactHistoryFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.fragments.history.recyclerview.HelpHistoryAdapter
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.listners.ItemClick
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.visibile
import org.koin.android.ext.android.inject

class ContactHistoryFragment : BaseFragmentB<ContactHistoryFragmentBinding, ContactHistoryViewModel>(
    ContactHistoryFragmentBinding::inflate
),
    ItemClick<Feedback> {

    override val viewModel: ContactHistoryViewModel by inject()
    /**
     * Assigned in setUpRecyclerview and read by the history observer, so it must be set before any
     * history value is delivered.
     */
    lateinit var adapter: HelpHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Observers are registered before the adapter exists; this holds because LiveData delivers
        // only once viewLifecycleOwner is started, which happens after onViewCreated returns.
        setObservers()
        setUpRecyclerview()
        showLoading()
    }

    private fun initListeners() {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getHistoryList()
                // The swipe spinner is cleared at once, and progress is then driven only by the
                // loading LiveData.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }


    private fun setObservers() {
        viewModel.observer().observe(viewLifecycleOwner) { history ->
            if (history.isNotEmpty()) {
                adapter.list = history
                adapter.notifyDataSetChanged()
            }
            binding.tvPastHistory.visibile(adapter.list.isEmpty())
        }
        viewModel.error.observe(viewLifecycleOwner) { message -> displayErrorDialog(message) }
        viewModel.loading.observe(viewLifecycleOwner) { loading -> if (loading) showLoading() else hideLoading() }
    }

    private fun setUpRecyclerview() {
        // Falls back to "en" also when the fragment has no context.
        val language = if (context?.isLocaleArabic() == true) "ar" else "en"
        adapter = HelpHistoryAdapter(
            context = requireActivity(),
            appLanguage = language,
            click = this
        )
        binding.historyRV.adapter = adapter
    }



    /**
     * Evaluates to null and shows nothing when the fragment is detached.
     */
    private fun displayErrorDialog(errorMessage: String) = context?.let {
        MyDialogHelper(it).apply {
            message = errorMessage
            cancelText = R.string.ok
        }.create()
    }?.show()

    private fun showLoading() = binding.containerPB.root.show()
    private fun hideLoading() = binding.containerPB.root.hide()

    override fun onItemClick(data: Feedback, position: Int) {
    }
}
