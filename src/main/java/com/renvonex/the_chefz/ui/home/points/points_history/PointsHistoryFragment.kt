/*
 * Shows the user's points balance and a paged, filterable history of point transactions, using a
 * Koin-injected view model whose LiveData streams this screen observes. onViewCreated creates the
 * adapters and layout manager, then attaches scroll-based paging, observers and listeners. Tapping
 * a filter tab stores the choice as the view model's historyType and refreshes. The new list then
 * arrives through dataLiveData, which also decides the empty-state placeholder. The placeholder's
 * image and text depend on historyType at the moment the list arrives.
 */
package com.renvonex.the_chefz.ui.home.points.points_history

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentPointsHistoryBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.points.points_history.adapter.FilterPointsOptionTabAdapter
import com.renvonex.the_chefz.ui.home.points.points_history.adapter.PointsHistoryAdapter
import com.renvonex.the_chefz.ui.home.points.points_history.model.FilterPointsOptionUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsHistoryUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsUIModel
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject

class PointsHistoryFragment :
    BaseFragmentB<FragmentPointsHistoryBinding, PointsHistoryViewModel>(FragmentPointsHistoryBinding::inflate),
    FilterPointsOptionTabAdapter.SelectionItemCallBack {

    private var filterPointsOptionTabAdapter: FilterPointsOptionTabAdapter? = null
    private var pointsHistoryAdapter: PointsHistoryAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null

    override val viewModel: PointsHistoryViewModel by inject()

    /**
     * initAdapter runs first so that the observers and the scroll listener find the adapters and
     * layout manager already set. Otherwise the null-safe calls would skip list submission and
     * paging would compare zeros.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initUI()
        setupPagination()
        observers()
        listeners()
    }

    private fun initUI() = binding.apply {

    }

    private fun listeners() = binding.apply {
        arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The pull-to-refresh spinner is stopped at once. From then on, the progress bar driven by
        // the view model's loading stream shows the reload.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            viewModel.refreshData()
        }
    }

    private fun setupPagination() {
        binding.pointsHistoryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging fires once the last loaded row is on screen. With 20 items, 8 visible
                // children and first visible position 12, 8 + 12 >= 20, so the next page is
                // requested. This can repeat on every scroll event, so canLoadMore is the only
                // guard against duplicate requests.
                val totalItemCount = pointsHistoryAdapter?.currentList?.size ?: 0
                val childCount =
                    linearLayoutManager?.childCount ?: 0
                val firstVisibleItemPosition =
                    linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

                if (viewModel.canLoadMore() && childCount + firstVisibleItemPosition >= totalItemCount) {
                    viewModel.getNextPage()
                }
            }
        })
    }


    private fun initAdapter() {
        filterPointsOptionTabAdapter = FilterPointsOptionTabAdapter(this)
        // The adapter gets a flag for the Arabic locale. If the fragment has no context, the flag
        // is false.
        pointsHistoryAdapter = PointsHistoryAdapter(context?.isLocaleArabic() == true)
        linearLayoutManager = LinearLayoutManager(context)
        binding.apply {

            filterPointsRv.adapter = filterPointsOptionTabAdapter

            pointsHistoryRv.adapter = pointsHistoryAdapter

            pointsHistoryRv.layoutManager = linearLayoutManager
        }
    }

    private fun observers() = viewModel.apply {
        filterPointsOptionsLiveData.observe(viewLifecycleOwner) {
            submitFilterPointsOptionsToAdapter(it)
        }

        pointsLiveData.observe(viewLifecycleOwner) {
            setData(it)
        }

        dataLiveData.observe(viewLifecycleOwner) {
            // The placeholder shows only for an empty list while loading is not true; a null
            // loading value counts as not loading. An empty list that arrives during loading hides
            // the placeholder, and the loading observer does not re-check it afterwards.
            handleNoResultPlaceholder(it.isEmpty().and(loading.value != true))
            submitPointsHistoryToAdapter(it)
        }
        loading.observe(viewLifecycleOwner) {
            binding.progressBar.gone(it)
        }

        errorLiveData.observe(viewLifecycleOwner) {
            // The error dialog is built and shown only while the fragment has a context. The
            // emitted value becomes the message, with a single OK button.
            context?.let { it1 ->
                MyDialogHelper(it1).apply {
                    message = it
                    confirmText = R.string.ok
                }.create()
            }?.show()
        }
    }

    private fun handleNoResultPlaceholder(enable: Boolean) {
        if (enable) {
            binding.containerNoPointsAlert.show()
            // A null historyType gets the same placeholder as ALL. Every value other than ALL,
            // null or EARNED falls into the redeemed case.
            when (viewModel.historyType) {
                FilterPointsOptionUIModel.ALL, null -> {
                    binding.noResultIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.all_no_points
                        )
                    )
                    binding.noPointsAlert.text = getString(R.string.you_haven_t_earned_or_redeemed_any_points_yet)
                }
                FilterPointsOptionUIModel.EARNED -> {
                    binding.noResultIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.earned_no_points
                        )
                    )
                    binding.noPointsAlert.text = getString(R.string.you_haven_t_earned_any_points_yet)
                }
                else -> {
                    binding.noResultIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.redeemed_no_points
                        )
                    )
                    binding.noPointsAlert.text = getString(R.string.you_haven_t_redeemed_any_points_yet)
                }
            }
        } else {
            binding.containerNoPointsAlert.hide()
        }
    }

    private fun setData(
        it: PointsUIModel?
    ) {
        binding.apply {
            it?.apply {
                // The expiry text is updated only when an alert value is present; a missing
                // expiration date is formatted as an empty string. If the alert is null, the view
                // keeps its previous text.
                if (pointsExpiryAlert != null) {
                    pointsAmountExpiring.text = getString(R.string.no_points_expiring, pointsExpiryAlert, expirationDate ?: "")
                }

                pointAmountTv.text = getString(
                        R.string.no_points,
                        points.orEmpty()
                    )
                // Thousands separators are removed before the zero check, so "1,250" becomes 1250
                // and the expiry line stays visible. A balance of "0" hides it.
                pointsAmountExpiring.visibility = if (it.points?.replace(",", "").intValue() == 0) View.GONE else View.VISIBLE
            }
        }
    }
    private fun submitFilterPointsOptionsToAdapter(it: List<FilterPointsOptionUIModel>) =
        filterPointsOptionTabAdapter?.submitList(it)

    private fun submitPointsHistoryToAdapter(it: List<PointsHistoryUIModel>) =
        pointsHistoryAdapter?.submitList(it)

    /**
     * historyType is set before refreshData, so the reload already uses the newly selected filter.
     */
    override fun onItemClicked(item: FilterPointsOptionUIModel) {
        viewModel.historyType = item
        viewModel.refreshData()
    }
}
