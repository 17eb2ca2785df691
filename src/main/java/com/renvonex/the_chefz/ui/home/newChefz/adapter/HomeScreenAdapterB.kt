/*
 * Renders the home screen as one vertical RecyclerView whose rows are the HomeItem entries in
 * items, each picking its layout through getViewType. onCreateViewHolder inflates the layout for
 * that view type, and onBindViewHolder sends the row to a bind method that casts the item to its
 * concrete model and fills the views. Sections that are still loading (isTemp true) show a running
 * shimmer, and sections that finished loading with no data are hidden. Horizontal sections restore
 * their scroll position from the shared scrollStates map on bind and write it back on scroll and
 * on recycle. removeLoadMoreItem and addLoadMoreItem add or remove a LoadMore row at the end of
 * the list.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.ChefsResponse
import com.renvonex.the_chefz.data.remote.model.newHome.CuisineResponse
import com.renvonex.the_chefz.data.remote.model.newHome.HomeCategoriesItem
import com.renvonex.the_chefz.data.remote.model.newHome.HomeItem
import com.renvonex.the_chefz.data.remote.model.newHome.LoadMore
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandsItem
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightItem
import com.renvonex.the_chefz.data.remote.model.newHome.ServiceItem
import com.renvonex.the_chefz.data.remote.model.newHome.Slider
import com.renvonex.the_chefz.data.remote.model.newHome.SliderItem
import com.renvonex.the_chefz.data.remote.model.newHome.TagsItem
import com.renvonex.the_chefz.data.remote.model.newHome.TrackingResponse
import com.renvonex.the_chefz.databinding.HomeLoadMoreBinding
import com.renvonex.the_chefz.databinding.ItemHomeCategoriesListBinding
import com.renvonex.the_chefz.databinding.ItemHomeChefBinding
import com.renvonex.the_chefz.databinding.ItemHomeCuisineListBinding
import com.renvonex.the_chefz.databinding.ItemHomeOrdersListBinding
import com.renvonex.the_chefz.databinding.ItemHomePopularListBinding
import com.renvonex.the_chefz.databinding.ItemHomePromotionListBinding
import com.renvonex.the_chefz.databinding.ItemHomeServicesListBinding
import com.renvonex.the_chefz.databinding.ItemHomeSliderListBinding
import com.renvonex.the_chefz.databinding.ItemHomeTagsListBinding
import com.renvonex.the_chefz.ui.custom.pluto.listeners.OnItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.cuisines.CuisinesAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.orders.OrdersAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.popular.PopularBrandsAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.promotion.PromotionHighlightsAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.services.ServicesAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.sliders.SliderAdapter
import com.renvonex.the_chefz.ui.home.newChefz.category.HomeCategoryAdapter
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.roundOneValue
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showImageGlideNoOverride
import com.renvonex.the_chefz.utils.extentions.visibile

/**
 * Callers own items and may change it outside the adapter, so they must notify the adapter
 * themselves unless they use the load-more helpers. scrollStates is handed in from outside, so
 * saved positions can outlive the adapter. isPickUp is a var that bindChefView reads on every
 * bind.
 */
