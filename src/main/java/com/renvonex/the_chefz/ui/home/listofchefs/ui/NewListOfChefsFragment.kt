/*
 * Shows the chefs for one cuisine or category, along with promotional sliders, popular brands, tag
 * filters, search and paged loading. Arguments are read lazily and copied into the view model in
 * onCreate. onViewCreated then applies any shared tag, attaches the observers, hooks up pagination
 * and starts the first load. The view model publishes sliders, brands, chefs, tags, loading state
 * and errors through LiveData, which this fragment turns into adapter updates and visibility
 * changes. Tag clicks, search text, pull to refresh and scrolling go back into the view model.
 * Slider and chef clicks navigate through helper functions, and favorite toggles go through the
 * favorite view model, whose response updates a single row.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.databinding.FragmentNewListOfChefsBinding
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.competition.presentation.view.activity.CompetitionActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.listofchefs.adapter.CategoryTagsAdapter
import com.renvonex.the_chefz.ui.home.listofchefs.adapter.NewListOfChefsRecyclerAdapter
import com.renvonex.the_chefz.ui.home.listofchefs.adapter.SlidersAdapter
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToCompetition
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToCuisine
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToChef
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToDish
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToDishList
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToDonation
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToDonationDetail
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToReservationDetails
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToReservations
import com.renvonex.the_chefz.ui.home.listofchefs.helper.goToSurvey
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefSliderUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefTagUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefUIModel
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.popular.PopularBrandsAdapter
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.supportRTL
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.Serializable

/**
 * Acts as the callback receiver for all four adapters it creates, so every click from the lists
 * lands in the override methods below.
 */
