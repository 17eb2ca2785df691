/*
 * Shows a pull-to-refresh, paged list of the user's reservations inside the contact-us flow, and
 * opens a follow-up help screen for a tapped reservation. onViewCreated sets up the adapter and
 * pagination, requests the first page, then starts observing the view model's list, loading and
 * error streams. Each emitted page goes to the adapter. A page holding exactly MAX_PAGE_COUNT
 * items keeps next-page loading enabled. A refresh resets the pagination helper before requesting
 * again.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.HelpReservationFragmentBinding
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.utils.extentions.addFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpReservationFragment : BaseFragmentB<HelpReservationFragmentBinding, HelpReservationViewModel>(
        HelpReservationFragmentBinding::inflate
) {
    companion object {
        /**
         * Page size the data source is expected to return, so a page of 25 keeps paging open and
         * one of 24 ends it.
         */
        private const val MAX_PAGE_COUNT = 25
        fun newInstance(): HelpReservationFragment = HelpReservationFragment()
    }

    private var adapter : HelpReservationAdapter? = null
    override val viewModel: HelpReservationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        getAllReservations()
        observe()
        setOnRefreshListener()
    }

    private fun onClick(position: Int, item: ReservationItem) {
        addFragment(
                OthersSectionFragment.newInstance(OtherQuestions.RESERVATION_HELP, reservationItem = item),
                R.id.flContactUs,
                true,
                tag = getString(R.string.help_center)
        )
    }

    private fun setupAdapter() = binding.run {
        adapter = HelpReservationAdapter(rv.context, isAppArabic){pos, item ->
            onClick(pos,item)
        }
        rv.adapter = adapter
        // The pagination helper is given the list and this fragment's loader, which it calls to
        // fetch later pages.
        viewModel.paginationClass.setupPagination(rv) { getAllReservations() }
    }

    private fun observe() {
        binding.apply {
            viewModel.mItems.observe(viewLifecycleOwner) {
                // Distinguishes a first load from a follow-up page, both for the adapter's flag
                // and for the empty notice below.
                val isPagination = viewModel.paginationClass.isPagination()
                // a full page means another one may follow
                viewModel.paginationClass.updateNextPage((it?.size ?: 0) == MAX_PAGE_COUNT)
                it?.let { it1 -> adapter?.addAll(it1, !isPagination) }
                // The no-orders notice appears only when a non-paginated load returns null or an
                // empty list; an empty follow-up page leaves earlier items shown.
                containerNoOrderAlert.visibility = if (!isPagination && it.isNullOrEmpty()) VISIBLE else GONE
            }
            viewModel.mLoading.observe(viewLifecycleOwner){
                containerPB.root.visibility = if (it) VISIBLE else GONE
            }
            viewModel.mErrorText.observe(viewLifecycleOwner){
                // A null error falls back to the generic message.
                Toast.makeText(context, it ?: getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setOnRefreshListener() = binding.run {
        swipeToRefresh.setOnRefreshListener {
            // Pagination is reset first so the request below reads the helper's starting page
            // number.
            viewModel.paginationClass.resetPagination()
            getAllReservations()
        }
    }

    private fun getAllReservations() {
        // The swipe spinner is cleared at once; the mLoading overlay shows progress instead.
        binding.swipeToRefresh.isRefreshing = false
        viewModel.getAllReservations()
    }
}
