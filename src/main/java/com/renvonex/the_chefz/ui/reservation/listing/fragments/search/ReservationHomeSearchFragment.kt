/*
 * Shows a searchable, paged list of reservation entries whose setup (id, title, group flag,
 * global-search flag) comes from the fragment arguments. The id and search flag go to the view
 * model, and the fragment renders its LiveData streams: spinner, trailing paging row, empty
 * placeholder, error dialog and result pages. Scrolling asks the view model whether another page
 * may load, and query text drives the search. Tapping a group item pushes a new instance of this
 * fragment for that group; other items open a reservation screen or return a chef id to the
 * calling activity.
 */
package com.renvonex.the_chefz.ui.reservation.listing.fragments.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentReservationHomeSearchBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationHomeSearchAdapter
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import com.renvonex.the_chefz.ui.reservation.model.ReservationUIModel
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.supportRTL
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class ReservationHomeSearchFragment :
    BaseFragment<FragmentReservationHomeSearchBinding>(FragmentReservationHomeSearchBinding::inflate),
    OnItemClickListener {

    private val vm by viewModel<ReservationHomeSearchViewModel>()

    companion object {

        fun newInstance(): ReservationHomeSearchFragment {
            return ReservationHomeSearchFragment()
        }
    }

    private var adapter: ReservationHomeSearchAdapter? = null
    /**
     * Reads the "id" argument as an Int and turns it into text, so 12 becomes "12" and a missing
     * key gives "0"; with no arguments bundle at all, the nullable toString yields "null".
     */
    private val itemId: String
        get() = arguments?.getInt("id", 0).toString()

    /**
     * Falls back to the generic reservations string when no "title" argument was passed.
     */
    private val title: String
        get() = arguments?.getString("title") ?: getString(R.string.reservations_)

    /**
     * Observers are registered before the adapter exists, which works because LiveData delivers
     * only once the view lifecycle is started, and by then setUpViews has created the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        setupPagination()
        vm.initData(itemId, shouldImplementGlobalSearch())
        setUpViews()
    }

    /**
     * Both flags read false when the bundle or the key is missing; the global-search flag is
     * passed to initData and also encoded into shared links.
     */
    private fun shouldImplementGlobalSearch() = arguments?.getBoolean("search", false) ?: false
    private fun isGroup() = arguments?.getBoolean("group", false) ?: false
    private fun observers() {
        // Adds or removes a progress row at the end of the list while the next page loads,
        // separate from the full-screen spinner below.
        vm.loadingNextPage.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                adapter?.addLoadMoreProgress()
            } else {
                adapter?.removeLoadMoreProgress()
            }
        }

        vm.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressCircular.gone(isLoading)
        }

        vm.showEmptyResult.observe(viewLifecycleOwner) { showEmpty ->
            showEmptyPlaceholder(showEmpty)
        }

        // A null or empty message falls back to the generic retry text. Confirming the dialog
        // navigates back, so any error closes this screen, and the dialog is shown only when a
        // context is still attached.
        vm.errorLiveData.observe(viewLifecycleOwner) { errorMsg ->
            context?.let { context ->
                MyDialogHelper(context).apply {
                    message = errorMsg.takeIf { !it.isNullOrEmpty() }
                        ?: getString(R.string.something_went_wrong_try_again_late)
                    confirmText = R.string.ok
                    confirmClickListener {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }.create()
            }?.show()
        }

        // Non-empty results hide the default search layout. When the view model reports the first
        // page, old rows are cleared so a refresh or new query replaces the list instead of
        // appending; a null result adds nothing.
        vm.data.observe(viewLifecycleOwner) { reservationResult ->
            if (!reservationResult.isNullOrEmpty())
                showDefaultSearchLayout(false)
            if (vm.isFirstPage()) {
                adapter?.clearAll()
            }
            adapter?.addAll(reservationResult.orEmpty())
        }
    }

    private fun setupPagination() {
        binding.rvRestaurant.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list must use a LinearLayoutManager, otherwise this cast throws
                // ClassCastException on the first scroll.
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // This is the last visible position, not a count; for example, position 18 of 20
                // items is passed to canFetchNextPage, which decides whether to load more.
                val visibleItemCount = linearLayoutManager.findLastVisibleItemPosition()
                val totalItemCount = linearLayoutManager.itemCount


                if (vm.canFetchNextPage(visibleItemCount, totalItemCount)) {
                    vm.loadNextPage()
                }
            }
        })
    }

    private fun setUpViews() {
        initRecyclerViews()
        binding.tvPageTitle.text = title
        // Group mode searches areas, otherwise restaurants.
        binding.searchView.queryHint =
            getString(if (isGroup()) R.string.search_for_area else R.string.search_for_rest)
                // Arabic UI lays out query text right-to-left by its first strong character; any
                // other language forces left-to-right.
                binding.searchView.textDirection = if (isAppArabic())  View.TEXT_DIRECTION_FIRST_STRONG_RTL else View.TEXT_DIRECTION_LTR
        // The query is normally empty here, so the default search layout is visible when the
        // screen opens.
        val query: String = binding.searchView.query.toString()
        showDefaultSearchLayout(query.isEmpty())
    }

    private fun initRecyclerViews() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            resources.getDrawable(
                R.drawable.categories_item_decoration,
                context?.theme
            )
        )
        binding.rvRestaurant.addItemDecoration(itemDecoration)
        binding.rvRestaurant.hideShimmerAdapter()
        adapter = ReservationHomeSearchAdapter(
            requireContext(),
            arrayListOf()
        )
        adapter?.setOnItemClickListener(this)
        binding.rvRestaurant.adapter = adapter
        binding.rvRestaurant.setItemAnimator(null);
    }

    override fun onAvailableNetwork() {}
    override fun setUp() {}

    /**
     * The pull-to-refresh spinner is dismissed immediately, leaving progress to the loading
     * observer.
     */
    override fun listeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            vm.refreshData()
        }

        binding.ibBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.root.setOnClickListener { hideKeyboard() }

        binding.ibShare.setOnClickListenerWithDebounce { share() }

        // Layout direction for searchView
        binding.searchView.supportRTL()

        setOnSearchClickListener(binding.searchView)
        // Returning false lets SearchView run its default close behaviour of clearing the query
        // after the default layout is restored.
        binding.searchView.setOnCloseListener {
            showDefaultSearchLayout(true)
            false
        }

    }

    private fun setOnSearchClickListener(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and typing both feed the same view-model search; typing forwards only
            // non-null text, and empty text also brings back the default layout.
            override fun onQueryTextSubmit(query: String?): Boolean {
                vm.onQueryTextChange(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                showDefaultSearchLayout(newText.isNullOrEmpty())
                newText?.let { vm.onQueryTextChange(it) }
                return true
            }
        })
    }

    /**
     * Builds the key-value data for a deep link that reproduces this screen: searchMode is encoded
     * as "1" or "0", and isGroup as "true" or "false".
     */
    fun share() {
        val data = HashMap<String, String>()
        data["reservation"] = itemId
        data["searchMode"] = if (shouldImplementGlobalSearch()) "1" else "0"
        data["isGroup"] = isGroup().toString()
        data["title"] = title
        val manager = BranchIOManager(requireContext())
        manager.createLink(requireActivity(), title, null, null, data)
    }

    /**
     * Swaps the empty container with the list and its refresh wrapper, so exactly one of them is
     * visible.
     */
    private fun showEmptyPlaceholder(boolean: Boolean) {
        binding.emptyViewContainer.visibility = if (boolean) View.VISIBLE else View.GONE
        binding.rvRestaurant.visibility = if (boolean) View.GONE else View.VISIBLE
        binding.swipeRefreshLayout.visibility = if (boolean) View.GONE else View.VISIBLE
    }

    private fun showDefaultSearchLayout(boolean: Boolean) {
        binding.defaultSearchLayout.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    /**
     * Routes a tapped item: groups drill down, numeric types 4 and 5 open details, and any other
     * type is ignored.
     */
    private fun onReservationItemClick(reservationUIModel: ReservationUIModel) {
        when {
            reservationUIModel.isGroupType -> {
                // Reuses this fragment in group mode with the group's id and name, so the nested
                // screen searches inside that group.
                val bundle = bundleOf(
                    "title" to reservationUIModel.name,
                    "group" to true,
                    "id" to reservationUIModel.id?.toInt(),
                )
                addFragment(
                    ReservationHomeSearchFragment(),
                    R.id.main_content,
                    true,
                    bundle
                )
            }
            else -> {
                // A null or non-numeric type returns without doing anything.
                when (reservationUIModel.type?.toIntOrNull() ?: return) {
                    // General reservation
                    4 -> {
                        // Matching is case-insensitive; any reservation type other than these
                        // three does nothing.
                        when (reservationUIModel.reservationType?.lowercase(Locale.getDefault())) {
                            "guest", "table" -> {
                                ReservationActivity.startActivity(
                                    requireActivity(),
                                    reservationUIModel.id ?: 0,
                                    "0",
                                    "0"
                                )
                            }
                            "pickup" -> {
                                // Pickup hands the chef id back to the calling activity with
                                // RESULT_OK and finishes it instead of opening a new screen.
                                Intent().apply {
                                    putExtra("chefId", reservationUIModel.id)
                                }.also {
                                    requireActivity().apply {
                                        setResult(Activity.RESULT_OK, it)
                                        finish()
                                    }
                                }
                            }
                        }


                    }
                    // Event
                    5 -> {
                        // Concert and camp events get their own reservation type; any other or
                        // missing event type falls back to NORMAL.
                        ReservationActivity.startActivity(
                            requireActivity(),
                            reservationUIModel.id ?: 0,
                            "0",
                            "0",
                            when (reservationUIModel.eventType?.lowercase(Locale.getDefault())) {
                                "concert" -> ReservationType.CONCERT
                                "camp" -> ReservationType.CAMP
                                else -> ReservationType.NORMAL
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * getOrNull drops clicks whose position no longer exists after the list was cleared or
     * reloaded.
     */
    override fun onItemClick(view: View?, position: Int) {
        adapter?.items?.getOrNull(position)?.let(::onReservationItemClick)
    }
}
