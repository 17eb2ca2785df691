/*
 * Shows a two-column grid of gift-cuisine dishes under a row of tags, loading further pages as the
 * user scrolls down. setUp first takes a tag from the "tagId" argument, then builds the adapters,
 * then starts the view model with the "id" argument. listeners mirrors the view model's LiveData
 * into the views: page 1 replaces the grid and later pages append to it. Tag clicks and
 * swipe-to-refresh both call resetPage. Dish taps open the dish profile, heart taps go to
 * FavoriteViewModel, and the share button builds a link carrying the same id and tag.
 */
package com.renvonex.the_chefz.ui.home.gift_cuisine_details

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.GiftCuisineDish
import com.renvonex.the_chefz.databinding.FragmentGiftCuisineDetailsBinding
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.chefzgift.adapter.GiftTagsAdapter
import com.renvonex.the_chefz.ui.chefzgift.mapper.toUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTagUIModel
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiftCuisineDetailsFragment :
    BaseFragment<FragmentGiftCuisineDetailsBinding>(FragmentGiftCuisineDetailsBinding::inflate),
    GiftTagsAdapter.TagsCallBack {

    companion object {
        fun newInstance(): GiftCuisineDetailsFragment {
            return GiftCuisineDetailsFragment()
        }
    }

    var adapter: GiftCuisineDishListAdapter? = null
    private lateinit var giftTagsAdapter: GiftTagsAdapter

    /**
     * Is 0 while the adapter is null, so paging checks work before initViews runs.
     */
    internal val totalCount: Int
        get() = adapter?.itemCount ?: 0
    internal val viewModel by viewModel<GiftCuisineDetailsViewModel>()
    private val favoriteViewModel by viewModel<FavoriteViewModel>()


    private val onItemSelected: (GiftCuisineDish) -> Unit = {
        addFragment(
            NewDishProfileFragment(),
            bundle = bundleOf("dish_id" to it.id)
        )
    }

    /**
     * The last argument is true only when isFavorite is exactly false, so a null isFavorite is
     * passed as false.
     */
    private val onFavoriteChange: (GiftCuisineDish) -> Unit = {
        favoriteViewModel.addRemoveFavorite(it.id.intValue(), -1, FavoriteType.DISH, it.isFavorite == false)

    }


    /**
     * A loading value that has not been set yet counts as not loading.
     */
    internal fun screenLoading() = viewModel.loading.value ?: false

    private fun share() {
        // The "tagId" key is added only for a non-empty selected tag, so shared links without a
        // tag carry just the dish list id.
        val payload = HashMap<String, String>().apply {
            put("giftDishes", arguments?.getString("id").orEmpty())
            viewModel.selectTagModel?.tagId?.let {
                if (it.isNotEmpty()) {
                    put("tagId", it)
                }
            }
        }
        BranchIOManager(requireContext()).createLink(requireActivity(), data = payload)
    }

    override fun setUp() {
        // The shared tag goes onto the view model before fetchData, so it is already set when
        // initScreen is called.
        checkIfUserSharedTag()
        initViews()
        fetchData()
    }

    private fun checkIfUserSharedTag() {
        val tagId = arguments?.getString("tagId")
        // Both a missing tag and an empty one leave the selection unchanged. A tag that is present
        // is stored with only its id filled in.
        if (tagId.isNullOrEmpty().not())
            viewModel.selectTagModel =
                GiftTagUIModel(tagId.orEmpty(), "", false)
    }

    private fun initViews() {
        adapter = GiftCuisineDishListAdapter(arrayListOf(), onItemSelected, onFavoriteChange)
        giftTagsAdapter = GiftTagsAdapter(this)
        binding.rvTagsInclude.rvTags.adapter = giftTagsAdapter
        // Item animations are off for the tag row.
        binding.rvTagsInclude.rvTags.itemAnimator = null
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.rvDishes.layoutManager = gridLayoutManager

        addScrollListener(gridLayoutManager)
        binding.rvDishes.adapter = adapter
    }

    // Loads the next page when scrolling down near the end of the list
    private fun addScrollListener(gridLayoutManager: GridLayoutManager) {
        binding.rvDishes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItem: Int = gridLayoutManager.findLastVisibleItemPosition()
                // With 20 items loaded, any last visible position above 10 qualifies. Requiring a
                // downward scroll and no running load keeps repeated scroll events from requesting
                // the same page twice.
                if (lastVisibleItem > totalCount - 10) {
                    if (dy > 0 && !screenLoading()) {
                        (viewModel::fetchNextPage)()
                    }
                }
            }
        })
    }

    private fun fetchData() {
        // Without an "id" argument there is nothing to load, so the screen is closed through the
        // back dispatcher.
        arguments?.getString("id")?.let {
            viewModel.initScreen(it)
        } ?: run {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun listeners() {
        viewModel.error.observe(viewLifecycleOwner) {
            context?.let { context ->
                MyDialogHelper(context).apply {
                    message = it
                    cancelText = R.string.ok
                }.create().show()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressCircular.apply {
                // The spinner shows only while the first page loads. The grid is hidden during
                // every load.
                isVisible =
                    it && viewModel.currentPage == 1
            }
            binding.rvDishes.isVisible = !it
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.emptyViewContainer.isVisible = it
        }
        viewModel.tagsLiveData.observe(viewLifecycleOwner) {
            binding.rvTagsInclude.rvTags.isVisible = it.isNullOrEmpty().not()
            giftTagsAdapter.submitList(it?.map { it.toUIModel() })
        }
        viewModel.data.observe(viewLifecycleOwner) {
            // The page number decides between replace and append, so it must already match the
            // delivered data when the value arrives.
            if (viewModel.currentPage == 1)
                adapter?.setList(it)
            else adapter?.addMore(it)
        }
        viewModel.title.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }

        binding.ibBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The pull indicator is cleared at once, and the spinner from the loading observer
            // takes its place.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.resetPage()
        }
        binding.ibShare.setOnClickListenerWithDebounce {
            share()
        }
    }

    override fun onAvailableNetwork() {
    }

    /**
     * The tag click is logged, the tag becomes the selection, and resetPage is called.
     */
    override fun onTagClicked(item: GiftTagUIModel) {
        googleAnalyticsManager.sendEvent(event = AnalyticsEvent.GIFT_TAG_CLICK, label ="Tag_${item.tagName}_click")
        viewModel.selectTagModel = item
        viewModel.resetPage()
    }
}
