/*
 * Drives the reservation home screen: a collapsing header with an image slider, zone and trending
 * rows, tag chips and a paginated list of restaurants and groups. The view model is observed for
 * each section, and its data is pushed into nullable adapters that initRecyclerViews creates. Each
 * section is shown or hidden depending on whether its data is empty. Clicks open either
 * ReservationHomeSearchFragment (for searches, zones and groups) or ReservationActivity (for
 * restaurants and events). Scrolling the app bar toggles the toolbar background and title, and it
 * enables pull-to-refresh only while the bar is fully expanded.
 */
package com.renvonex.the_chefz.ui.reservation.listing.fragments.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentReservationListHomBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationHomeSearchAdapter
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationRestaurantTrendingNowAdapter
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationSliderAdapter
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationTagsAdapter
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationZonesAdapter
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import com.renvonex.the_chefz.ui.reservation.listing.fragments.search.ReservationHomeSearchFragment
import com.renvonex.the_chefz.ui.reservation.model.ReservationRestaurantUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationSliderUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationTagUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationZoneUIModel
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.longValue
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationListHomFragment : BaseFragment<FragmentReservationListHomBinding>(
    FragmentReservationListHomBinding::inflate
), AppBarLayout.OnOffsetChangedListener, OnItemClickListener {

    /**
     * Injected through Koin and scoped to this fragment, so refresh, tag selection and paging
     * state all live here.
     */
    private val vm by viewModel<ReservationListHomViewModel>()

    /**
     * Every adapter stays null until initRecyclerViews runs; observers and clicks use safe calls,
     * so a value that arrives earlier is dropped rather than crashing.
     */
    private var reservationTagsAdapter: ReservationTagsAdapter? = null
    private var reservationRestaurantTrendingNowAdapter: ReservationRestaurantTrendingNowAdapter? =
        null
    private var reservationZonesAdapter: ReservationZonesAdapter? = null
    private var reservationSliderAdapter: ReservationSliderAdapter? = null
    private var reservationHomeAdapter: ReservationHomeSearchAdapter? = null

    /**
     * Holds the container's top margin as inflated, so it can be restored when sliders reappear
     * after being hidden.
     */
    var baseMarginTopForSlider: Int = 0


    override fun setUp() {
        // Auto-cycle direction: 1 for Arabic (RTL), 0 otherwise
        binding.sliderView.setAutoCycleDirection(
            if (isAppArabic()) 1 else 0
        )
        // Pagination is attached after the adapters, so the first scroll event already sees the
        // list's item count.
        initRecyclerViews()
        setupPagination()
    }

    private fun initRecyclerViews() {
        // Initialize adapters
        reservationZonesAdapter = ReservationZonesAdapter(::onClickReservationZone)
        reservationRestaurantTrendingNowAdapter =
            ReservationRestaurantTrendingNowAdapter(::onClickTrendingNow)
        // The slider adapter needs a context; it is handed to sliderView only once it is non-null.
        reservationSliderAdapter = ReservationSliderAdapter(requireContext(), ::onClickSlider)

        // Set adapters
        binding.rvZone.adapter = reservationZonesAdapter
        binding.rvTrendingNow.adapter = reservationRestaurantTrendingNowAdapter
        reservationSliderAdapter?.let { binding.sliderView.setSliderAdapter(it) }

        reservationTagsAdapter = ReservationTagsAdapter(::onClickTag)
        binding.rvTagsInclude.rvTags.adapter = reservationTagsAdapter

        // Starts with an empty mutable list that is filled by the restaurants observer; clicks go
        // through onItemClick by position, not by item.
        reservationHomeAdapter =
            ReservationHomeSearchAdapter(requireContext(), mutableListOf()).apply {
                setOnItemClickListener(this@ReservationListHomFragment)
            }
        binding.mainRv.adapter = reservationHomeAdapter
    }


    private fun onClickSlider(it: ReservationSliderUIModel) {
        // The slider type string picks the destination; any type other than these four strings
        // does nothing.
        if (it.type == "reservation" || it.type == "reservation_group") {
            // Handle reservation-type clicks
            addFragment(
                fragment = ReservationHomeSearchFragment(),
                id = R.id.main_content,
                bundle = bundleOf(
                    "title" to it.name,
                    "id" to it.itemId,
                    "group" to (it.type == "reservation_group")
                )
            )
        } else if (it.type == "restaurant") {
            // Handle restaurant-type clicks
            ReservationActivity.startActivity(
                activity = requireActivity(),
                resId = it.itemId?.toLong() ?: 0L,
                minGuestNumber = "0",
                maxGuestNumber = "0"
            )
        } else if (it.type == "event") {
            // Handle event-type clicks
            val type = when (it.reservationType?.lowercase(Locale.getDefault())) {
                "concert" -> ReservationType.CONCERT
                "camp" -> ReservationType.CAMP
                else -> ReservationType.NORMAL
            }
            // The event kind is matched case-insensitively: "Concert" becomes CONCERT, while a
            // null or unknown kind becomes NORMAL.
            ReservationActivity.startActivity(
                activity = requireActivity(),
                resId = it.itemId?.toLong() ?: 0L,
                minGuestNumber = "0",
                maxGuestNumber = "0",
                type = type
            )
        }
    }


    private fun onClickTag(reservationTagUIModel: ReservationTagUIModel) {
        // Only the tag id is passed on; reloading the list is left to the view model.
        vm.selectTag(reservationTagUIModel.tagId)
    }

    /**
     * The guest bounds are sent as the string "0", as in every other launch in this screen.
     */
    private fun onClickTrendingNow(it: ReservationRestaurantUIModel) {
        ReservationActivity.startActivity(
            activity = requireActivity(),
            resId = it.id.longValue(),
            minGuestNumber = "0",
            maxGuestNumber = "0"
        )
    }

    /**
     * A null zone itemId leaves "id" null in the bundle; isGroup tells the search screen whether
     * the id is a group.
     */
    private fun onClickReservationZone(it: ReservationZoneUIModel) {
        addFragment(
            fragment = ReservationHomeSearchFragment(),
            id = R.id.main_content,
            bundle = bundleOf(
                "title" to it.title,
                "group" to it.isGroup,
                "id" to it.itemId?.toInt()
            )
        )
    }

    override fun listeners() {

        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe indicator is cleared at once, and progress is then shown through the
            // loading observer instead.
            binding.swipeToRefresh.isRefreshing = false
            vm.refreshData()
        }

        binding.ibShare.setOnClickListener { share() }
        binding.ibSearch.setOnClickListener { openSearchScreen() }
        binding.ibBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun share() {
        // The only metadata is reservationHome=1, which marks the link as pointing at this screen.
        val metaData = hashMapOf(
            Pair("reservationHome", "1")
        )
        val branchIOManager = BranchIOManager(requireContext())
        branchIOManager.createLink(requireActivity(), data = metaData)
    }

    /**
     * The search flag tells ReservationHomeSearchFragment to open in free-text search mode instead
     * of for a zone or group.
     */
    private fun openSearchScreen() {
        addFragment(
            fragment = ReservationHomeSearchFragment(),
            id = R.id.main_content,
            bundle = bundleOf(
                "search" to true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before fetchData, so no emission is missed. LiveData only
        // delivers once the view lifecycle is STARTED, which is after this method has finished
        // setting baseMarginTopForSlider.
        observer()

        handleToolbar()

        vm.fetchData()

        // Get base values once
        val originalLayoutParams = binding.llContainer.layoutParams as? ViewGroup.MarginLayoutParams
        // If the container's params carry no margins, the base becomes 0 and the slider offset
        // collapses to zero.
        baseMarginTopForSlider = originalLayoutParams?.topMargin ?: 0
    }

    private fun observer() {
        vm.sliders.observe(viewLifecycleOwner) {

            // A null list becomes empty and the whole slider is redrawn. Auto-cycle is restarted
            // on every emission.
            reservationSliderAdapter?.mSliderItems = it.orEmpty()
            reservationSliderAdapter?.notifyDataSetChanged()
            binding.sliderView.setIndicatorAnimation(IndicatorAnimationType.NONE)
            binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.sliderView.startAutoCycle()

            showOrHideSections(binding.sliderView, !it.isNullOrEmpty())
            setMargins(
                binding.llContainer,
                0,
                if (!it.isNullOrEmpty()) baseMarginTopForSlider else baseMarginTopForSlider / 5,
                0,
                0
            )

        }

        vm.zoneTitle.observe(viewLifecycleOwner) {
            binding.tvZone.text = it
        }

        vm.zones.observe(viewLifecycleOwner) {
            reservationZonesAdapter?.submitList(it)
            // The zones block is toggled together with its title, and both follow whether the list
            // is empty.
            showOrHideSections(binding.zonesLayout, !it.isNullOrEmpty())
        }

        vm.trendingNowTitle.observe(viewLifecycleOwner) {
            binding.titleTrendingNow.text = it
        }

        vm.trendingNow.observe(viewLifecycleOwner) {
            reservationRestaurantTrendingNowAdapter?.submitList(it)
            showOrHideSections(binding.trendingNowLayout, !it.isNullOrEmpty())
        }

        // Tags have no empty-state toggle; an empty list just leaves the chip row blank.
        vm.tags.observe(viewLifecycleOwner) {
            reservationTagsAdapter?.submitList(it)
        }

        // Observer for paginated data
        vm.restaurants.observe(viewLifecycleOwner) { newItems ->
            Log.e("observer: ", "restaurants")

            // On the first page (for example after a refresh or a tag change), the old rows are
            // cleared and visibility is recomputed. Later pages only append, so the section is
            // never hidden mid-scroll.
            if (vm.isFirstPage()) {

                reservationHomeAdapter?.clearAll()
                showOrHideSections(binding.mainRv, !newItems.isNullOrEmpty())
                showOrHideSections(binding.titleAllRestaurants, !newItems.isNullOrEmpty())

            }

            // A null emission adds nothing but still counts for the first-page clear above.
            newItems?.let {
                reservationHomeAdapter?.addAll(it)
            }
        }

        vm.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressCircular.gone(isLoading)
        }

        // Observer for loading more items
        vm.loadingNextPage.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The footer spinner follows loadingNextPage, so the view model must emit false
                // after every page, whether it succeeds or fails, or the spinner stays.
                reservationHomeAdapter?.addLoadMoreProgress()
            } else {
                reservationHomeAdapter?.removeLoadMoreProgress()
            }
        }
    }

    /**
     * The isVisible checks make the animations run only on a real state change, not on every
     * offset callback. In the collapsed branch, the view is made visible again only after the fade
     * to alpha 0 ends.
     */
    private fun setCollapsed(isCollapsed: Boolean) {

        if (isCollapsed) {

            if (binding.bgToolbarView.isVisible) {
                binding.headerTitle.visibility = View.GONE
                binding.bgToolbarView.invisible(true)
                binding.bgToolbarView.animate().alpha(0f).withEndAction {
                    binding.bgToolbarView.invisible(false)
                }.start()
            }

        } else {
            if (!binding.bgToolbarView.isVisible) {
                binding.headerTitle.visibility = View.VISIBLE
                binding.bgToolbarView.invisible(true)
                binding.bgToolbarView.animate().alpha(1f).start()
            }
        }
    }

    private fun handleToolbar() {
        binding.appbar.addOnOffsetChangedListener(this)
    }

    /**
     * Fires on every pixel of app bar movement, and the offset is read from the CoordinatorLayout
     * behavior.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val params = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams)
        val behaviour = params.behavior as AppBarLayout.Behavior
        val maxHeight = binding.sliderView.height

        // With a slider 600 px tall, an offset of -600 or lower has scrolled the slider fully
        // away: the title and background fade in. An offset of -200 hides them again.
        if (behaviour.topAndBottomOffset <= -maxHeight) {
            setCollapsed(false)
        } else {
            setCollapsed(true)
        }
        // Pull-to-refresh works only when the bar is fully expanded (offset 0), which stops the
        // swipe gesture from fighting the collapse.
        binding.swipeToRefresh.isEnabled = (behaviour.topAndBottomOffset == 0)
    }

    override fun onItemClick(view: View, position: Int) {
        // Positions outside the adapter's items are ignored, so a click on a stale position does
        // nothing.
        reservationHomeAdapter?.items?.getOrNull(position)?.let {
            onReservationItemClick(it)
        }
    }

    private fun onReservationItemClick(item: ReservationUIModel) {
        // Groups always reopen the search screen keyed by the group id. Other items are routed by
        // their numeric type string.
        if (item.isGroupType) {
            // Handle group click
            addFragment(
                fragment = ReservationHomeSearchFragment(),
                id = R.id.main_content,
                bundle = bundleOf(
                    "title" to item.name,
                    "group" to true,
                    "id" to item.id?.toInt()
                )
            )
        } else {
            // Handle individual reservation click
            when (item.type?.toIntOrNull()) {
                // Type "4" opens a restaurant. A non-numeric or other type matches no branch and
                // the click is ignored.
                4 -> ReservationActivity.startActivity(
                    activity = requireActivity(),
                    resId = item.id ?: 0L,
                    minGuestNumber = "0",
                    maxGuestNumber = "0"
                )

                // For type "5", an item with eventType "Camp" opens ReservationActivity as CAMP.
                5 -> {
                    val type = when (item.eventType?.lowercase(Locale.getDefault())) {
                        "concert" -> ReservationType.CONCERT
                        "camp" -> ReservationType.CAMP
                        else -> ReservationType.NORMAL
                    }

                    ReservationActivity.startActivity(
                        activity = requireActivity(),
                        resId = item.id ?: 0L,
                        minGuestNumber = "0",
                        maxGuestNumber = "0",
                        type = type
                    )
                }
            }

        }
    }

    /**
     * Each section's visibility goes through this single helper, with status true meaning the data
     * is non-empty.
     */
    private fun showOrHideSections(view: View, status: Boolean) {
        view.gone(status)
    }

    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Views whose params carry no margins are left unchanged. requestLayout is needed because
        // mutating the params in place does not trigger a relayout.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    private fun setupPagination() {

        binding.mainRv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast requires mainRv to use a LinearLayoutManager; any other manager
                    // throws here on the first scroll.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    // Check if the next page can be fetched
                    if (vm.canFetchNextPage(lastVisibleItemPosition, totalItemCount)) {
                        vm.loadNextPage()
                    }
                }
            }
        )
    }


    override fun onAvailableNetwork() {

    }

    companion object {
        /**
         * Takes no arguments, so the screen has no bundle to configure.
         */
        fun newInstance() = ReservationListHomFragment()
    }


}
