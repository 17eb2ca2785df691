/*
 * Searches one branch's dishes by typed text and shows the results as pages in a RecyclerView,
 * with dish favorites, dish profiles and review lists reachable from each row. The branch id comes
 * from the intent that createIntent builds, and no request is sent while it is null. Typed text
 * waits 500 ms in a main-thread coroutine. performSearch then stores the query, resets paging and
 * asks SearchViewModel for a page, and the scroll pagination callback reuses the same stored
 * query. Results come back through the onLoading, onSuccess and onFailure callbacks. Favorite
 * changes return through favoriteLiveData, and observe uses it to update the adapter row at the
 * reported position.
 */
package com.renvonex.the_chefz.ui.search_dish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.databinding.ActivitySearchDishBinding
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.model.filter.DataItem
import com.renvonex.the_chefz.model.filter.FilterDishResponse
import com.renvonex.the_chefz.model.filter.mapToChefDishes
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.home.search_new.SearchViewModel
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.PaginationClass
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hideKeyBoard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SearchDishActivity : BaseActivity<ActivitySearchDishBinding>(ActivitySearchDishBinding::inflate),
    OnAdapterClickListener<ChefDishes>, OnItemClickListener {
    val viewModel: SearchViewModel by inject()
    private val favoriteViewModel: FavoriteViewModel by inject()
    /**
     * Shared search term: performSearch, the clear callback and the magnifier icon write it, every
     * page request reads it, and the no-results hint formats it.
     */
    private var query: String = ""
    private var adapter: SearchDishInsideChefAdapter? = null
    private var branchId: String? = null
    /**
     * Holds the pending delayed search so each new keystroke cancels the previous one and
     * onDestroy can stop it.
     */
    private var autoSearchJob: Job? = null
    private val paginationClass: PaginationClass = PaginationClass()
    private val googleAnalyticsManager: GoogleAnalyticsManager by inject()

    override fun listeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The branch id must be read before the first search, and the adapter must be attached
        // before any results arrive.
        extractVarsFromBundle()
        setupAdapter()
        setOnClickListener()
        // The first call runs with an empty query, so it loads the branch's dishes without a text
        // filter.
        searchForDish()
        onQueryListener()
        observe()
        // When the list scrolls for more, this searches again with the stored query and the
        // current paginationClass.pageNumber.
        paginationClass.setupPagination(binding.rvDish) {
            searchForDish()
        }
    }

    override fun setUp() {
    }

    private fun extractVarsFromBundle() {
        branchId = intent.getStringExtra(KEY_BRANCH_ID)
    }

    override fun onAvailableNetwork() {}

    override fun onUnavailableNetwork() {}

    override fun onBackPress() {}

    override fun onDestroy() {
        // The job runs in a standalone CoroutineScope that is not tied to the lifecycle, so
        // without this cancel a delayed search could touch binding after the activity is
        // destroyed.
        autoSearchJob?.cancel()
        super.onDestroy()
    }

    private fun setupAdapter() {
        adapter = SearchDishInsideChefAdapter(this, mutableListOf(), this, prefsDao)
        adapter?.setOnItemClickListener(this)
        binding.rvDish.adapter = adapter
    }

    private fun containerNoDataFoundVisibility(visibility: Boolean) {
        // The hint is rebuilt only when the container is shown, by formatting the current query
        // into the string resource as HTML.
        binding.containerNoDataFound.visibility = if (visibility) View.VISIBLE else View.GONE
        if (visibility) {
            binding.noResultsHintTV.text =
                Html.fromHtml(getString(R.string.no_result_for_search_key, query))
        }
    }

    private fun setOnClickListener() {
        binding.backBTN.setOnClickListener { onBackPressed() }
    }

    private fun onQueryListener(
        onSearch: (String) -> Unit,
        onSearchCleared: (Boolean) -> Unit
    ) {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (!query.isNullOrBlank()) {
                    onSearch(query)
                }
                // Returning true marks the submit as handled, even when blank text was ignored.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only the last change in a burst triggers work: typing "pas" quickly searches
                // once, for "pas", 500 ms after the final key.
                autoSearchJob?.cancel()
                // Debounce typing before searching or clearing
                autoSearchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    if (newText?.trim()?.isEmpty() == true) {
                        // Blank text clears the search; the Boolean passed here is ignored by the
                        // callback that onQueryListener() supplies.
                        onSearchCleared.invoke(binding.searchView.query?.trim().isNullOrEmpty())

                    } else {
                        // Non-blank text is passed untrimmed, so a trailing space becomes part of
                        // the query.
                        onSearch(newText ?: "")
                    }
                }
                return true
            }
        })
        binding.searchView.findViewById<ImageView>(R.id.search_mag_icon)?.setOnClickListener {
            if (!binding.searchView.query.isNullOrBlank()) {
                query = binding.searchView.query.toString()
                onSearch.invoke(query)
            }
        }
        // Runs only if a query was already stored; during onCreate the query is empty, so nothing
        // is sent from here.
        if (query.trim().isNotEmpty())
            onSearch.invoke(query)
    }

    private fun performSearch(query: String) {
        this.query = query
        // Resetting first makes the request load the first page, so its results replace the list
        // instead of being appended.
        paginationClass.resetPagination()
        searchForDish()
    }

    private fun onLoading(it: Boolean) {
        // Later pages show a progress row at the end of the list, while the first page uses the
        // full-screen progress bar.
        if (paginationClass.isPagination())
            if (it) adapter?.addProgressItem() else adapter?.removeProgressItem()
        else
            binding.pb.root.visibility = if (it) View.VISIBLE else View.GONE
    }

    private fun onSuccess(data: ArrayList<DataItem>, query: String) {
        val newDishes = data.mapToChefDishes().toMutableList()
        // More pages are allowed only after a full page arrives: 20 items allow another request,
        // while 13 mark the end.
        paginationClass.updateNextPage(newDishes.size == PAGE_SIZE)
        if (paginationClass.isPagination()) {
            adapter?.addAll(newDishes)
        } else {
            // Analytics and the empty state apply only to the first page; the query parameter is
            // the term the request was made with.
            sendEvent(newDishes.isNotEmpty(), query)
            adapter?.addFirstPage(newDishes)
            // The empty state appears only for a non-blank query with zero results, so an empty
            // unfiltered list shows no hint.
            containerNoDataFoundVisibility(this.query.trim().isNotEmpty() && newDishes.isEmpty())
        }
    }

    private fun sendEvent(hasDishes: Boolean, query: String) {
        // The two events differ only in name; both carry the branch id and the search term.
        if (!hasDishes)
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.CHEF_SEARCH_HAS_NOT_DISH,
                "Chef_ID" to branchId.toString(), "Search_term" to query
            )
        else
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.CHEF_SEARCH_HAS_DISH, "Chef_ID" to branchId.toString(),
                "Search_term" to query
            )
    }

    private fun onFailure(data: FilterDishResponse) {
        Log.e("TAG", "onSuccess: $data")
    }

    private fun onQueryListener() {
        // Clearing resets the stored query and reloads the first page with no text filter, hiding
        // the keyboard.
        onQueryListener(onSearch = { query ->
            performSearch(query)
        }, onSearchCleared = {
            query = ""
            this@SearchDishActivity.hideKeyBoard()
            paginationClass.resetPagination()
            searchForDish()
        })
    }

    private fun observe() {
        favoriteViewModel.favoriteLiveData.observe(this) { it ->
            val item = it.item
            // Order matters: a successful response is handled first, then status 1032 logs the
            // user out, then 1042 and 1318 force the row's favorite flag on or off, and anything
            // else falls back to the item's own flag.
            when {
                it.success && item is StatusResponseFavorite && item.success -> {
                    if (item.favoriteType == FavoriteType.DISH) {
                        item.position
                        // A missing position falls back to row 0.
                        adapter?.updateItem(item.position ?: 0, item.isFavorite)
                    }
                }

                // The loginStatus check means the redirect to LoginActivity happens only while the
                // user is marked logged in, and the flag is then cleared.
                item is StatusResponseFavorite && item.status_code == 1032 && prefsDao.loginStatus -> {
                    prefsDao.loginStatus = false
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }

                item is StatusResponseFavorite && item.status_code == 1042 && item.position != null && item.favoriteType == FavoriteType.DISH -> {
                    adapter?.updateItem(item.position ?: 0, true)
                }

                item is StatusResponseFavorite && item.status_code == 1318 && item.position != null && item.favoriteType == FavoriteType.DISH -> {
                    adapter?.updateItem(item.position ?: 0, false)
                }

                else -> {
                    item?.position
                    if (item?.favoriteType == FavoriteType.DISH) {
                        // When item is null, the type check fails and nothing is updated.
                        adapter?.updateItem(item?.position ?: 0, item?.isFavorite == true)
                    }
                }
            }
        }
    }

    override fun onAdapterClick(t: ChefDishes, position: Int, view: View) {
        // A tap on the favourite button requests the opposite of the row's current flag; taps on
        // any other view open the dish profile with the id passed as a string.
        adapter?.let {
            when (view.id) {
                R.id.ibFavourite -> {
                    val id = it.getItem(position).id
                    id?.let { it1 ->
                        favoriteViewModel.addRemoveFavorite(
                            id = it1,
                            position = position,
                            favoriteType = FavoriteType.DISH,
                            isAdd = !it.getItem(position).favorite
                        )
                    }
                }

                else -> {
                    addFragment(NewDishProfileFragment(), bundle = bundleOf("dish_id" to t.id.toString()))
                }
            }
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        view?.let {
            when (it.id) {
                R.id.ibFavourite -> {
                    // This path treats getItem as nullable, and an unknown favorite flag counts as
                    // false, so the request adds the dish.
                    adapter?.let { it ->
                        val id = it.getItem(position)?.id
                        id?.let { id ->
                            val favorite = it.getItem(position)?.favorite ?: false
                            favoriteViewModel.addRemoveFavorite(
                                id = id,
                                position = position,
                                favoriteType = FavoriteType.DISH,
                                isAdd = !favorite
                            )
                        }
                    }
                }

                R.id.tvRateAverage, R.id.tvRateCount -> {
                    adapter?.let { it ->
                        val id = it.getItem(position)?.id
                        id?.let { id ->
                            addFragment(ReviewListFragment(), bundle = bundleOf(
                                "chefId" to -1,
                                "dishId" to id
                            )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun searchForDish() {
        // Without a branch id neither the request nor the analytics event is sent.
        branchId?.let {
            searchForDishesWithChefId(it, query)
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.SEARCH_CHEF_DISH
            )
        }
    }

    private fun searchForDishesWithChefId(
        id: String,
        query: String
    ) {
        // Arguments go in the order query, branch id, page, then the loading, success and failure
        // callbacks. The success lambda captures this request's query, so analytics reports the
        // term that produced the results.
        viewModel.searchForDishesWithChefId(
            query, id,
            paginationClass.pageNumber,
            {
                onLoading(it)
            }, { data ->
                onSuccess(data, query)
            }, {
                onFailure(it)
            }
        )
    }

    companion object {
        private const val KEY_BRANCH_ID = "KEY_BRANCH_ID"
        private const val PAGE_SIZE = 20
        /**
         * Builds the only intent form this screen reads: the branch id stored under KEY_BRANCH_ID.
         */
        fun createIntent(context: Context?, branchId: String) =
            Intent(context, SearchDishActivity::class.java).apply {
                putExtra(KEY_BRANCH_ID, branchId)
            }
    }
}