class HomeScreenAdapterB(
    var items: MutableList<HomeItem>,
    prefsDao: PrefsDao,
    val clickListener: ItemClickListener,
    val scrollStates: HashMap<String, Parcelable>,
    var isPickUp: Boolean,
) : BaseHomeAdapter() {
    /**
     * Computed once from the stored language code and handed to ServicesAdapter and SliderAdapter.
     * A language change after construction only shows up once a new adapter is created.
     */
    val isArabic = prefsDao.getCurrentLanguage() == "ar"
    /**
     * Read once at construction. A blank or null token turns off the favourite-button flag in chef
     * rows and in the tags header, and a later login is not reflected until the adapter is
     * rebuilt.
     */
    private val accessToken = prefsDao.accessToken

    /**
     * A single lazily built MATCH_PARENT by WRAP_CONTENT params object that every section row is
     * given when its height is not already WRAP_CONTENT.
     */
    private val wrapContentLayoutParams: ViewGroup.LayoutParams by lazy {
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Gives BaseHomeAdapter the live list itself, not a snapshot, so it sees every change made to
     * items.
     */
    override fun getAdapterItems(): List<HomeItem> {
        return items
    }

    /**
     * The view type is a layout resource id, as returned by getViewType in getItemViewType, so
     * each branch inflates the binding for that same layout. The parent is passed with
     * attachToRoot false, so the inflated root takes its layout params from the parent without
     * being attached, which RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            when (viewType) {
                // Chef rows and any view type not listed below share this layout. onBindViewHolder
                // also falls back to bindChefView, so the two fallbacks stay consistent.
                R.layout.item_home_chef -> {
                    ItemHomeChefBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_cuisine_list -> {
                    ItemHomeCuisineListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_tags_list -> {
                    ItemHomeTagsListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_popular_list -> {
                    ItemHomePopularListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_promotion_list -> {
                    ItemHomePromotionListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_categories_list -> {
                    ItemHomeCategoriesListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_services_list -> {
                    ItemHomeServicesListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_orders_list -> {
                    ItemHomeOrdersListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                R.layout.item_home_slider_list -> {
                    ItemHomeSliderListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }

                // The load-more row is inflated with no extra setup. bindLoadMoreItem only binds
                // it and sets nothing.
                R.layout.custom_load_more -> HomeLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                ).root
                else -> {
                    // Fallback for unknown view types. Binding it still casts the item to Chef, so
                    // an unknown type whose item is not a Chef throws a ClassCastException in
                    // bindChefView.
                    ItemHomeChefBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).root
                }
            },
        )
    }

    /**
     * Dispatches on the same layout-id view type that onCreateViewHolder used, so the holder's
     * view always matches the binding class that each bind method passes to bind().
     */
    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // A holder without a current adapter position has nothing valid to show, so binding is
        // skipped and the holder keeps whatever it showed before.
        if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return

        when (getItemViewType(position)) {
            R.layout.item_home_chef -> {
                bindChefView(holder, position)
            }

            R.layout.item_home_cuisine_list -> {
                bindCuisineListView(holder, position)
            }

            R.layout.item_home_tags_list -> {
                bindTagsView(holder, position)
            }

            R.layout.item_home_services_list -> {
                bindServicesListView(holder, position)
            }

            R.layout.item_home_promotion_list -> {
                bindPromotionHighlightsListView(holder, position)
            }

            R.layout.item_home_popular_list -> {
                bindPopularBrandsListView(holder, position)
            }

            R.layout.item_home_categories_list -> {
                bindCategoriesView(holder, position)
            }

            R.layout.item_home_orders_list -> {
                bindOrdersListView(holder, position)
            }

            R.layout.item_home_slider_list -> {
                bindSliderListView(holder, position)
            }

            R.layout.custom_load_more -> {
                bindLoadMoreItem(holder, position)
            }

            else -> {
                // Mirrors the fallback in onCreateViewHolder.
                bindChefView(holder, position)
            }
        }
    }

    /**
     * Only attaches the generated binding to the view. The row has no data to fill.
     */
    private fun bindLoadMoreItem(holder: HomeViewHolder, position: Int) {
        HomeLoadMoreBinding.bind(holder.itemView)
    }

    /**
     * The cast assumes the item at a chef view-type position is a Chef. A temporary chef collapses
     * the whole row, and a real one fills the name, cuisines, images, distance, rating, favourite
     * state, promotion badge and offer label.
     */
    private fun bindChefView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeChefBinding.bind(holder.itemView)
        val item: Chef = items[position] as Chef

        // Temporary entries pass false to gone for the whole itemView, and real entries pass true
        // before their fields are filled.
        if (item.isTemp == true) {
            holder.itemView.gone(false)
        } else {
            holder.itemView.gone(true)
            binding.tvName.text = item.name
            // Joined from the chef's cuisine names. See getCategoriesText.
            binding.tvCategories.text = getCategoriesText(item)
            binding.ivProfilePic.loadCircleImageGlide(item.profilePicture, null)
            binding.ivCover.showImageGlideNoOverride(
                item.coverPicture,
                binding.ivCover,
                binding.ivCover.context,
            )

            // The icon is picked from isFavorite, and a null value shows the non-favourite
            // drawable.
            binding.ibFavourite.setImageResource(
                if (item.isFavorite == true) R.drawable.fav_new else R.drawable.non_fav_new,
            )

            // Each bind resets the row to the idle favourite state. The progress indicator gets
            // the false flag, undoing the swap made by the favourite click handler below when a
            // recycled view is reused.
            binding.pbProgress.gone(false)
            // The favourite button's flag is true only when an access token exists.
            binding.ibFavourite.gone(!accessToken.isNullOrBlank())
            // Distance and its location icon are toggled as a pair, so a chef with no distance
            // string shows neither.
            if (item.distance.isNullOrEmpty()) {
                binding.tvItemDistance.visibile(false)
                binding.icLocation.visibile(false)
            } else {
                binding.tvItemDistance.visibile(true)
                binding.icLocation.visibile(true)
                // The distance string goes through doubleValue and roundOneValue, and the result
                // is followed by a space and the localized km string.
                binding.tvItemDistance.text =
                    item.distance.doubleValue().roundOneValue().toString() + " " + binding.tvItemDistance.context.getString(
                        R.string.km,
                    )
            }
            // The rating text is the avgReview string as received, and it is shown together with
            // its star icon only when the string is not empty.
            if (item.avgReview.isNullOrEmpty()) {
                binding.tvRateAverage.visibile(false)
                binding.ivRate.visibile(false)
            } else {
                binding.tvRateAverage.visibile(true)
                binding.ivRate.visibile(true)
                binding.tvRateAverage.text =
                    item.avgReview.toString()
            }

            // A count of exactly "0" is treated like a missing count. For example, "12" is shown
            // as "( 12 )", while "0" hides the label.
            if (item.reviewCount.isNullOrEmpty() || item.reviewCount == "0") {
                binding.tvRateCount.visibile(false)
            } else {
                binding.tvRateCount.visibile(true)
                binding.tvRateCount.text =
                    "( " + item.reviewCount + " )"
            }

            // The click hands over the bound Chef object itself, not its position.
            binding.mainView.setOnClickListener {
                clickListener.onChefClicked(item)
            }

            // Reports the adapter position captured at bind time with a null adapter. The handler
            // then gives the button the false flag and the progress indicator the true flag until
            // the next bind resets them.
            binding.ibFavourite.setOnClickListener {
                clickListener.onFavClicked(adapter = null, position = position)
                binding.ibFavourite.gone(false)
                binding.pbProgress.gone(true)
            }

            // The promotion icon appears only for delivery, not pick-up, and only when
            // isValidPromotion holds and the promotion has an image. Every other case makes the
            // icon invisible, which keeps its space in the layout.
            if (!isPickUp && item.isValidPromotion()) {
                // If promotionSetting or its image is null, the elvis branch runs and the icon is
                // made invisible.
                item.promotionSetting?.image?.let {
                    binding.freeDeliveryIcon.show()
                    binding.freeDeliveryImage.loadCircleImageGlide(it, null)
                } ?: binding.freeDeliveryIcon.invisible()
            } else {
                binding.freeDeliveryIcon.invisible()
            }
            // A null isPromoted counts as false.
            binding.promoted.gone(item.isPromoted ?: false)

            // Sets the same visibility as the block below, which also sets the text.
            if (item.offerEnabled)
                binding.offersText.visibility = View.VISIBLE
            else
                binding.offersText.visibility = View.INVISIBLE

            // The label reads offerText, then "% ", then the localized off string. For example,
            // offerText "20" gives "20% " followed by that string. INVISIBLE rather than GONE
            // keeps the label's space in the layout when there is no offer.
            if (item.offerEnabled) {
                binding.offersText.visibility = View.VISIBLE
                binding.offersText.text =
                    item.offerText + "% " + binding.offersText.context.getString(R.string.off_capital)
            } else
                binding.offersText.visibility = View.INVISIBLE
        }
    }

    /**
     * The item is a CuisineResponse, and the same isHideItem result decides both the row's
     * visibility and whether the shimmer is stopped.
     */
    private fun bindCuisineListView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeCuisineListBinding.bind(holder.itemView)
        val item = items[position] as CuisineResponse
        // Hidden only when loading has finished and allCuisines is null or empty. homeCuisines
        // being empty does not hide the row.
        holder.itemView.visibility = if (isHideItem(item.isTemp, item.allCuisines)) View.GONE else View.VISIBLE
        if (isHideItem(item.isTemp, item.allCuisines)) {
            hideShimmerView(binding.shimmerHolder)
        } else {
            // Restores wrap-content height on a row whose params carry a different height, so a
            // reused holder sizes to its content.
            if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.itemView.layoutParams = wrapContentLayoutParams
            }
            // While loading, the shimmer runs and the list is hidden. Once loaded, the list is
            // shown and the shimmer stopped, even if homeCuisines is null and no adapter gets set.
            if (item.isTemp == true) {
                showShimmerView(binding.shimmerHolder)
                binding.rvItems.visibile(false)
            } else {
                item.homeCuisines?.let { supermarketCategories ->
                    binding.rvItems.apply {
                        // This section uses the holder's peekingLayoutManagerCuisens for layout,
                        // but the scroll state below is saved from and restored to
                        // holder.layoutManager.
                        layoutManager = holder.peekingLayoutManagerCuisens
                        // If allCuisines is null, the RecyclerView is given a null adapter and
                        // shows no items.
                        adapter = item.allCuisines?.let { allCuisines ->
                            CuisinesAdapter(
                                items = supermarketCategories,
                                allCuisines = allCuisines,
                                clickListener = clickListener,
                            )
                        }
                        // A saved state under the key "cuisine" is restored. Without one, the list
                        // starts at position 0.
                        holder.layoutManager?.apply {
                            scrollStates["cuisine"]?.let { state -> onRestoreInstanceState(state) } ?: run { scrollToPosition(0) }
                        }

                        // Each bind adds another listener to the same RecyclerView. Every listener
                        // writes the same key, so they all store the same state.
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // The state is saved on each scroll-state change. If the layout
                                // manager is null, the return keeps whatever was saved before.
                                scrollStates["cuisine"] = (holder.layoutManager)?.onSaveInstanceState() ?: return
                            }
                        })
                    }
                }
                binding.rvItems.visibile(true)
                hideShimmerView(binding.shimmerHolder)
            }
        }
    }

    /**
     * Same flow as the cuisine section with the key "popular". The title and list are also hidden
     * directly whenever the item is temporary or has no brands.
     */
    private fun bindPopularBrandsListView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomePopularListBinding.bind(holder.itemView)
        val item = items[position] as PopularBrandsItem
        // The title is shown only for a loaded item with brands. During loading the shimmer stands
        // in for it.
        binding.tvTitle.visibility =
            if (item.isTemp || item.popularBrands.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE

        binding.rvItems.visibility =
            if (item.isTemp || item.popularBrands.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE

        // For example, isTemp true hides nothing and starts the shimmer, while isTemp false with
        // an empty popularBrands hides the whole row.
        holder.itemView.visibility = if (isHideItem(item.isTemp, item.popularBrands)) View.GONE else View.VISIBLE
        if (isHideItem(item.isTemp, item.popularBrands)) {
            hideShimmerView(binding.shimmerHolder)
        } else {
            if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.itemView.layoutParams = wrapContentLayoutParams
            }
            if (item.isTemp == true) {
                showShimmerView(binding.shimmerHolder)
            } else {
                // The layout manager and the saved state both use holder.layoutManager here, so
                // the restored position applies to the manager that lays out this list.
                item.popularBrands?.let { brands ->
                    binding.rvItems.apply {
                        layoutManager = holder.layoutManager
                        adapter = PopularBrandsAdapter(
                            brands,
                            clickListener = clickListener,
                        )
                        holder.layoutManager?.apply {
                            scrollStates["popular"]?.let { state -> onRestoreInstanceState(state) } ?: run { scrollToPosition(0) }
                        }

                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                scrollStates["popular"] = (holder.layoutManager)?.onSaveInstanceState() ?: return
                            }
                        })
                    }
                }
                hideShimmerView(binding.shimmerHolder)
            }
        }
    }

    /**
     * Same flow as the popular brands section with the key "promotion". There is no title to
     * toggle, only the list and the shimmer.
     */
    private fun bindPromotionHighlightsListView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomePromotionListBinding.bind(holder.itemView)
        val item = items[position] as PromotionHighlightItem

        // The list is hidden for a temporary item or an empty one. Only a loaded item with
        // highlights shows it.
        binding.rvItems.visibility =
            if (item.isTemp || item.promotionHighlights.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE

        // Loading rows stay visible so the shimmer can show, and empty loaded rows are removed
        // from view.
        holder.itemView.visibility = if (isHideItem(item.isTemp, item.promotionHighlights)) View.GONE else View.VISIBLE
        if (isHideItem(item.isTemp, item.promotionHighlights)) {
            hideShimmerView(binding.shimmerHolder)
        } else {
            if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.itemView.layoutParams = wrapContentLayoutParams
            }
            if (item.isTemp == true) {
                showShimmerView(binding.shimmerHolder)
            } else {
                item.promotionHighlights?.let { promotionHighlights ->
                    binding.rvItems.apply {
                        layoutManager = holder.layoutManager
                        adapter = PromotionHighlightsAdapter(
                            promotionHighlights,
                            clickListener = clickListener,
                        )
                        holder.layoutManager?.apply {
                            scrollStates["promotion"]?.let { state -> onRestoreInstanceState(state) } ?: run { scrollToPosition(0) }
                        }

                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                scrollStates["promotion"] = (holder.layoutManager)?.onSaveInstanceState() ?: return
                            }
                        })
                    }
                }
                hideShimmerView(binding.shimmerHolder)
            }
        }
    }

    /**
     * The safe cast makes a non-HomeCategoriesItem at this position bind nothing, rather than
     * throw.
     */
    private fun bindCategoriesView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeCategoriesListBinding.bind(holder.itemView)
        (items[position] as? HomeCategoriesItem)?.let { item ->
            binding.categoriesList.apply {
                // A new two-column vertical staggered grid and a new HomeCategoryAdapter are built
                // on every bind, so no scroll position is kept for this section.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                val adapter = HomeCategoryAdapter(clickListener)
                // The list's flag is true only when there are categories. submitList hands the
                // list to the adapter, which is then attached to the RecyclerView.
                binding.categoriesList.gone(item.categories.isNotEmpty())
                adapter.submitList(item.categories)
                binding.categoriesList.adapter = adapter
            }
        }
    }

    /**
     * Header row with the title, favourite and filter buttons, and a badge counting the active
     * filters.
     */
    private fun bindTagsView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeTagsListBinding.bind(holder.itemView)

        binding.tvTitle.visibile(true)
        // The same login rule as in chef rows: the favourite flag depends on a non-blank access
        // token.
        binding.ibFavorite.gone(!accessToken.isNullOrBlank())
        binding.ibFavorite.setOnClickListener { clickListener.onFavoriteIconClicked() }
        binding.ibFilter.setOnClickListener { clickListener.onFilterClicked() }
        val item = items[position] as TagsItem
        // For example, numberOfFilters 3 shows "3". At 0 the badge is hidden, so it never shows
        // "0".
        binding.tvBadge.text = "${item.numberOfFilters}"
        binding.tvBadge.visibile(item.numberOfFilters > 0)
    }

    /**
     * Same visibility and shimmer flow as the other list sections, with the key "service". The
     * title is hidden while loading and shown once loaded.
     */
    private fun bindServicesListView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeServicesListBinding.bind(holder.itemView)
        val item = items[position] as ServiceItem
        holder.itemView.visibility = if (isHideItem(item.isTemp, item.services)) View.GONE else View.VISIBLE
        if (isHideItem(item.isTemp, item.services)) {
            hideShimmerView(binding.shimmerHolder)
        } else {
            if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.itemView.layoutParams = wrapContentLayoutParams
            }
            // While loading, the list and title are hidden and only the shimmer shows.
            if (item.isTemp == true) {
                showShimmerView(binding.shimmerHolder)
                binding.rvItems.visibile(false)
                binding.tvTitle.visibile(false)
            } else {
                // Only the adapter is replaced here. The RecyclerView keeps the layout manager it
                // already had, and the scroll state is saved and restored through
                // holder.layoutManager.
                item.services?.let { services ->
                    binding.rvItems.adapter =
                        ServicesAdapter(
                            services,
                            clickListener,
                            isArabic,
                        )
                    holder.layoutManager?.apply {
                        scrollStates["service"]?.let { state -> onRestoreInstanceState(state) } ?: run { scrollToPosition(0) }
                    }

                    // As in the other sections, each bind adds another listener that writes the
                    // key "service".
                    binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            scrollStates["service"] = (holder.layoutManager)?.onSaveInstanceState() ?: return
                        }
                    })
                }
                binding.rvItems.visibile(true)
                binding.tvTitle.visibile(true)
                hideShimmerView(binding.shimmerHolder)
            }
        }
    }

    /**
     * The item is a TrackingResponse. The hide check only sets visibility and stops the shimmer,
     * and the binding below runs in every case.
     */
    private fun bindOrdersListView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeOrdersListBinding.bind(holder.itemView)
        val item = items[position] as TrackingResponse
        // An order list that finished loading with no items hides the row.
        holder.itemView.visibility = if (isHideItem(item.isTemp, item.items)) View.GONE else View.VISIBLE
        if (isHideItem(item.isTemp, item.items)) {
            hideShimmerView(binding.shimmerHolder)
        }

        if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            holder.itemView.layoutParams = wrapContentLayoutParams
        }
        // A temporary item shows the shimmer and hides the list. A loaded item binds its orders
        // and then decides the list's visibility from their count.
        if (item.isTemp == true) {
            showShimmerView(binding.shimmerHolder)
            binding.rvItems.visibile(false)
        } else {
            item.items?.let { orders ->
                binding.rvItems.apply {
                    layoutManager = holder.peekingLayoutManager90
                    adapter = OrdersAdapter(
                        context,
                        orders,
                        clickListener = clickListener,
                    )
                    // The scroll state under "orders" is restored to and saved from
                    // holder.peekingLayoutManager90, the same manager that lays out this list.
                    holder.peekingLayoutManager90?.apply {
                        scrollStates["orders"]?.let { state -> onRestoreInstanceState(state) } ?: run { scrollToPosition(0) }
                    }

                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            scrollStates["orders"] = (holder.peekingLayoutManager90)?.onSaveInstanceState() ?: return
                        }
                    })
                }
            }
            // The list's flag is true only when there is at least one order. A null items list
            // counts as zero.
            binding.rvItems.gone((item.items?.size ?: 0) > 0)
            hideShimmerView(binding.shimmerHolder)
        }
    }

    /**
     * The slider row hides itself when loaded with no sliders, runs the shimmer while loading, and
     * otherwise sets a SliderAdapter on sliderView. No scroll state is kept for it.
     */
    private fun bindSliderListView(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeSliderListBinding.bind(holder.itemView)
        val item = items[position] as SliderItem
        // The row and the slider view are decided separately. A temporary item keeps the row
        // visible but hides the slider so only the shimmer shows.
        holder.itemView.visibility = if (isHideItem(item.isTemp, item.sliders)) View.GONE else View.VISIBLE
        binding.sliderView.visibility =
            if (item.isTemp || item.sliders.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE

        if (isHideItem(item.isTemp, item.sliders)) {
            hideShimmerView(binding.shimmerHolder)
        } else {
            if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.itemView.layoutParams = wrapContentLayoutParams
            }

            if (item.isTemp == true) {
                showShimmerView(binding.shimmerHolder)
            } else {
                // A null sliders list leaves the current adapter in place, though isHideItem has
                // already hidden the row in that case.
                item.sliders?.let { sliders ->
                    binding.sliderView.adapter = SliderAdapter(
                        sliders, object : OnItemClickListener<Slider> {
                            // Click positions are ignored, and null sliders are dropped before
                            // reaching clickListener.
                            override fun onItemClicked(item: Slider?, position: Int) {
                                item?.let { clickListener.onSliderClicked(it) }
                            }
                        },
                        isArabic
                    )
                }
                hideShimmerView(binding.shimmerHolder)
            }
        }
    }

    /**
     * Counts every entry, including temporary placeholders and a trailing LoadMore row.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each item reports its own layout id, which serves as the view type in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    /**
     * Builds the comma-separated cuisine line for a chef card, skipping null entries. A null
     * cuisine list gives an empty string.
     */
    private fun getCategoriesText(item: Chef): String {
        var result = ""
        // The separator is added after each name except the one at the last index. For example,
        // Italian and Asian give "Italian, Asian".
        item.cuisine?.forEachIndexed { index, cuisine ->
            if (cuisine != null) {
                result += cuisine.name
                if (index != item.cuisine!!.size - 1) {
                    result += ", "
                }
            }
        }
        return result
    }

    /**
     * Makes the placeholder visible and starts its animation. Every bind path that shows it uses
     * this method.
     */
    private fun showShimmerView(shimmerView: ShimmerFrameLayout) {
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
    }

    /**
     * Hides the placeholder and stops its animation.
     */
    private fun hideShimmerView(shimmerView: ShimmerFrameLayout) {
        shimmerView.visibility = View.GONE
        shimmerView.stopShimmer()
    }

    // A section is hidden once it has finished loading without any data.
    private fun isHideItem(isTemp: Boolean?, data: ArrayList<*>?) =
        isTemp == false && data.isNullOrEmpty()

    /**
     * Saves the scroll state of chef, cuisine and service sections before their views are reused,
     * under the same keys their bind methods restore from.
     */
    override fun onViewRecycled(holder: HomeViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition can be NO_POSITION for a holder being recycled, and then nothing is
        // saved.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // The size check guards against items having shrunk since the holder was bound. The
            // three types are checked separately, and an item can be only one of them, so a null
            // layout manager causing an early return skips nothing else.
            if (items.size > holder.adapterPosition && items[holder.adapterPosition] is ChefsResponse) {
                // A ChefsResponse row saves from peekingLayoutManager under "chefs". No bind
                // method here reads that key.
                scrollStates["chefs"] = (holder.peekingLayoutManager)?.onSaveInstanceState() ?: return
            }
            if (items.size > holder.adapterPosition && items[holder.adapterPosition] is CuisineResponse) {
                scrollStates["cuisine"] = (holder.layoutManager)?.onSaveInstanceState() ?: return
            }
            if (items.size > holder.adapterPosition && items[holder.adapterPosition] is ServiceItem) {
                scrollStates["service"] = (holder.layoutManager)?.onSaveInstanceState() ?: return
            }
        }
    }

    /**
     * Drops the trailing LoadMore row if there is one. On an empty list the index lookup throws
     * and the catch leaves everything unchanged.
     */
    fun removeLoadMoreItem() {
        try {
            if (items[items.size - 1] is LoadMore) {
                items.removeAt(items.size - 1)
                // After removeAt, items.size equals the removed row's old index. For example,
                // eight items with LoadMore at index 7 become seven, and position 7 is reported.
                this.notifyItemRemoved(items.size)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Appends without checking for an existing LoadMore row, so calling it twice adds two.
     */
    fun addLoadMoreItem() {
        items.add(LoadMore())
        this.notifyItemInserted(items.size - 1)
    }

    /**
     * Returns null for positions below 5. From position 5 on, it always returns the item at index
     * 5, whatever the position.
     */
    fun getHeaderForCurrentPosition(position: Int): HomeItem? {
        // The lookup needs at least six items. With fewer, items[5] throws an
        // IndexOutOfBoundsException.
        if (position >= 5) return items[5]
        return null
    }
}
