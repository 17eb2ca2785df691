/*
 * Runs the search screen, which finds chefs, dishes and reservable places as the user types or
 * submits a query, and shows recent and popular searches while the query is empty. A query reaches
 * performSearch from the keyboard, the search icon, autocomplete, a history or popular-search tap,
 * or a tab switch. performSearch resets paging and calls callSearchAPI, which picks the requests
 * from the selected tab in SearchViewModel. Each result callback toggles the chef, dish,
 * reservation and no-data containers, then noDataFound reads their visibility. The view is built
 * once and reused, so adapters and listeners are guarded against being set up twice.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.MostPopularSearch
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.databinding.SearchFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.filter_bottom_sheet.FilterBottomSheetFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.reservation.listing.RestaurantsAdapter
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.canDrag
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.margin
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.filter.FilterScreenType
import com.renvonex.the_chefz.utils.filter.getFilterCount
import com.renvonex.the_chefz.utils.filter.filterScreenData
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the item-click listener for the reservation adapter. Every view change goes through the
 * nullable binding containers, so a container missing from a layout variant is skipped rather than
 * failing.
 */
class SearchFragment : BaseFragment<SearchFragmentBinding>(SearchFragmentBinding::inflate), OnItemClickListener {

    companion object {
        /**
         * Marker tag placed on the search field while setQuery changes its text, so the text
         * watcher can tell code-driven changes from typing.
         */
        private const val SEARCH_ALREADY_SUBMIT = "SEARCH_ALREADY_SUBMIT"
    }

    /**
     * Holds the inflated root so onCreateView can return the same hierarchy after the view is
     * destroyed and shown again.
     */
    private var rootView: View? = null
    internal val vm: SearchViewModel by inject()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private var searchChefsAdapter: SearchChefsAdapter? = null
    private var searchDishAdapter: SearchDishAdapter? = null
    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    private var reservationAdapter: RestaurantsAdapter? = null
    /**
     * Last app bar offset seen, so the keyboard is hidden only when the offset really changes.
     */
    private var oldOffset: Int = 0
    /**
     * Set in onDestroyView when a chef or dish load was still showing progress; the next
     * onQueryListener call re-runs the current query if it is not blank.
     */
    private var isConnectionInterrupted: Boolean = false
    /**
     * Current query text; the search requests read it, and so do saveQuery, resetUI and the tab
     * switches.
     */
    internal var query: String = ""
    /**
     * Debounce flag for reservation taps: cleared on a non-group tap and set again one second
     * later by onItemClick.
     */
    private var enableClick = true
    /**
     * Becomes true after the first onQueryListener call, so the text watchers and the app bar
     * listener are not added again to the reused views.
     */
    private var viewListenersAdded = false
    /**
     * Read lazily from the fragment arguments under "arrival_time"; null when there are no
     * arguments or no such key.
     */
    val arrivalTime by lazy { arguments?.getString("arrival_time") }