class NewListOfChefsFragment :
    BaseFragment<FragmentNewListOfChefsBinding>(FragmentNewListOfChefsBinding::inflate),
    NewListOfChefsRecyclerAdapter.ChefsCallBack,
    SlidersAdapter.OnSliderClickListener,
    CategoryTagsAdapter.TagsCallBack,
    ItemClickListener {

    /**
     * Argument bundle keys read by cuisineData and arrivalTime.
     */
    companion object {
        const val CUISINE_DATA = "cuisineData"
        const val ARRIVAL_TIME = "arrival_time"
    }

    private val viewModel by inject<NewListOfChefsViewModel>()
    /**
     * Scoped to the host activity rather than this fragment, so the delivery type read in onCreate
     * comes from the activity-wide instance.
     */
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    private val favoriteViewModel by inject<FavoriteViewModel>()

    /**
     * Null until initRecyclerViews runs from setUp; the observers use safe calls, so an emission
     * arriving before the adapters exist is simply dropped.
     */
    private var chefsAdapter: NewListOfChefsRecyclerAdapter? = null
    private var sliderAdapter: SlidersAdapter? = null
    private var tagsAdapter: CategoryTagsAdapter? = null
    /**
     * Replaced with a new instance on every brands emission rather than updated in place.
     */
    private var brandsAdapter: PopularBrandsAdapter? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * result API requires. It is handed to goToReservations for slider types 4 and 9. On RESULT_OK
     * it opens the returned chef; a missing extra defaults to 0 and, like any non-positive id, is
     * ignored.
     */
    private val reservationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.let { data ->
                    val chefId = data.getLongExtra("chefId" , 0)
                    if (chefId > 0) {
                        goToChef(chefId.toString(), isFav = false)
                    }
                }

            }
        }

    /**
     * Lazy, so the bundle is read on first use in onCreate. API 33+ uses the typed getParcelable.
     * Older versions use the untyped call with a safe cast, so a value of another type yields null
     * instead of throwing.
     */
    private val cuisineData: ListOfChefsArgs? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(CUISINE_DATA, ListOfChefsArgs::class.java)
            } else {
                it.getParcelable<Parcelable>(CUISINE_DATA) as? ListOfChefsArgs
            }
        }
    }

    /**
     * Also forwarded to goToCuisine when a slider of type 3 opens another cuisine.
     */
    val arrivalTime: String? by lazy {
        arguments?.getString(ARRIVAL_TIME)
    }

    /**
     * The arguments and delivery type must reach the view model here, before onViewCreated calls
     * loadData, so the first request already carries them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.CATEGORY_CHEFS)
        viewModel.arrivalTime = arrivalTime.toString()
        viewModel.cuisineData = cuisineData
        viewModel.isPickUp = homeViewModel.getDeliveryType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared tag is set before loadData so the very first chef request is already filtered
        // by it.
        checkIfUserSharedTag()
        observers()
        setupPagination()
        loadData()
    }

    private fun loadData() {
        viewModel.loadData()
    }

    private fun checkIfUserSharedTag() {
        // Only the tag id comes from the arguments; the name is left empty because only tagId is
        // read later (see share).
        if (!viewModel.cuisineData?.tagId.isNullOrEmpty()) {
            viewModel.selectedTag = ChefTagUIModel(viewModel.cuisineData?.tagId, "", false)
        }
    }

    private fun setupPagination() {
        binding.rvBottom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Assumes rvBottom uses a LinearLayoutManager. On every scroll event the view
                // model receives, for example, last visible 19 of 20 items, and decides on its own
                // whether to request the next page.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount

                viewModel.canFetchNextPage(
                    lastVisibleItemPosition = lastVisibleItemPosition,
                    totalItemCount = totalItemCount
                )
            }
        })
    }

    private fun observers() {
        // Null emissions are skipped; only real responses reach handleFavoriteResponse.
        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleFavoriteResponse(it)
            }
        }

        viewModel.slidersLiveData.observe(viewLifecycleOwner) {
            it?.let { data ->
                submitListSliders(data)
            }
        }
        viewModel.popularBrandsLiveData.observe(viewLifecycleOwner) {
            it?.let { data ->
                submitListPopularBrands(data)
            }
        }
        viewModel.chefsDataLiveData.observe(viewLifecycleOwner) {
            it?.let { data ->
                submitListChefs(data)
            }
        }

        viewModel.tagsLiveData.observe(viewLifecycleOwner) {
            it?.let { tags ->
                submitListTags(tags)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressCircular.gone(it)
        }
        // A true value appends a loading row to the chef list; false or null removes it.
        viewModel.loadingNextPage.observe(viewLifecycleOwner) {
            if (it == true) {
                chefsAdapter?.addProgressItem()
            } else {
                chefsAdapter?.removeProgressItem()
            }
        }

        // Every error shows a dialog whose OK button also pops the back stack, so confirming an
        // error leaves this screen. A null message shows empty text.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                MyDialogHelper(ctx).apply {
                    message = it ?: ""
                    confirmText = R.string.ok
                    confirmClickListener {
                        dialog?.dismiss()
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }.create()
            }?.show()
        }
    }

    /**
     * Only successful responses for a CHEF favorite that carry a position touch the list, and only
     * that single row is updated.
     */
    private fun handleFavoriteResponse(dataResponse: DataResponse<StatusResponseFavorite>) {
        if (dataResponse.success) {
            if (dataResponse.item?.favoriteType == FavoriteType.CHEF) {
                dataResponse.item?.position?.let {
                    chefsAdapter?.updateItem(
                        dataResponse.item?.position ?: 0,
                        dataResponse.item?.isFavorite ?: false
                    )
                }
            }
        }
    }

    /**
     * The empty state is decided only on page 1; later pages are appended without changing it.
     * With an empty first page and no tags, the placeholder appears only when a search query is
     * set. For example, empty chefs, no tags and query "" give showEmptyPlaceholder(false),
     * leaving an empty list visible. With tags present, an empty page always shows the
     * placeholder. The adapter flag is true only for page 1.
     */
    private fun submitListChefs(chefs: List<ChefUIModel>) {
        if (viewModel.pageCount == 1) {
            if (chefs.isEmpty()) {
                if (viewModel.tagsLiveData.value.isNullOrEmpty()) {
                    showEmptyPlaceholder(!viewModel.query.value.isNullOrEmpty())
                } else {
                    showEmptyPlaceholder(chefs.isEmpty())
                }
            } else {
                showEmptyPlaceholder(chefs.isEmpty())
            }

        }
        chefsAdapter?.submitList(
            chefs, viewModel.pageCount == 1
        )
    }

    private fun submitListTags(tags: List<ChefTagUIModel>) {
        // The tag row is hidden whenever the tag list is empty.
        handleTagsVisibility(tags.isNullOrEmpty())
        tagsAdapter?.updateList(tags)
    }

    /**
     * Builds a fresh adapter each time and hides both the title and the list when there are no
     * brands.
     */
    private fun submitListPopularBrands(brands: ArrayList<PopularBrandResponse>) {
        brandsAdapter = PopularBrandsAdapter(
            brands,
            this
        )
        binding.rvPopularBrands.apply {
            handleBrandsVisibility(brands.isNullOrEmpty())
            rvItems.adapter = brandsAdapter
        }
    }

    private fun submitListSliders(sliders: List<ChefSliderUIModel>) {
        sliderAdapter?.submitList(sliders)
    }

    /**
     * Creates the adapters first, then fills the title and search hint from the cuisine name,
     * falling back to empty text. The search text runs right to left when the app language is
     * Arabic.
     */
    override fun setUp() {
        initRecyclerViews()
        binding.tvPageTitle.text = cuisineData?.cuisineName ?: ""
        binding.searchView.queryHint =
            getString(R.string.search_in_cusines) + " " + (cuisineData?.cuisineName ?: "")
        binding.searchView.textDirection =
            if (isAppArabic()) View.TEXT_DIRECTION_FIRST_STRONG_RTL else View.TEXT_DIRECTION_LTR
    }

    /**
     * One divider decoration is shared by the chef and slider lists. The chef adapter is told
     * whether an access token exists, that is, whether the user is logged in.
     */
    private fun initRecyclerViews() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            resources.getDrawable(
                R.drawable.categories_item_decoration,
                context?.theme
            )
        )
        binding.rvBottom.hideShimmerAdapter()

        binding.rvBottom.addItemDecoration(dividerItemDecoration)
        binding.topRv.addItemDecoration(dividerItemDecoration)

        chefsAdapter = NewListOfChefsRecyclerAdapter(
            !prefsDao.accessToken.isNullOrBlank(), this
        )
        sliderAdapter = SlidersAdapter(isAppArabic(), this)
        tagsAdapter = CategoryTagsAdapter(this)

        binding.rvBottom.adapter = chefsAdapter
        binding.topRv.adapter = sliderAdapter
        binding.rvTagsInclude.rvTags.adapter = tagsAdapter
        // Item animations are turned off for the tags and chefs lists.
        binding.rvTagsInclude.rvTags.itemAnimator = null
        binding.rvBottom.itemAnimator = null
    }

    override fun listeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh spinner is cleared at once; progress is shown instead through the
            // loading observer.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refreshData()
        }
        binding.ibBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.root.setOnClickListener {
            hideKeyboard()
        }
        binding.ibShare.setOnClickListenerWithDebounce {
            share()
        }
        binding.searchView.supportRTL()
        setOnSearchClickListener(binding.searchView)
    }

    /**
     * Both a submit and every text change post the query to the view model. A submit may post
     * null, while change events skip null. postValue delivers on the main thread, possibly merging
     * rapid posts into one.
     */
    private fun setOnSearchClickListener(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.query.postValue(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    viewModel.query.postValue(it)
                }
                return true
            }
        })
    }

    /**
     * Builds the Branch link parameters: cuisine id and name with empty fallbacks, isGift "1" when
     * any sliders are loaded, and the promotion flag. The query and tag id are added only when
     * non-empty.
     */
    private fun share() {
        val map = HashMap<String, String>()
        map["chefResult"] = viewModel.cuisineData?.cuisineId ?:""
        map["name"] = viewModel.cuisineData?.cuisineName ?: ""
        map["isGift"] = if (viewModel.slidersCount > 0) "1" else "0"
        map["isPromotion"] = if (viewModel.cuisineData?.isPromotion == true) "1" else "0"
        if (viewModel.searchString.isNotEmpty()) {
            map["query"] = viewModel.searchString
        }
        if (!viewModel.selectedTag?.tagId.isNullOrEmpty()) {
            map["tagId"] = viewModel.selectedTag?.tagId ?: ""
        }
        BranchIOManager(requireContext()).createLink(
            requireActivity(), data = map
        )
    }

    override fun onSliderClick(slider: ChefSliderUIModel) {
        handleSliderNavigation(slider)
    }


    /**
     * Replaces the selected tag, resets paging to the start and refetches only the chefs; sliders
     * and brands are left unchanged.
     */
    override fun onTagClicked(tagModel: ChefTagUIModel) {
        viewModel.selectedTag = tagModel
        viewModel.resetPagination()
        viewModel.getChefsByCuisineId()
    }

    /**
     * The placeholder and the list are mutually exclusive. The swipe layout is hidden too, so pull
     * to refresh is unavailable while the placeholder shows.
     */
    private fun showEmptyPlaceholder(show: Boolean) {
        binding.emptyViewContainer.isVisible = show
        binding.rvBottom.isVisible = !show
        binding.swipeRefreshLayout.isVisible = !show
    }

    private fun handleTagsVisibility(hide: Boolean) {
        binding.rvTagsInclude.rvTags.isVisible = !hide
    }

    private fun handleBrandsVisibility(hide: Boolean) {
        binding.rvPopularBrands.rvItems.isVisible = !hide
        binding.rvPopularBrands.tvTitle.isVisible = !hide
    }

    /**
     * Dispatches on the numeric slider type; any type not listed does nothing.
     */
    private fun handleSliderNavigation(item: ChefSliderUIModel) {
        when (item.type) {
            1 -> { // Dish details
                goToDish(item.item_id, item.name)
            }
            2 ->  // Chef profile
                goToChef(item.item_id.toString(), isFav = false)
            3 -> {
                goToCuisine(item.item_id.toString(), item.name , arrivalTime)
            }
            4,9 -> {
                // Types 4 and 9 share one helper, with the flag true only for type 9. The image is
                // chosen by app language, and reservationLauncher receives the result.
                goToReservations(item.name, item.item_id, if (isAppArabic()) item.ar_image else item.en_image, item.type == 9,reservationLauncher)
            }

            5 ->  // External link
            {
                // Link sliders with no link are ignored instead of launching an empty view intent.
                if (item.link.isNullOrEmpty()) return
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                startActivity(i)
            }
            6 ->
                goToCompetition(item.item_id)
            // Types 7 and 8 take the same path.
            7 ->
                goToReservationDetails(item.item_id.toLong())
            8 ->
                goToReservationDetails(item.item_id.toLong())
            11 -> {
                // The city is parsed from the stored JSON only for logged-in users and is used
                // only for the analytics event.
                val city = if (prefsDao.loginStatus)
                    Gson().fromJson(
                        prefsDao.city,
                        City::class.java
                    ).name ?: ""
                else ""
                goToDonation(item.name ?: "")
                googleAnalyticsManager.sendEventForDonationSliderService(
                    AnalyticsEvent.DONATION,
                    city ?: "",
                    prefsDao.userId,
                    "Home_slider"
                )
            }
            12 -> goToDonationDetail(item.item_id)
            13 -> goToSurvey(item.name, item.item_id)
            14 -> // menu list
                goToDishList(item.name, item.item_id.toString()
                )
        }
    }

    /**
     * isAdd is true only when isFavorite is exactly false, so a null flag sends a removal request.
     * The analytics event fires only on additions. The adapter position is passed along so the
     * response can update that row.
     */
    override fun onChefItemFavorite(chefsItem: ChefUIModel, position: Int) {
        hideKeyboard()
        chefsItem.id?.toInt()?.let {
            favoriteViewModel.addRemoveFavorite(
                id = it,
                position = position,
                favoriteType = FavoriteType.CHEF,
                isAdd = chefsItem.isFavorite == false
            )
        }
        if (chefsItem.isFavorite == false) {
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.ADD_FAVORITE_CHEF,
                chefsItem.name ?: ""
            )
        }
    }

    /**
     * Store type "2" opens CompetitionActivity, but only with an access token. A guest is sent to
     * LoginActivity, and the current activity is finished. Every other store type opens
     * ChefProfileFragment with the id as a string.
     */
    override fun onChefItemClicked(chefsItem: ChefUIModel) {
        hideKeyboard()

        if (chefsItem.storeType == "2") {
            if (prefsDao.accessToken.isNullOrBlank()) {
                val intent = Intent(activity, LoginActivity::class.java)
                context?.startActivity(intent)
                activity?.finish()
            } else {
                val intent = Intent(context, CompetitionActivity::class.java)
                intent.putExtra("id", chefsItem.id as Serializable?)
                startActivity(intent)
            }
        } else {
            val fragment = ChefProfileFragment()
            addFragment(fragment, bundle = Bundle().apply {
                putString("chefId", chefsItem.id.toString())
            })
        }
    }

    override fun onPopularBrandClicked(popularBrandResponse: PopularBrandResponse) {
        goToChef(popularBrandResponse.chefId.toString(), isFav = false)
    }

    /**
     * Intentionally left empty: regaining network access triggers no reload here.
     */
    override fun onAvailableNetwork() {

    }

}
