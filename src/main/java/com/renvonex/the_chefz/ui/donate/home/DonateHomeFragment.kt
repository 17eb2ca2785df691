/*
 * Shows a paginated list of donation entries loaded by DonateViewModel, with pull-to-refresh, a
 * back button and a share button. onViewCreated wires the click handlers, the RecyclerView and its
 * layout manager, the scroll listener, the title taken from the "title" argument and the LiveData
 * observers, then asks the view model for page one. Scrolling near the end of the list requests
 * the next page. The view model posts the accumulated list back, and the observer hands it to the
 * adapter and redraws every row. Tapping a row opens a details screen for that item's id.
 */
package com.renvonex.the_chefz.ui.donate.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentDonateHomeBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.details.DonateDetailsFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DonateHomeFragment :
    BaseFragmentB<FragmentDonateHomeBinding, DonateViewModel>(FragmentDonateHomeBinding::inflate) {
    override val viewModel: DonateViewModel by lazy {
       getViewModel()
    }
    var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: DonateHomeAdapter? = null
    companion object {
        @JvmStatic
        fun newInstance() = DonateHomeFragment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setupAdapter()
        setupPagination()
        setupTitle()
        observe()
        viewModel.refreshData()
    }

    private fun setupTitle() {
        binding.tvTitle.text = getTitleStr()
    }

    private fun getTitleStr() = arguments?.getString("title")

    private fun setupPagination() {
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: with 20 items, 5 rows on screen and the first visible at position 15, 5
                // + 15 >= 20, so the next page is requested. If the adapter or layout manager is
                // missing, the counts fall back to 0 and the test passes whenever canLoadMore
                // allows it.
                val totalItemCount = adapter?.list?.size ?: 0
                val visibleItemCount = linearLayoutManager?.childCount?:0
                val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition()?:0

                // canLoadMore turns false as soon as fetchData starts. Repeated scroll events
                // during a request therefore do not trigger duplicate page requests.
                if (viewModel.canLoadMore() && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    viewModel.getNextPage()
                }
            }
        })
    }

    private fun share() {
        val hashMap = hashMapOf<String, String>()
        // The link data carries a fixed flag and the screen title. When no title argument was
        // given, toString on the null value yields the text "null".
        hashMap["donation_list"] = "1"
        hashMap["title"] = getTitleStr().toString()
        val branchIO = BranchIOManager(requireContext())
        branchIO.createLink (requireActivity(), data = hashMap)
    }

    private fun observe() {

        viewModel.error.observe(viewLifecycleOwner) { message ->
            context?.let {
                val dialog = MyDialogHelper(it).apply {
                    this.message = message
                    cancelText = R.string.ok
                }.create()
                dialog?.show()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (binding.swipeToRefresh.isRefreshing && loading) return@observe

            binding.progressBar2.gone(loading)
            binding.swipeToRefresh.isRefreshing = false
        }

        viewModel.dataLiveData.observe(viewLifecycleOwner){
            // The view model posts its whole accumulated list, not just the new page, so the
            // adapter is given the full list each time.
            adapter?.list = it
            adapter?.notifyDataSetChanged()

        }
    }

    private fun setOnClickListener() {
        binding.backBTN.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Resets paging to page 1, so the next result replaces the list instead of being
            // appended.
            viewModel.refreshData()
        }



        binding.apply {
            ibShare.setOnClickListenerWithDebounce{
                share()
            }

        }
    }

    /**
     * Passed to the adapter as a function reference in setupAdapter. It pushes the details screen
     * onto the back stack with the item's id under the "id" key.
     */
    internal fun onItemClicked(DonateModel: DonateModel) {
        addFragment(DonateDetailsFragment(), addToBackStack = true, bundle = bundleOf("id" to DonateModel.id))
    }

    private fun setupAdapter() {
        // Kept in a field so the scroll listener can read the visible row count and the first
        // visible position.
        linearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = linearLayoutManager
        adapter = DonateHomeAdapter(arrayListOf(), ::onItemClicked)
        binding.rv.adapter = adapter
    }

}