    /**
     * Runs once per fragment instance, not once per view, so the popular searches are requested a
     * single time even when the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        googleAnalyticsManager.setScreen(
            AnalyticsScreen.SEARCH,
            "userID",
            prefsDao.userId
        )

        // The autocomplete callback stores the text it receives and starts a search only for a
        // non-empty string.
        vm.initAutocomplete {
            query = it
            if (query.isNotEmpty())
                performSearch(it)
        }

        vm.getPopularSearch()
    }

    @SuppressLint("InflateParams")
    private fun addPopularSearchItems(list: MostPopularSearch?) {
        val size = list?.list?.size ?: 0
        // Old chips are removed only when the new list has entries, so a null or empty result
        // leaves the chips already shown.
        if (size > 0) {
            binding.containerRecentSearch.flowLayout.removeAllViews()
        }
        list?.list?.forEach { item ->
            item ?: return@forEach
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_popular_search, null)
            itemView.findViewById<TextView>(R.id.tvSearchTitle)!!.apply {
                text = item.text
                margin(right = 16f)
            }
            // A chip tap goes through setQuery, which writes the text into the search field and
            // runs the search.
            itemView.setOnClickListener {
                setQuery(item.text)
            }

            binding.containerRecentSearch.flowLayout?.addView(itemView)
        }
    }

    /**
     * Returns the cached root on later calls, so the bindings and adapters from the first
     * inflation are reused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView?.let { return it }

        rootView = super.onCreateView(inflater, container, savedInstanceState)

        return rootView
    }

    /**
     * The order matters: the adapters must exist before onQueryListener can trigger a search that
     * fills them, and observe and initTabs come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnTouchListener()
        initSearchChefAdapter()
        initSearchDishAdapter()
        initReservationAdapter()
        initSearchHistoryAdapter()

        onQueryListener(onSearch = {
            performSearch(it)
        }, onSearchCleared = {
            hideKeyboard()
            if (it) resetUI(it)
        })

        adjustPopularSearchesLayoutDirection()

        observe()

        initTabs()
    }

    private fun setOnTouchListener() {
        with(binding) {
            // Each touch listener hides the keyboard, forwards a click for accessibility and
            // returns true, which consumes the touch on that container.
            containerSearchBar.setOnTouchListener { _, _ ->
                hideKeyboard()
                containerSearchBar.performClick()
                true
            }
            containerRecentSearch.containerRecentSearchRoot?.setOnTouchListener { _, _ ->
                hideKeyboard()
                containerRecentSearch.containerRecentSearchRoot?.performClick()
                true
            }
            containerDishes?.root?.setOnTouchListener { _, _ ->
                hideKeyboard()
                containerDishes.root?.performClick()
                true
            }
            containerNoDataFound?.root?.setOnTouchListener { _, _ ->
                hideKeyboard()
                containerNoDataFound.root?.performClick()
                true
            }
            // The offset listener is added only while viewListenersAdded is false, so the reused
            // app bar never gets it twice.
            if (!viewListenersAdded) appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset != oldOffset) {
                    hideKeyboard()
                    oldOffset = verticalOffset
                }
            })
        }
    }

    private fun initTabs() {
        // Starts on the pickup or delivery tab from the shared location data; the reservation tab
        // is never chosen here.
        if (homeViewModel.locationTimeData.isPickup) showPickupTab() else showDeliveryTab()
    }

    private fun adjustPopularSearchesLayoutDirection() {
        with(binding) {
            // Tells the flow layout to lay chips right to left when the current configuration's
            // layout direction is RTL.
            containerRecentSearch.flowLayout.setRtl(context?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    private fun observe() {
        vm.popularSearchLoading.observe(viewLifecycleOwner) {
            if (it) binding.containerRecentSearch.progress.show() else binding.containerRecentSearch.progress.hide()
        }
        vm.popularSearchResult.observe(viewLifecycleOwner) {
            addPopularSearchItems(it)
        }
    }

    /**
     * The badge shows the number of cuisines picked in the search filter plus the count from
     * getFilterCount. An entry equal to 0 is left out of the cuisine total: cuisines [0, 3, 7]
     * with a filter count of 1 give 2 + 1 = 3. A total of 0 hides the badge.
     */
    private fun setFilterCountBadge() {
        with(binding) {
            val searchFilter = filterScreenData[FilterScreenType.SEARCH]
            val cuisines = searchFilter?.cuisines
            val anyCuisine = cuisines?.firstOrNull { it == 0 }
            val cuisineCount =
                if (anyCuisine == null) (cuisines?.size ?: 0) else cuisines!!.size - 1
            val rating = getFilterCount(FilterScreenType.SEARCH)
            val count = (cuisineCount + rating)
            tvBadge.text = count.toString()
            tvBadge.visibile(count != 0)
        }
    }

