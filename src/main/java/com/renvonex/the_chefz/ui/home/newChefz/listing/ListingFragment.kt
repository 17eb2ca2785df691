/*
 * Shows one paged list of chefs whose listing type and title come from the fragment arguments.
 * ListingViewModel holds the rows and does the paging. This fragment observes mItems, replacing
 * the adapter data for a first page and appending later pages. It wires load-more and
 * swipe-to-refresh back to the view model, using the delivery type from the activity-shared
 * HomeViewModel. Chef taps open the chef profile, and heart taps go to the view model, or to login
 * when signed out. When the view is destroyed, the current rows are posted back into mItems so a
 * recreated view rebuilds from them.
 */
package com.renvonex.the_chefz.ui.home.newChefz.listing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.databinding.FragmentChefzListingBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.custom.CustomLoadMoreView
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ListingFragment :
    BaseFragmentB<FragmentChefzListingBinding, ListingViewModel>(
        FragmentChefzListingBinding::inflate
    ), ChefCallBacks {

    var title = ""

    override val viewModel: ListingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mType must be set here, before onViewCreated, because the adapter and the first load
        // both read it.
        arguments?.let { args ->
            viewModel.mType = args.getInt("mType")
            title = args.getString("mTitle", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set title
        binding.tvTitle.text = title
        //set up recycler view
        setUpRv()

        observeValues()

        homeViewModel.apply {
            // Loads only when the view model holds no rows, so a view rebuilt from retained rows
            // does not load again.
            if (viewModel.mItems.value.isNullOrEmpty()) viewModel.loadItems(getDeliveryType())
        }
    }

    //observers
    private fun observeValues() {
        viewModel.mItems.observe(viewLifecycleOwner) { items ->
            binding.progressCircular.visibility = View.GONE
            val adapter = binding.rvChefs.adapter as ListingAdapter
            // A null or empty batch ends paging for this list.
            if (items.isNullOrEmpty()) checkLoadMore(0, adapter)
            else {
                if (viewModel.isFirstPage()) adapter.replaceData(items)
                else adapter.addData(items)
                checkLoadMore(items.size, adapter)
            }
        }
    }

    /**
     * Shared with the hosting activity; it supplies the delivery type and the pickup flag.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    private fun setUpRv() {
        binding.ibBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val rv = binding.rvChefs
        val adapter = ListingAdapter(
            arrayListOf(),
            prefsDao.accessToken,
            prefsDao.getCurrentLanguage() == "ar", this,
            viewModel.mType, isPickup = homeViewModel.locationTimeData.isPickup
        )
        // Load-more starts when five rows remain before the end of the list.
        adapter.setPreLoadNumber(5)
        rv.adapter = adapter
        binding.swipeTorRefresh.isEnabled = true
        binding.swipeTorRefresh.setOnRefreshListener {
            viewModel.refresh(homeViewModel.getDeliveryType())
        }
    }

    private fun checkLoadMore(itemsSize: Int, adapter: ListingAdapter) {
        // The listener and load-more view are installed whenever a first page arrives, and on a
        // new adapter refilled with the rows kept from the view before.
        if (viewModel.isFirstPage() || adapter.data.size == itemsSize) {
            adapter.setOnLoadMoreListener(
                {
                    viewModel.loadNextPage(homeViewModel.getDeliveryType())
                }, binding.rvChefs
            )
            adapter.setLoadMoreView(CustomLoadMoreView())
        }
        // Clears the adapter's loading state before deciding whether more pages can follow.
        adapter.loadMoreComplete()
        // An empty batch marks the end of the list, while a non-empty batch, such as 10 rows,
        // keeps load-more on for the next page.
        if (itemsSize == 0) {
            adapter.loadMoreEnd()
            adapter.setEnableLoadMore(false)
        } else adapter.setEnableLoadMore(true)
        // Stops the refresh spinner however the batch ended.
        binding.swipeTorRefresh.isRefreshing = false
    }

    override fun onChefClicked(chef: Chef) {
        // The chef id is passed as a string under the key chefId.
        replaceFragment(ChefProfileFragment(), bundle = bundleOf("chefId" to "${chef.id}"))
    }

    override fun onFavClicked(adapter: ListingAdapter?, position: Int) {
        // Signed-out users are sent to LoginActivity. Otherwise the given adapter, or the
        // RecyclerView's own adapter when null, goes to the view model with the position.
        if (prefsDao.loginStatus) {
            (adapter ?: binding.rvChefs.adapter as ListingAdapter).let { mAdapter->
                viewModel.favUnfavItem(mAdapter,position )
            }

        } else startActivity(Intent(requireContext(), LoginActivity::class.java))
    }
    override fun onDestroyView() {
        (binding.rvChefs.adapter as ListingAdapter?)?.let {
            // postValue delivers on the main thread later, so these rows reach mItems after this
            // view is gone and feed the next view's observer.
            viewModel.mItems.postValue(it.items)
        }
        super.onDestroyView()
    }
}
