/*
 * Shows a list of dishes for a category or a promotion, with optional tag filtering, paging and
 * favourite toggling. onCreate picks the data source from the fragment arguments and starts the
 * load before the view exists, and favoriteObserver, run from onViewCreated, renders the results
 * into DishesRecyclerAdapter and CategoryTagsAdapter. The dishesLoaded and tagsLoaded flags are
 * shared between the dishes and tags observers so that, for dishId 3, the progress indicator hides
 * only after both responses have arrived. Favourite clicks go through FavoriteViewModel, and its
 * result updates the row at the clicked position.
 */
package com.renvonex.the_chefz.ui.home.dishes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.databinding.FragmentDishesBinding
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.model.dishProfile.DishProfileData
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.model.search.dish.DataItem
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.tags.CategoryTagsAdapter
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.PaginationScrollListener
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DishesFragment : BaseFragment<FragmentDishesBinding>(FragmentDishesBinding::inflate),
    OnItemClickListener,
    OnAdapterClickListener<DataItem> {
    val viewModel: DishesViewModel by viewModel()
    var tagsLoaded = false
    var shouldHandlePagination = false
    val homeViewModel: HomeViewModel by sharedViewModel()
    private var dishesRecyclerAdapter: DishesRecyclerAdapter? = null
    var dishesLoaded: Boolean = false
    internal var tagsAdapter: CategoryTagsAdapter? = null
    private val favoriteViewModel: FavoriteViewModel by viewModel()
    var categoryName: String? = null

    /**
     * Returns the id of the first selected tag, or null when tags have not been loaded yet (no
     * adapter) or no tag is selected.
     */
    private fun getSelectedTagId(): String? {
        val adapter = tagsAdapter ?: return null
        return adapter.tags
            .firstOrNull { it.selected }
            ?.tagId
    }
    private fun share() {
        val metaData = HashMap<String, String>()
        // A missing dishId key reads as 0 and gives "0", while null arguments give the string
        // "null" from Kotlin's nullable toString.
        metaData["dishResult"] = arguments?.getInt("dishId").toString()
        metaData["name"] = categoryName.orEmpty()
        // Selected Tag
        getSelectedTagId()?.takeIf { it.isNotEmpty() }?.let {
            metaData["tagId"] = it
        }
        val branchIOManager = BranchIOManager(requireContext())
        branchIOManager.createLink(requireActivity(), data = metaData)
    }
    companion object {
        fun newInstance() = DishesFragment()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so only promotionId 0 or an absent key takes the
        // category path; any other value loads promotion dishes.
        val promotionId = arguments?.getInt("promotionId")
        categoryName = arguments?.getString("Dishname")
        if (promotionId == 0) {
            loadCategory()
        } else {
            loadPromotionDishes(promotionId.toString())
        }
    }

    /**
     * Promotion lists always page, so this must run before setUp for handlePagination to attach
     * its scroll listener. No tags are requested on this path.
     */
    private fun loadPromotionDishes(promotionIdInt: String) {
        shouldHandlePagination = true
        viewModel.getOfferDishes(
            homeViewModel.getDeliveryType(), arguments?.getString("tagId").intValue(-1), promotionIdInt
        )
        // Both flags are cleared so the progress gate in the observers starts from a clean state.
        dishesLoaded = false
        tagsLoaded = false
    }

    private fun loadCategory() {
        // dishId chooses the source: 1 is most popular, 2 is top rated, 3 is offers plus tags, and
        // any other value is offers only. Cases 1 and 2 leave shouldHandlePagination false, so
        // those lists never page.
        when (arguments?.getInt("dishId")) {
            1 -> {
                viewModel.getMostPopularDishes(homeViewModel.getDeliveryType())
            }

            2 -> {
                viewModel.getTopRated(homeViewModel.getDeliveryType())
            }

            3 -> {
                shouldHandlePagination = true
                viewModel.getOfferDishes(
                    homeViewModel.getDeliveryType(), arguments?.getString("tagId").intValue(-1), null
                )
                // Only dishId 3 requests tags. The tagId argument is passed along, for example
                // "5", so the tags response can relate to that preset tag.
                viewModel.getTags(arguments?.getString("tagId"))
                // Both flags are reset so that the dishes and tags observers each wait for the
                // other before hiding progress.
                dishesLoaded = false
                tagsLoaded = false
            }

            else -> {
                shouldHandlePagination = true
                viewModel.getOfferDishes(
                    homeViewModel.getDeliveryType(), arguments?.getString("tagId").intValue(-1), null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoriteObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reattaches adapters kept in fields to the freshly inflated views. With no dishes adapter
        // yet, progress stays visible until data arrives.
        dishesRecyclerAdapter?.let {
            binding.dishesRecyclerView.adapter = it
            binding.progressCircular.hide()
        } ?: binding.progressCircular.show()

        tagsAdapter?.let {
            binding.rvTags.adapter = it
            binding.rvTags.visibility = View.VISIBLE
        }
        // When the list already has rows, the dish held by HomeActivity, if any, becomes a
        // DataItem carrying only its id and favourite flag, which is passed to updateItem to
        // refresh that row. The unchecked cast throws if the host is not HomeActivity.
        dishesRecyclerAdapter?.let {
            if (it.itemCount > 0) {
                val dish = (activity as HomeActivity).dish
                val model = dish?.let { d ->
                    DataItem(
                        id = d.id,
                        isFavorite = d.isFavoritee
                    )
                }

                model?.let { item -> it.updateItem(item) }
            }
        }
        // Without a Dishname argument, the title falls back to the top-rated string.
        binding.tvTitle.text = categoryName ?: getString(R.string.top_rated)
    }

    override fun setUp() {
        binding.ibShare.setOnClickListenerWithDebounce {
            share()
        }
        binding.arrowBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        val linearLayoutManager = LinearLayoutManager(context)
        val verticalItemDecoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        verticalItemDecoration.setDrawable(
            resources.getDrawable(
                R.drawable.categories_item_decoration_height, requireContext().getTheme()
            )
        )
        binding.dishesRecyclerView.addItemDecoration(verticalItemDecoration)
        // A new adapter with an empty list replaces any earlier one. The later !! uses depend on
        // setUp having run first.
        dishesRecyclerAdapter = DishesRecyclerAdapter(requireContext(), ArrayList(), prefsDao, this)
        dishesRecyclerAdapter!!.setOnItemClickListener(this)
        binding.dishesRecyclerView.adapter = dishesRecyclerAdapter
        binding.dishesRecyclerView.layoutManager = linearLayoutManager
        // Pagination is attached only if onCreate's load set shouldHandlePagination beforehand.
        handlePagination(linearLayoutManager)
    }

    private fun handlePagination(linearLayoutManager: LinearLayoutManager) {
        // Categories 1 and 2 return here, so no scroll listener is added for them.
        if (!shouldHandlePagination) return

        binding.dishesRecyclerView.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            // More pages are requested only when a tag is selected. Without a tags adapter,
            // scrolling loads nothing further. The promotion id is sent only when it is non-zero.
            override fun loadMoreItems() {
                // load more only for filtered data
                tagsAdapter?.tags?.firstOrNull { it.selected }?.let { filteringTag ->
                    viewModel.getMoreDishItems(
                        homeViewModel.getDeliveryType(),
                        filteringTag.tagId,
                        arguments?.getInt("promotionId")?.takeIf { it != 0 }?.toString()
                    )
                }
            }

            // Paging stops once the view model reports no next page.
            override fun isLastPage(): Boolean {
                return !viewModel.haveNextPage
            }

            // Only a loading value of exactly true blocks another request; null counts as not
            // loading.
            override fun isLoading(): Boolean {
                return viewModel.observerLoading().value == true
            }
        })
    }

    private fun favoriteObserver() {
        viewModel.observeSearchResponse().observe(viewLifecycleOwner) {
            if (it.success) {
                dishesLoaded = true
                // For dishId 3, progress hides here only if the tags have already arrived.
                // Otherwise the tags observer hides it, since dishesLoaded is now true. Example:
                // tags arrive first, setting tagsLoaded true; then the dishes arrive, progress
                // hides and tagsLoaded is reset to false.
                when (arguments?.getInt("dishId")) {
                    3 -> {
                        if (tagsLoaded) {
                            binding.progressCircular.hide()
                            tagsLoaded = false
                        }
                    }

                    else -> {
                        binding.progressCircular.hide()
                    }
                }
                // The empty view shows only when the first page is empty. An empty later page
                // keeps the existing list visible.
                if (it.item?.data.isNullOrEmpty() && viewModel.isFirstPage()) {
                    binding.emptyViewContainer.show()
                    binding.dishesRecyclerView.hide()
                } else {
                    binding.emptyViewContainer.hide()
                    binding.dishesRecyclerView.show()
                }
                // isFirstPage decides whether the rows go through insertAll for a first page or
                // are appended with addAll for later pages.
                it.item?.data?.let { list ->
                    if (viewModel.isFirstPage()) {
                        dishesRecyclerAdapter!!.insertAll(list)
                    } else {
                        dishesRecyclerAdapter!!.addAll(list)
                    }
                }

            } else if (it.code == 10) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // The row to update comes from the position sent with the favourite request. Only DISH
        // results touch the list.
        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) {
            // On full success, the row takes the favourite state returned in the response.
            if (it.success && (it.item as? StatusResponseFavorite)?.success == true) {
                if ((it.item as? StatusResponseFavorite)?.favoriteType == FavoriteType.DISH) {
                    it.item?.apply {
                        val position = position
                        dishesRecyclerAdapter!!.updateItem(position, isFavorite)
                    }
                }
            } else if ((it.item as? StatusResponseFavorite)?.status_code == 1032 && prefsDao.loginStatus) {
                prefsDao.loginStatus = false
                val intent = Intent(requireContext(), LoginActivity::class.java)
                requireActivity().startActivity(intent)
                requireActivity().finish()
            } else if ((it.item as? StatusResponseFavorite)?.status_code == 1042) {
                it.item?.apply {
                    val position = position
                    if ((it.item as? StatusResponseFavorite)?.favoriteType == FavoriteType.DISH) {
                        dishesRecyclerAdapter!!.updateItem(position, true)
                    }
                }
            } else if ((it.item as? StatusResponseFavorite)?.status_code == 1318) {
                it.item?.apply {
                    val position = position
                    if ((it.item as? StatusResponseFavorite)?.favoriteType == FavoriteType.DISH) {
                        dishesRecyclerAdapter!!.updateItem(position, false)
                    }
                }
            } else {
                // Any other result restores the row to the isFavorite value the response returned.
                it.item?.apply {
                    val position = position
                    if ((it.item as? StatusResponseFavorite)?.favoriteType == FavoriteType.DISH) {
                        dishesRecyclerAdapter!!.updateItem(position, isFavorite)
                    }
                }
            }
        }
        // Tags arriving completes the other half of the progress gate described for the dishes
        // observer.
        viewModel.observerTags().observe(viewLifecycleOwner) {
            tagsLoaded = true
            if (dishesLoaded) {
                binding.progressCircular.hide()
                dishesLoaded = false
            }
            it.data?.takeIf { list-> list.isNotEmpty() }?.apply {
                binding.rvTags.visibility = View.VISIBLE
                // Prepends an "All" tag unless the first tag already has that name, so repeated
                // emissions do not stack duplicates. "All" starts selected only when no tagId
                // argument was given. The list is mutated in place.
                if (this.first()?.tagName != getString(R.string.all)) this.add(
                    0, TagModel(
                        null,
                        getString(R.string.all),
                        arguments?.getString("tagId").isNullOrEmpty()
                    )
                )
                // Each emission builds a new adapter, whose tag taps feed selectedTagChanged.
                tagsAdapter = CategoryTagsAdapter(this) { tag ->
                    selectedTagChanged(tag)
                }
                binding.rvTags.adapter = tagsAdapter
            }
        }
        // A tags error still counts as tags loaded, so progress is not left showing while waiting
        // for tags.
        viewModel.observerTagsError().observe(viewLifecycleOwner) {
            tagsLoaded = true
            if (dishesLoaded) {
                binding.progressCircular.hide()
                dishesLoaded = false
            }
        }
        // Scrolls the tag strip so the emitted position is visible; null is ignored.
        viewModel.observerTagPosition().observe(viewLifecycleOwner){
            if (it != null) {
                binding.rvTags.scrollToPosition(it)
            }
        }
    }

    internal fun selectedTagChanged(tag: TagModel) {
        // Clears the rows first so the filtered first page does not mix with the old list.
        dishesRecyclerAdapter!!.clearAll()
        viewModel.filterDishesWithTag(
            homeViewModel.getDeliveryType(), tag.tagId
        )
    }

    override fun listeners() {
        // Observed with the fragment itself as lifecycle owner rather than viewLifecycleOwner.
        // Every loading change toggles the progress indicator.
        viewModel.observerLoading().observe(this) {
            if (it) {
                binding.progressCircular.show()
            } else {
                binding.progressCircular.hide()
            }
        }
    }

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    override fun onItemClick(view: View?, position: Int) {

    }

    override fun onAdapterClick(t: DataItem, position: Int, view: View) {
        when (view.id) {
            R.id.ibFavourite -> {
                // A null or blank token means logged out. A dialog then offers a login, and no
                // favourite request is sent.
                val token = prefsDao.accessToken
                if (token.isNullOrBlank()) {
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            message = getString(R.string.you_have_to_log_in_first)
                            confirmText = R.string.login
                            cancelText = R.string.cancel
                            confirmClickListener {
                                startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }.create()
                        dialog.show()
                    }
                    return
                }
                t.id?.let { dishId ->
                    val isFav = t.isFavorite ?: false
                    favoriteViewModel.addRemoveFavorite(
                        id = dishId,
                        position = position,
                        favoriteType = FavoriteType.DISH,
                        isAdd = !isFav
                    )
                    if (!isFav) {
                        t.name?.let {
                            googleAnalyticsManager.sendEvent(
                                AnalyticsEvent.ADD_FAVORITE_DISH, it
                            )
                        }
                    }
                }
            }

            else -> {
                // Opens the dish profile only when both name and id are present. The id is passed
                // as the string "dish_id", together with the flag "dishes" set to true.
                val model = t.name?.let { dish -> t.id?.toString()?.let { id -> DishProfileData(dish, id) } }
                model?.let {
                    val bundle = Bundle()
                    bundle.putString("dish_id", model.id)
                    bundle.putBoolean("dishes", true)
                    replaceFragment(NewDishProfileFragment(), bundle = bundle)
                }

            }
        }
    }
}