    /**
     * Blank or whitespace-only input is ignored, so tab clicks with an empty query change only the
     * tab.
     */
    private fun performSearch(it: String) {
        if (it.trim().isNotEmpty()) {
            query = it
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.SEARCH,
                it
            )
            // The search bar stays disabled until a dish or reservation callback re-enables it,
            // which blocks new submissions while a search is running.
            disableSearchView(true)
            binding.appbar.setExpanded(true)
            binding.appbar.canDrag(true)
            // Paging is reset first, so the next callbacks see a first-page load and replace the
            // adapter contents rather than adding to them.
            vm.resetAllPagination()
            callSearchAPI()
        }
    }

    /**
     * For delivery and pickup, dishes are requested only after the chef request finishes, whether
     * it succeeds or fails. With no tab selected nothing is sent.
     */
    private fun callSearchAPI() {
        when (searchTabs) {
            SearchTabs.DELIVERY, SearchTabs.PICKUP -> searchForChefsAPI {
                searchForDishesAPI()
            }

            SearchTabs.RESERVATION -> searchForReservationAPI()

            null -> {}
        }
    }

    /**
     * Sends the chef search with the current query, delivery type and arrival time from
     * HomeViewModel. onResult chains the dish search after a full search; pagination passes an
     * empty lambda so loading more chefs does not fetch dishes again.
     */
    private fun searchForChefsAPI(onResult: () -> Unit) {
        val arrivalTime = homeViewModel.getArrivalTime()
        vm.searchForChefs(
            query = query,
            isPickup = homeViewModel.getDeliveryType(),
            arrivalTime = arrivalTime,
            onLoading = { show ->
                containerNoDataFound(false)
                containerRecentSearchVisibility(false)
                containerChefs(true)
                pbChef(show)
            },
            onSuccess = { chefs ->
                val deliveryTypeTab = searchTabs == SearchTabs.DELIVERY || searchTabs == SearchTabs.PICKUP
                if (deliveryTypeTab) {
                    containerReservation(false)
                    // On a first page the container is hidden when there are no chefs; on later
                    // pages it stays as it is, so an empty next page does not hide chefs already
                    // listed.
                    if (!vm.searchForChefsPaging.isPagination()) containerChefs(chefs.isNotEmpty())
                    // A page of exactly 20 items marks that another page may follow; 13 results
                    // would stop paging.
                    vm.searchForChefsPaging.updateNextPage(chefs.size == 20)
                    // Results from a first page replace the list; results from a later page are
                    // appended.
                    searchChefsAdapter?.add(chefs, clearOld = !vm.searchForChefsPaging.isPagination())
                    // onResult runs only while the tab is still delivery or pickup, so switching
                    // to reservations mid-request drops the dish search too.
                    onResult()
                }
            },
            onFailure = {
                containerChefs(false)
                onResult()
            }
        )
    }

    /**
     * A getter rather than a stored value, so each callback checks the tab selected when its
     * response arrives.
     */
    private val searchTabs get() = vm.selectedTab

    /**
     * Ends a delivery or pickup search: on success or failure it re-enables the search bar and
     * reruns noDataFound over all containers.
     */
    private fun searchForDishesAPI() {
        vm.searchForDishes(query = query, isPickup = homeViewModel.getDeliveryType(), onLoading = {
            containerDishes(true)
            pbDish(it)
        }, onSuccess = {
            if (searchTabs == SearchTabs.DELIVERY || searchTabs == SearchTabs.PICKUP) {
                containerReservation(false)
                disableSearchView(false)
                // The app bar can be dragged only when there are dish results; a failure always
                // allows dragging.
                binding.appbar.canDrag(it.isNotEmpty())
                if (!vm.searchForDishesPaging.isPagination()) containerDishes(it.isNotEmpty())
                vm.searchForDishesPaging.updateNextPage(it.size == 20)
                searchDishAdapter?.add(it, !vm.searchForDishesPaging.isPagination())
                noDataFound()
            }
        }, {
            disableSearchView(false)
            binding.appbar.canDrag(true)
            containerDishes(false)
            noDataFound()
        })
    }

    /**
     * Hides the chef and dish containers before searching, so only reservation results can be
     * visible on this tab.
     */
    private fun searchForReservationAPI() {
        containerChefs(false)
        containerDishes(false)
        vm.searchForReservation(query, onLoading = {
            containerReservation(true)
            containerRecentSearchVisibility(false)
            pbReservation(it)
        }, onSuccess = {
            if (searchTabs == SearchTabs.RESERVATION) {
                containerChefs(false)
                containerDishes(false)
                disableSearchView(false)
                binding.appbar.canDrag(it.isNotEmpty())
                if (!vm.searchForReservationPaging.isPagination()) containerReservation(it.isNotEmpty())
                vm.searchForReservationPaging.updateNextPage(it.size == 20)
                // The same paging rule as chefs and dishes: 20 items allow another page, and a
                // first page replaces the list.
                reservationAdapter?.add(it, !vm.searchForReservationPaging.isPagination())
                noDataFound()
            }
        }, {
            disableSearchView(false)
            binding.appbar.canDrag(true)
            containerReservation(false)
            noDataFound()
        })
    }

    /**
     * Built once, because the adapter survives view rebuilds. A chef tap opens the chef profile
     * with the chef id and pickup flag, then records the query in history.
     */
    private fun initSearchChefAdapter() {
        with(binding) {

            if (searchChefsAdapter != null) return

            searchChefsAdapter = SearchChefsAdapter(
                context,
                homeViewModel.locationTimeData.isPickup,
                isAppArabic()
            ) {
                hideKeyboard()
                replaceFragment(
                    fragment = ChefProfileFragment(), bundle = bundleOf(
                        "chefId" to it.id?.toString(),
                        "IS_PICKUP" to homeViewModel.locationTimeData.isPickup,
                        "isOpenedFromSearch" to true
                    )
                )

                saveQuery()
            }
            containerChefs.rvChef?.apply {
                adapter = searchChefsAdapter
                // Scrolling to the end loads the next chef page only, using an empty onResult.
                vm.searchForChefsPaging.setupPagination(this) { searchForChefsAPI(onResult = {}) }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (dx > 0) hideKeyboard()
                    }
                })
            }
        }
    }

    /**
     * Built once. A dish tap opens the dish profile for that dish id and records the query in
     * history.
     */
    private fun initSearchDishAdapter() {
        with(binding) {

            if (searchDishAdapter != null) return

            searchDishAdapter = SearchDishAdapter(context) {
                hideKeyboard()
                addFragment(
                    fragment = NewDishProfileFragment(), bundle = bundleOf(
                        "dish_id" to it.id.toString(),
                        "editDishDetails" to null,
                        "chefId" to null,
                        "isOpenedFromSearch" to true
                    )
                )
                saveQuery()
            }
            containerDishes?.rvDish?.apply {
                adapter = searchDishAdapter
                // Scrolling to the end loads the next dish page; searchForDishesAPI reads the
                // current query and delivery type.
                vm.searchForDishesPaging.setupPagination(this) { searchForDishesAPI() }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (dy > 0) hideKeyboard()
                    }
                })
            }
        }
    }

    /**
     * The adapter is created only when the reservation list view exists. The click listener is set
     * afterwards, and only takes effect if the adapter was created.
     */
    private fun initReservationAdapter() {
        if (reservationAdapter != null) return

        binding.containerReservation?.rvReservation?.run {
            reservationAdapter = RestaurantsAdapter(
                context = context,
                items = arrayListOf()
            )
            adapter = reservationAdapter
            vm.searchForReservationPaging.setupPagination(this) { searchForReservationAPI() }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) hideKeyboard()
                }
            })
        }
        reservationAdapter?.setOnItemClickListener(this)
    }

    /**
     * Loads the saved queries into the history list and shows the "recent" title only when there
     * are any. The early return also skips resetUI and hideKeyboard when the view is rebuilt.
     */
    private fun initSearchHistoryAdapter() {
        with(binding) {
            if (searchHistoryAdapter != null) return
            vm.searchRepository.findAllSearchHistory {
                searchHistoryAdapter = SearchHistoryAdapter(
                    context, it.toMutableList(),
                    onRemoveQuery = { item -> deleteHistoryItem(item) },
                    onClickQuery = { item -> setQuery(item) }
                )

                containerRecentSearch?.rvRecentSearch?.adapter = searchHistoryAdapter

                showRecentSearchTitle(it.isNotEmpty())
            }
            // Shows the history state when the current query is blank; otherwise it only reloads
            // history into the adapter.
            resetUI(query.trim().isEmpty())
            hideKeyboard()
        }
    }

    private fun showRecentSearchTitle(value: Boolean) {
        binding.containerRecentSearch?.llRecentSearch?.apply {
            if (value) show() else hide()
        }
    }

    /**
     * Hooks up the search field, the search icon and the clear icon. The text watchers are guarded
     * by viewListenersAdded, while the click and editor listeners are simply set again on each
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onQueryListener(onSearch: (String) -> Unit, onSearchCleared: (Boolean) -> Unit) {
        with(binding) {
            searchBar.searchET.apply {
                if (!viewListenersAdded) {
                // The two watchers are registered once, since adding them to the reused field
                // again would make each edit fire twice.
                addTextChangedListener(SearchTextWatcher(searchBar, this, this@SearchFragment, onSearchCleared))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // The clear icon is visible exactly while the field has text.
                        searchBar.clearSearchIV.isVisible = !s.isNullOrEmpty()
                        // Text set programmatically by setQuery is handled there
                        if (tag == SEARCH_ALREADY_SUBMIT) return
                        if (s.isNullOrEmpty()) onSearchCleared(true)
                    }
                })
                viewListenersAdded = true
                }

                // The keyboard's search action is consumed only for non-blank text; returning
                // false for blank text or other actions lets the system handle them.
                setOnEditorActionListener { _, actionId, _ ->
                    val query = text?.toString() ?: ""
                    return@setOnEditorActionListener when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            if (query.trim().isEmpty()) return@setOnEditorActionListener false
                            onSearch.invoke(query)
                            true
                        }

                        else -> false
                    }
                }
            }

            // The search icon also stores the text in query before searching; unlike the keyboard
            // path it accepts whitespace-only text, which performSearch then ignores.
            searchBar.searchActionIV.setOnClickListener {
                val q = binding.searchBar.searchET.text?.toString() ?: ""
                if (q.isNotEmpty()) {
                    query = q
                    onSearch.invoke(q)
                }
            }


            searchBar.clearSearchIV.setOnClickListener {
                setQuery("")
            }

            // Retries the last query after the view comes back, when a load was still showing
            // progress when the previous view was destroyed.
            if (isConnectionInterrupted) {
                if (query.trim().isNotEmpty()) {
                    onSearch.invoke(query)
                }
            }
        }
    }

    /**
     * Writes a query into the search field and acts on it at once: an empty string restores the
     * history view, any other string runs a search.
     */
    fun setQuery(query: String) {
        with(binding) {
            searchBar.searchET.apply {
                // The tag is set before setText because setText notifies the watchers at once, and
                // it is removed afterwards so later typing is handled normally.
                setTag(SEARCH_ALREADY_SUBMIT)
                setText(query)
                // Moves the cursor to the end of the new text.
                setSelection(query.length)
                if (query.isEmpty()) resetUI(true)
                else performSearch(query)
                setTag(null)
            }
        }
    }


    /**
     * Shows the no-data view and sends a no-results event only when all three result containers
     * exist and are hidden; a missing container counts as not hidden.
     */
    private fun noDataFound() {
        val chefsContainerVisible = binding.containerChefs?.root?.isVisible
        val dishesContainerVisible = binding.containerDishes?.root?.isVisible
        val restaurantContainerVisible = binding.containerReservation?.root?.isVisible

        val noDataFound =
            chefsContainerVisible == false && dishesContainerVisible == false && restaurantContainerVisible == false
        containerNoDataFound(noDataFound)
        if (noDataFound) {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.NO_RESULTS, query)
        }
    }

    /**
     * Reloads history into the adapter and shows the history section; an exception inside the
     * callback is printed and not rethrown. With an empty search it also clears the chef and dish
     * lists and hides their containers and the no-data view.
     */
    private fun resetUI(isSearchEmpty: Boolean) {
        vm.searchRepository.findAllSearchHistory {
            try {
                containerRecentSearchVisibility(true)
                showRecentSearchTitle(it.isNotEmpty())
                searchHistoryAdapter?.add(ArrayList(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (isSearchEmpty) {
            searchChefsAdapter?.clearAll()
            searchDishAdapter?.clearAll()
            containerChefs(false)
            containerDishes(false)
            containerNoDataFound(false)
        }
    }

    /**
     * Adds the query to history unless all three result containers are hidden, so a query that
     * found nothing is not recorded. Blank queries are never stored.
     */
    @Suppress("CascadeIf")
    private fun saveQuery() {
        val chefsContainerVisible = binding.containerChefs?.root?.isVisible
        val dishesContainerVisible = binding.containerDishes?.root?.isVisible
        val reservationContainerVisible = binding.containerReservation?.root?.isVisible

        if (chefsContainerVisible == false && dishesContainerVisible == false && reservationContainerVisible == false) return

        if (query.trim().isNotEmpty()) {
            vm.searchRepository.insert(query)
        }
    }

    /**
     * Stores the query when chef or dish results are visible. When both are hidden it removes the
     * query from history instead, unless the last view was destroyed during a load.
     */
    private fun saveOrDeleteQuery() {
        if (query.trim().isNotEmpty()) {

            val chefsContainerVisible = binding.containerChefs?.root?.isVisible
            val dishesContainerVisible = binding.containerDishes?.root?.isVisible

            if (chefsContainerVisible == false && dishesContainerVisible == false) {
                if (!isConnectionInterrupted) {
                    deleteHistoryItem(query)
                }
                return
            }
            vm.searchRepository.insert(query)
        }
    }

    private fun containerNoDataFound(show: Boolean) {
        binding.containerNoDataFound?.root?.isVisible = show
    }

    fun containerChefs(show: Boolean) {
        binding.containerChefs?.root?.isVisible = show
    }

    private fun containerDishes(show: Boolean) {
        binding.containerDishes?.root?.isVisible = show
    }

    /**
     * Hiding the reservation container also hides the full-screen reservation progress, so it
     * cannot stay visible over other tabs.
     */
    private fun containerReservation(show: Boolean) {
        binding.containerReservation?.root?.isVisible = show
        if (!show) {
            binding.pbReservation?.root?.isVisible = false
        }
    }

    private fun pbChef(show: Boolean) {
        binding.containerChefs?.pbChef?.isVisible = show
    }

    private fun pbDish(show: Boolean) {
        binding.containerDishes?.pbDish?.isVisible = show
    }

    /**
     * A first-page load uses the full-screen progress; a paged load uses a loading row added to or
     * removed from the end of the adapter.
     */
    private fun pbReservation(show: Boolean) {
        val pagination = (vm.searchForReservationPaging.isPagination())
        binding.pbReservation?.root?.isVisible = !pagination && show
        if (pagination) {
            if (show) reservationAdapter?.addLoadMoreProgress()
            else reservationAdapter?.removeLoadMoreProgress()
        }
    }

    private fun visibilityForTabs() {
        with(binding) {
            // The pickup tab is shown only when the preference enabling pickup is set.
            tvPickUp?.isVisible = prefsDao.pickupFeatureEnabledInApp
        }
    }

    /**
     * Showing the history section hides the chef and dish containers, so history and results never
     * show together. The pickup tab's visibility is refreshed on every call.
     */
    private fun containerRecentSearchVisibility(show: Boolean) {
        binding.containerRecentSearch?.root?.isVisible = show
        visibilityForTabs()
        if (show) {
            containerChefs(false)
            containerDishes(false)
        }
    }

    override fun setUp() = Unit

    /**
     * Each tab button switches the tab and re-runs the current query, which performSearch ignores
     * if blank.
     */
    override fun listeners() {
        binding.tvDelivery.setOnClickListener {
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.DELIVERY_BUTTON,
                "delivery_btn_search"
            )

            // Updates the chef adapter's pickup flag before the new search fills it.
            searchChefsAdapter?.isPickUp = false
            onTabSelected(it.id)
            performSearch(query)
        }
        binding.tvPickUp.setOnClickListener {
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.PICKUP_BUTTON,
                "pickup_btn_search"
            )

            searchChefsAdapter?.isPickUp = true
            onTabSelected(it.id)
            performSearch(query)
        }
        binding.tvReservation?.setOnClickListener {
            searchChefsAdapter?.isPickUp = true
            onTabSelected(it.id)
            performSearch(query)
        }

        binding.backBTN?.setOnClickListener {
            // Back pops the host activity's fragment back stack.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.containerRecentSearch?.clearAllBTN?.run {
            setOnClickListener {
                // Clears the list on screen and the stored history table, then hides the
                // recent-search title.
                searchHistoryAdapter?.clearAll()
                vm.searchRepository.deleteAllSearchHistoryTable()
                showRecentSearchTitle(false)
            }
        }

        binding.btnFilter.setOnClickListener {
            val bundle = Bundle()
            // Only cuisines flagged isCuisine are passed to the filter sheet under "data".
            bundle.putParcelableArrayList("data", vm.getCuisine().filter { it.isCuisine } as ArrayList<Cuisine>)
            bundle.putBoolean("isAppArabic", isAppArabic())
            bundle.putSerializable("filter_type", FilterScreenType.SEARCH)

            // The "filter" tag check stops a second sheet from opening while one is showing.
            if (childFragmentManager.findFragmentByTag("filter") == null) {
                FilterBottomSheetFragment().apply {
                    arguments = bundle
                    callback = callbackFilterBottomSheetFragment
                }.show(childFragmentManager, "filter")
            }
        }
    }

    /**
     * Runs when the filter sheet reports back: it resubmits the field's current text and refreshes
     * the badge.
     */
    private val callbackFilterBottomSheetFragment: () -> Unit = {
        setQuery(binding.searchBar.searchET.text?.toString() ?: "")
        setFilterCountBadge()
    }

    /**
     * The selected tab is kept in the view model, so it outlives view rebuilds and is what
     * callSearchAPI and the callbacks read.
     */
    private fun setSelectedTab(tabs: SearchTabs) {
        vm.selectedTab = tabs
    }

    /**
     * Records the delivery choice in HomeViewModel, updates the tab styling, shows the filter
     * button and hides reservation results. Chef and dish containers are shown only when there is
     * a query.
     */
    private fun showDeliveryTab() = with(binding) {
        homeViewModel.userSelectDeliveryTab(true)
        setSelectedTab(SearchTabs.DELIVERY)
        tabSelected(tvDelivery)
        tabUnselected(tvPickUp)
        tabUnselected(tvReservation)
        btnFilter.visibility = View.VISIBLE
        containerReservation(false)
        containerChefs(query.isNotEmpty())
        containerDishes(query.isNotEmpty())
    }

    /**
     * The same as showDeliveryTab, but records pickup in HomeViewModel and highlights the pickup
     * tab.
     */
    private fun showPickupTab() = with(binding) {
        homeViewModel.userSelectPickupTab(true)
        setSelectedTab(SearchTabs.PICKUP)
        tabUnselected(tvDelivery)
        tabSelected(tvPickUp)
        tabUnselected(tvReservation)
        btnFilter.visibility = View.VISIBLE
        containerReservation(false)
        containerChefs(query.isNotEmpty())
        containerDishes(query.isNotEmpty())
    }

    /**
     * Hides the filter button and badge and does not update HomeViewModel. The chef and dish
     * containers follow the query here as well, and the next reservation search hides them.
     */
    private fun showReservationTab() = with(binding) {
        setSelectedTab(SearchTabs.RESERVATION)
        tabUnselected(tvDelivery)
        tabUnselected(tvPickUp)
        tabSelected(tvReservation)
        btnFilter.visibility = View.GONE
        tvBadge.visibility = View.GONE
        containerReservation(true)
        containerChefs(query.isNotEmpty())
        containerDishes(query.isNotEmpty())
    }

    /**
     * Maps a clicked tab view id to its tab; any other id does nothing.
     */
    private fun onTabSelected(viewId: Int) = when (viewId) {
        R.id.tvDelivery -> showDeliveryTab()
        R.id.tvPickUp -> showPickupTab()
        R.id.tvReservation -> showReservationTab()
        else -> Unit
    }

    private fun tabSelected(tabSelected: TextView?): TextView? {
        tabSelected?.apply {
            background = ContextCompat.getDrawable(context, R.drawable.aval_selected_15_dark)
            setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
        }
        return tabSelected
    }

    private fun tabUnselected(tabUnselected: TextView?): TextView? {
        tabUnselected?.apply {
            background = null
            setTextColor(
                ContextCompat.getColor(context, R.color.twilightlavender)
            )
        }
        return tabUnselected
    }

    /**
     * The interrupted-load check must read the progress bars before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        handleInterruptConnection()
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onAvailableNetwork() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A progress bar that is visible or missing counts as an interrupted load, because the test is
     * != false.
     */
    private fun handleInterruptConnection() {
        val chefContainerProgress = binding.containerChefs?.pbChef?.isVisible
        val dishContainerProgress = binding.containerDishes?.pbDish?.isVisible
        isConnectionInterrupted =
            chefContainerProgress != false || dishContainerProgress != false
    }

    /**
     * Sets activated, enabled and focusable on the search bar container together, then asks for a
     * new layout.
     */
    private fun disableSearchView(disable: Boolean) {
        with(binding.searchBar.root) {
            isActivated = !disable
            isEnabled = !disable
            isFocusable = !disable
            requestLayout()
        }
    }

    /**
     * Removes a query from the history list. Only when that removal succeeds are the title
     * refreshed and the stored row deleted.
     */
    fun deleteHistoryItem(model: String) {
        searchHistoryAdapter?.removeItem(model, onSuccessRemove = {
            showRecentSearchTitle(it.isNotEmpty())
            vm.searchRepository.delete(model)
        })
    }

    /**
     * Group items open the listing screen and return early without blocking taps. Other items
     * block taps, record the query and start the flow for the item type. The flag is reset one
     * second later by a handler on the current thread's looper.
     */
    override fun onItemClick(view: View, position: Int) {
        reservationAdapter?.getItem(position)?.let { item ->
            if (!enableClick) return
            saveQuery()
            if (item.isGroupType) {
                ReservationListingActivity.startActivity(
                    requireActivity(),
                    item.name,
                    item.id.toInt(),
                    item.coverPicture,
                    true
                )
                return
            } else {
                enableClick = false
                googleAnalyticsManager.sendEvent(AnalyticsEvent.VIEW_RESERVATION, item.name)

                when (item.type?.toIntOrNull()) {
                    //  Service and Pickup
                    4 -> {
                        // The reservation type is lower-cased with the default locale before
                        // matching; unknown values do nothing.
                        when (item.reservationType?.lowercase(Locale.getDefault())) {
                            "guest", "table" -> {
                                ReservationActivity.startActivity(
                                    requireActivity(),
                                    item.id,
                                    "0",
                                    "0"
                                )
                            }

                            "pickup" -> {
                                // For pickup, the host activity returns RESULT_OK with the item id
                                // under "chefId" and finishes.
                                val returnIntent = Intent()
                                returnIntent.putExtra("chefId", item.id)
                                activity?.setResult(
                                    Activity.RESULT_OK, returnIntent
                                )
                                activity?.finish()
                            }
                        }
                    }
                    //  Concert and Camp
                    5 -> {
                        // Defaults to NORMAL and switches to CONCERT or CAMP only when the
                        // lower-cased event type matches exactly.
                        var reservationType =
                            com.renvonex.the_chefz.ui.reservation.details.ReservationType.NORMAL
                        if (item.eventType?.lowercase(Locale.getDefault()) == "concert") reservationType =
                            ReservationType.CONCERT
                        else if (item.eventType?.lowercase(Locale.getDefault()) == "camp") reservationType =
                            ReservationType.CAMP
                        ReservationActivity.startActivity(
                            requireActivity(),
                            item.id,
                            "0",
                            "0",
                            reservationType
                        )
                    }
                }
            }
        }
        Looper.myLooper()?.let {
            Handler(it).postDelayed({
                enableClick = true
            }, 1000)
        }
    }
}
