/*
 * Builds the gift landing screen: a collapsing header with an image, an explore button and share
 * and search actions, then sections for occasions, bestseller dishes, tags and a paged list of
 * nearby chefs. Data arrives through LiveData in ChefzGiftViewModel, and each observer fills one
 * adapter or header view. The chef list's paging state (pageCount, isLoading, isLastPage) lives in
 * the view model and is shared by the scroll listener, the chefs observer and the tag click
 * handler, which all read and change it. Favorite toggles go through FavoriteViewModel, and its
 * result observer updates the chef row in place. Taps on sections and on the explore button are
 * routed by integer type codes to fragments or activities.
 */
package com.renvonex.the_chefz.ui.chefzgift.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentChefzGiftBinding
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.chefzgift.adapter.GiftBestsellersAdapter
import com.renvonex.the_chefz.ui.chefzgift.adapter.GiftCategoriesAdapter
import com.renvonex.the_chefz.ui.chefzgift.adapter.GiftChefsAdapter
import com.renvonex.the_chefz.ui.chefzgift.adapter.GiftTagsAdapter
import com.renvonex.the_chefz.ui.chefzgift.mapper.toUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftBestSellerUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftCategoryUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftChefUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTagUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTopSectionUIModel
import com.renvonex.the_chefz.ui.competition.presentation.view.activity.CompetitionActivity
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.DishesFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsFragment
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.survey.SurveyActivity
import com.renvonex.the_chefz.utils.RecycleViewScroll
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.value
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.extentions.intValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChefzGiftFragment : BaseFragment<FragmentChefzGiftBinding>(FragmentChefzGiftBinding::inflate), AppBarLayout.OnOffsetChangedListener,
    GiftCategoriesAdapter.CuisineCallBack,
    GiftBestsellersAdapter.BestsellerCallBack,
    GiftChefsAdapter.GiftChefCallBack, GiftTagsAdapter.TagsCallBack {

    //adapters
    private lateinit var giftCategoriesAdapter: GiftCategoriesAdapter
    private lateinit var giftBestsellersAdapter: GiftBestsellersAdapter
    private lateinit var giftTagsAdapter: GiftTagsAdapter
    /**
     * Internal rather than private, so code elsewhere in the module can reach the chef adapter;
     * pagination and the favorite observer also change its rows.
     */
    internal lateinit var giftChefsAdapter: GiftChefsAdapter

    //viewModel
    val viewModel: ChefzGiftViewModel by inject()
    /**
     * Activity-scoped HomeViewModel; it supplies the delivery type that goes with each chef
     * request.
     */
    val homeViewModel by sharedViewModel<HomeViewModel>()
    /**
     * Scoped to this fragment, so favorite results are observed only while this screen's view
     * exists.
     */
    private val favoriteViewModel by viewModel<FavoriteViewModel>()

    /**
     * Read lazily from the fragment arguments under ARRIVAL_TIME; it is null when the key is
     * missing.
     */
    val arrivalTime by lazy { arguments?.getString(ARRIVAL_TIME) }

    /**
     * Hooks the chef list into RecycleViewScroll. The base class decides when loadMoreItems runs
     * and asks isLoading first; this subclass also hides the keyboard while the user drags the
     * list.
     */
    private fun pagination(linearLayoutManager: LinearLayoutManager) {
        val pagination = object : RecycleViewScroll(linearLayoutManager) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    this@ChefzGiftFragment.hideKeyboard()
                }
            }

            override fun loadMoreItems() {
                // The page counter must go up before the request, because getAllChefForCuisine
                // reads pageCount for the page number. The chefs observer lowers it again if the
                // page fails.
                viewModel.pageCount++
                viewModel.isLoading = true
                getAllChefForCuisine()
                // Adds a progress row at the end of the list. The circular spinner is hidden for
                // later pages while their request is pending (see the chefs observer).
                giftChefsAdapter.addProgressItem()
            }

            override fun isLoading(): Boolean {
                // After the last page this always reports busy, so the listener sees a request in
                // progress even when none is running.
                return if (viewModel.isLastPage) true else viewModel.isLoading
            }
        }
        binding.mainRv.addOnScrollListener(pagination)
    }

    /**
     * Shows the spinner and requests pageCount of the current nearby cuisine, filtered by the
     * selected tag if there is one. No request is made while nearbyCuisineId is null.
     */
    internal fun getAllChefForCuisine() {
        binding.progressCircular.show()
        viewModel.nearbyCuisineId?.let {
            viewModel.getAllChefsForCuisine(
                cuisineID = it.toString().value(),
                page = viewModel.pageCount.toString(),
                deliveryType = homeViewModel.getDeliveryType(),
                tagId = viewModel.selectTagModel?.tagId
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString on a missing argument gives the text "null", and that text is what the view
        // model stores.
        viewModel.arrivalTime = arrivalTime.toString()
        // The view model is initialised with the delivery type before the observers are attached.
        // Adapters are built before observe() because the observers write into the lateinit
        // adapters.
        viewModel.init(homeViewModel.getDeliveryType())
        initAdapter()
        observe()
        handleToolbar()
    }

    private fun initAdapter() {
        giftCategoriesAdapter = GiftCategoriesAdapter(this)
        giftBestsellersAdapter = GiftBestsellersAdapter(this)
        giftTagsAdapter = GiftTagsAdapter(this)
        // The chef adapter is told whether a non-blank access token exists, which it uses as the
        // logged-in flag.
        giftChefsAdapter = GiftChefsAdapter(!prefsDao.accessToken.isNullOrBlank(), this)

        binding.bestsellersInclude.rvBestsellers.adapter = giftBestsellersAdapter
        binding.categoriesInclude.rvCategories.adapter = giftCategoriesAdapter
        binding.rvTagsInclude.rvTags.adapter = giftTagsAdapter
        // A null item animator turns off the change and move animations on the tag row.
        binding.rvTagsInclude.rvTags.itemAnimator = null
        binding.mainRv.adapter = giftChefsAdapter
    }

    private fun observe() {
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // Without a context no dialog is shown. An empty or null message falls back to the
            // generic error string, and confirming goes back through the activity's back
            // dispatcher.
            MyDialogHelper(context ?: return@observe)
                .apply {
                    message = if (!it.isNullOrEmpty()) it else getString(R.string.something_went_wrong_try_again_late)
                    confirmText = R.string.ok
                    confirmClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
                .create()
                .show()
        }

        viewModel.tagsLiveData.observe(viewLifecycleOwner) { responses ->
            giftTagsAdapter.submitList(responses?.item?.map { it.toUIModel() })
        }

        // The second argument is true only for page 1, so the adapter can tell a first page from a
        // further page of the same query.
        viewModel.chefsLiveData.observe(viewLifecycleOwner) { responses ->
            giftChefsAdapter.submitList(
                responses?.item?.data?.chefs?.mapNotNull { it?.toUIModel() } ?: emptyList<GiftChefUIModel>(),
                viewModel.pageCount == 1
            )
            // isLoading is cleared on success and on failure (not on code 10, posted when a request
            // starts). A failed further page lowers the page counter again, so the same page is
            // requested on the next scroll.
            if (responses.success) {
                // Example: a page with 20 chefs sets isLastPage, so later scrolls find isLoading
                // true and request nothing. A full page of 25 leaves it false, and the next scroll
                // asks for the next page.
                viewModel.isLoading = false
                // a page with fewer than 25 chefs is the last one
                if (responses.item?.data?.chefs?.isEmpty() == true ||
                    (responses.item?.data?.chefs?.size ?: 0) < 25
                ) {
                    viewModel.isLastPage = true
                }
                binding.progressCircular.hide()
            } else {
                if (responses.code != 10) {
                    viewModel.isLoading = false
                    if (viewModel.pageCount > 1) viewModel.pageCount--
                }
                // Code 10 on page 1 keeps the full spinner showing. On a later page the spinner is
                // hidden, because the adapter's progress row stands in for it.
                if (responses.code == 10 && viewModel.pageCount == 1) {
                    binding.progressCircular.show()
                } else {
                    binding.progressCircular.hide()
                }
            }
        }

        viewModel.topSectionLiveData.observe(viewLifecycleOwner) {
            setTopSectionData(it)
        }

        // The section's visibility, title and list are all set from the same emission; a null
        // emission clears the list and the title.
        viewModel.giftsByOccasionLiveData.observe(viewLifecycleOwner) { it ->
            binding.cuisinesLayout.gone(!it?.list.isNullOrEmpty())
            binding.titleCuisines.title.text = it?.title
            giftCategoriesAdapter.submitList(it?.list)
        }

        viewModel.giftDishesLiveData.observe(viewLifecycleOwner) { it ->
            binding.bestsellersLayout.gone(!it?.list.isNullOrEmpty())
            binding.titleBestseller.text = it?.title
            giftBestsellersAdapter.submitList(it?.list)
        }

        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) { data ->
            when {
                // Both the outer response and the favorite result must report success. The row is
                // then set to the returned state, and the early return skips the notify at the
                // end.
                data.success && data.item?.success == true -> {
                    if (data.item?.favoriteType == FavoriteType.CHEF) {
                        data.item?.let {
                            giftChefsAdapter.updateItem(
                                data.item!!.position, data.item!!.isFavorite
                            )
                        }
                    }
                    return@observe
                }

                // Status 1032 while the user is marked logged in clears the login flag, opens
                // LoginActivity and finishes the host activity.
                data.item?.status_code == 1032 && prefsDao.loginStatus -> {
                    prefsDao.loginStatus = false
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                    return@observe
                }

                // Statuses 1042 and 1318 force the chef row to favorite and to not favorite,
                // whatever was requested; only chef results are handled here.
                data.item?.status_code == 1042 && data.item?.favoriteType == FavoriteType.CHEF -> {
                    data.item?.let {
                        giftChefsAdapter.updateItem(
                            data.item!!.position, true
                        )
                    }
                }

                data.item?.status_code == 1318 && data.item?.favoriteType == FavoriteType.CHEF -> {
                    data.item?.let {
                        giftChefsAdapter.updateItem(
                            data.item!!.position, false
                        )
                    }
                }
            }
            // Runs for the 1042 and 1318 branches and when no branch matched. Dish favorites are
            // sent with position -1, so this check skips them and no row is redrawn.
            data.item?.position?.let { if (it >= 0) giftChefsAdapter.notifyItemChanged(it) }

        }
    }

    /**
     * A null section model leaves the header unchanged. The search button shows only when the
     * merchant section has an item id, and the header image uses the Arabic or the English URL to
     * match the app language.
     */
    private fun setTopSectionData(it: GiftTopSectionUIModel?) {
        if (it == null) return
        binding.ibSearch.visibility =
            if (it.merchantSection?.merchantSectionItemId != null) VISIBLE else GONE
        binding.titleNearby.text = it.merchantSection?.merchantSectionTitle
        binding.toolbarImage.loadRoundCornerImageGlide(if (isAppArabic()) (it.imageUrlAr ?: "") else (it.imageUrlEn ?: ""), null)
        // The label falls back to the local explore string, and the button stays hidden unless the
        // server marks it visible.
        binding.exploreNow.text = (it.buttonGift?.buttonLabel ?: getString(R.string.explore_now))
        binding.exploreNow.visibile(it.buttonGift?.buttonVisibility ?: false)

        checkIfAllSectionsEmpty(it)
    }

    /**
     * Swaps the chef list and the empty placeholder: true shows the placeholder and removes the
     * list, false does the reverse.
     */
    private fun showEmptyPlaceHolder(flag: Boolean) {
        binding.mainRv.visibility = if (flag.not()) VISIBLE else GONE
        binding.giftEmptyPlaceholder.visibility = if (flag.not()) GONE else VISIBLE
    }

    override fun onAvailableNetwork() {}
    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    /**
     * Gives the chef list its layout manager and attaches the paging listener to that same
     * manager, which it uses to judge the scroll position.
     */
    override fun setUp() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.mainRv.layoutManager = linearLayoutManager
        pagination(linearLayoutManager)
    }

    override fun listeners() {
        binding.ibshare.setOnClickListenerWithDebounce { share() }
        // Opens the merchant section's cuisine list, using the section item id and the top section
        // title as the name.
        binding.ibSearch.setOnClickListener {
            val merchantSection = viewModel.topSectionLiveData.value?.merchantSection
            googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_SEARCH_BTN, "")
            goToCuisine(merchantSection?.merchantSectionItemId.toString().value(), viewModel.topSectionLiveData.value?.title)
        }

        binding.ibBack.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_BACK_BTN, "")
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.exploreNow.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_EXPLORE_NOW_BTN, "")
            // Missing redirect fields fall back to 0 and an empty service name; type 0 matches no
            // branch, so nothing opens.
            viewModel.topSectionLiveData.value?.buttonGift?.let {
                exploreButtonRedirection(it.buttonRedirectType ?: 0, it.buttonRedirectId ?: 0, it.serviceName ?: "")
            }
        }
    }

    /**
     * Sends the chef id with a "NearBy_" prefix for analytics, then adds the chef profile on top
     * of this screen instead of replacing it.
     */
    override fun onChefItemClicked(item: GiftChefUIModel) {
        googleAnalyticsManager.sendEvent(
            AnalyticsEvent.GIFT_NEARBY_CHEF_CLICK,
            "Chef_ID" to "NearBy_" + item.id.toString().value(),
            "Chef_Name" to item.name.toString()
        )

        addFragment(ChefProfileFragment(), bundle = Bundle().apply {
            putString("chefId", item.id.toString())
        })
    }

    /**
     * Requests the opposite of the current favorite state for this row's position; the row changes
     * only once the favorite observer gets the result.
     */
    override fun onChefItemFavorite(item: GiftChefUIModel, position: Int) {
        item.apply {
            id?.let {
                favoriteViewModel.addRemoveFavorite(
                    it, position, FavoriteType.CHEF, !isFavorite!!
                )
            }
            // isFavorite is read before the result arrives, so false here means the chef is being
            // added. Only additions are logged.
            if (item.isFavorite == false) googleAnalyticsManager.sendEvent(AnalyticsEvent.ADD_FAVORITE_CHEF, item.name ?: "")
        }
    }

    override fun onCuisineClicked(item: GiftCategoryUIModel) {
        item.let {
            googleAnalyticsManager.sendEventCuisineClickedFromGift(
                AnalyticsEvent.GIFT_CUISINE_CLICK,
                it.title ?: "",
                type = it.type.toString(),
                id = it.id.toString()
            )
            // Null type or id become 0, so an item without a type is not routed.
            redirectByItemType(it.type ?: 0, it.id ?: 0, it.title ?: "")
        }
    }

    override fun onDishClicked(item: GiftBestSellerUIModel) {
        // The event name holds the dish id, for example id 42 gives "GiftDishList__42_Click".
        googleAnalyticsManager.sendEventDishClickedFromGift("GiftDishList__" + item.id + "_Click", item.name)

        val dishId = item.id
        val bundle =
            bundleOf("dish_id" to dishId)
        addFragment(NewDishProfileFragment(), bundle = bundle)
    }

    /**
     * Shows the placeholder only when both section flags are exactly false (a null flag does not
     * count) and there is no merchant item. It never hides the placeholder; onTagClicked does
     * that.
     */
    private fun checkIfAllSectionsEmpty(item: GiftTopSectionUIModel) {
        if (item.containsOccasionSection == false && item.containsSellerSection == false && item.merchantSection?.merchantSectionItemId == null)
            showEmptyPlaceHolder(true)
    }

    override fun onFavoriteClicked(item: GiftBestSellerUIModel) {
        // Uses position -1 because dishes have no row in the chef adapter. A null isFavorite
        // counts as already favorite, so the request asks to remove it.
        favoriteViewModel.addRemoveFavorite(item.id.intValue(), -1, FavoriteType.DISH, item.isFavorite == false)
    }

    /**
     * Selecting a tag brings the list back, stores the tag for later pages and resets paging
     * before the request, so page 1 is fetched and treated as a first page by the chefs observer.
     */
    override fun onTagClicked(item: GiftTagUIModel) {
        showEmptyPlaceHolder(false)
        googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_TAG_CLICK, "Tag_" + item.tagName + "_click")
        viewModel.selectTagModel = item
        resetPagination()
        viewModel.nearbyCuisineId?.let {
            viewModel.getAllChefsForCuisine(
                cuisineID = it.toString().value(),
                page = viewModel.pageCount.toString(),
                deliveryType = homeViewModel.getDeliveryType(),
                tagId = viewModel.selectTagModel?.tagId
            )
        }
    }

    /**
     * Works from the behavior's top-and-bottom offset, not verticalOffset. Example: with a header
     * 300 px tall, an offset of -300 or lower counts as collapsed and calls setCollapsed(false);
     * -120 calls setCollapsed(true).
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The non-null assertion throws if the app bar has no AppBarLayout.Behavior.
        val behavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        val topAndBottomOffset = behavior!!.topAndBottomOffset
        val scrollRange: Int = binding.header.height
        if (topAndBottomOffset <= -scrollRange) {
            setCollapsed(false)
        } else {
            setCollapsed(true)
        }
    }

    /**
     * True fades the toolbar background out and hides the header title; false shows the title with
     * the top section title and fades the background in. The visibility checks skip repeat calls,
     * since offset callbacks keep firing while the user scrolls.
     */
    private fun setCollapsed(expanded: Boolean) {
        if (expanded) {
            // when header is expanded
            if (binding.bgToolbarView.isVisible) {
                binding.headerTitle.visibility = GONE
                binding.bgToolbarView.invisible(true)
                binding.bgToolbarView.animate().alpha(0f).withEndAction { binding.bgToolbarView.invisible(false) }.start()

            }
        } else {
            // when header collapsed
            if (!binding.bgToolbarView.isVisible) {
                binding.headerTitle.visibility = VISIBLE
                binding.headerTitle.text = viewModel.topSectionLiveData.value?.title
                binding.bgToolbarView.invisible(true)
                binding.bgToolbarView.animate().alpha(1f).start()
            }
        }
    }

    private fun handleToolbar() {
        binding.appbar.addOnOffsetChangedListener(this)
    }

    /**
     * Returns paging to page 1 with no last page and no request in flight; callers issue the
     * first-page request after this.
     */
    fun resetPagination() {
        viewModel.pageCount = 1
        viewModel.isLastPage = false
        viewModel.isLoading = false
    }

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment starts. It receives results from the reservation listing screen.
     */
    var reservationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val chefId: Long = data.getLongExtra("chefId", 0)
                // The extra defaults to 0, so a missing chef id opens nothing and any positive id
                // opens that chef's profile.
                if (chefId > 0) {
                    goToChef(chefId.toString(), false)
                }
            }
        }
    }

    /**
     * Routes occasion items: 1 dish list, 2 chef, 3 cuisine, 14 dish list by gift cuisine. Any
     * other type does nothing.
     */
    private fun redirectByItemType(type: Int, item_id: Int, serviceName: String) {
        when (type) {
            1 -> goToDish(item_id, serviceName)
            2 -> goToChef(item_id.toString(), false)
            3 -> goToCuisine(item_id.toString(), serviceName)
            14 -> goToDishList(serviceName, item_id.toString())
        }
    }

    private fun exploreButtonRedirection(type: Int, item_id: Int, serviceName: String) {
        when (type) {
            //Dish
            1 -> {
                // Ids 1, 2 and 3 open the dish listing with that id; any other id opens that
                // dish's profile directly.
                if (item_id == 1 || item_id == 2 || item_id == 3) {
                    goToDish(item_id, serviceName)
                } else {
                    goToSpecificDish(item_id.toString())
                }
            }

            //Chef
            2 -> goToChef(item_id.toString(), false)
            //Cuisine
            3 -> goToCuisine(item_id.toString(), serviceName)

            // Types 4 and 6 both open the reservation listing; type 6 sets the group flag. An
            // empty image is passed.
            4, 6 -> {
                val isCatering = type == 6
                goToReservations(serviceName, item_id, "", isCatering)
            }

            //Competition
            5 -> goToCompetition(item_id)
            //Service
            7 -> {
                // The city name is parsed from the stored city JSON only for logged-in users;
                // otherwise an empty name goes to analytics.
                val city = if (prefsDao.loginStatus) Gson().fromJson(
                    prefsDao.city,
                    City::class.java
                ).name ?: "" else ""
                goToDonation(serviceName)
                googleAnalyticsManager.sendEventForDonationSliderService(
                    AnalyticsEvent.DONATION,
                    city, prefsDao.userId, "Service"
                )
            }
            //Charity
            8 -> goToDonationDetail(item_id)
            //Reservation details
            9, 10 -> goToReservationDetails(item_id.toLong())
            //Survey
            13 -> goToSurvey(serviceName, item_id)
            //Dish List
            14 -> goToDishList(serviceName, item_id.toString())
            //Gift
            15 -> goToChefzGift()
        }
    }

    /**
     * Replaces this screen with the gift cuisine details screen, passing the id as text and the
     * service name.
     */
    private fun goToDishList(name: String, itemId: String) {
        val bundle = bundleOf(
            "id" to itemId,
            "name" to name
        )
        val fragment = GiftCuisineDetailsFragment()
        replaceFragment(fragment, bundle = bundle)
    }

    /**
     * Opens reservation details with both guest limits set to "0".
     */
    private fun goToReservationDetails(id: Long) {
        ReservationActivity.startActivity(
            activity = requireActivity(),
            resId = id,
            minGuestNumber = "0",
            maxGuestNumber = "0"
        )
    }

    /**
     * Null name or image become empty strings. The listing reports back through
     * reservationLauncher, which may then open a chef profile.
     */
    private fun goToReservations(name: String?, id: Int, image: String?, isGroup: Boolean) {
        ReservationListingActivity.startActivity(
            requireActivity(),
            name ?: "",
            id,
            image ?: "",
            isGroup = isGroup,
            search = false,
            activityResultLauncher = reservationLauncher
        )
    }

    private fun goToCompetition(id: Int) {
        startActivity(Intent(context, CompetitionActivity::class.java).apply { putExtra("id", id) })
    }

    private fun goToDonationDetail(item: Int) {
        startActivity(Intent(context, DonateActivity::class.java).apply {
            putExtra("id", item)
        })
    }

    private fun goToSpecificDish(dishId: String) {
        val bundle = bundleOf("dish_id" to dishId)
        replaceFragment(NewDishProfileFragment(), bundle = bundle, tag = "after_chefs")
    }

    /**
     * Opens a new instance of this screen, passing on the stored arrival time.
     */
    private fun goToChefzGift() = replaceFragment(ChefzGiftFragment(), bundle = Bundle().apply {
        putString(ARRIVAL_TIME, viewModel.arrivalTime)
    })

    private fun goToDonation(title: String?) = startActivity(Intent(context, DonateActivity::class.java).apply {
        putExtra("title", title)
    })

    private fun goToSurvey(title: String?, id: Int?) = startActivity(Intent(context, SurveyActivity::class.java).apply {
        putExtra("id", id)
        putExtra("title", title)
    })

    private fun goToDish(dishId: Int?, s: String?) {
        val bundle = bundleOf(
            "dishId" to dishId,
            "Dishname" to s
        )
        replaceFragment(DishesFragment(), bundle = bundle, tag = "after_chefs")
    }

    private fun goToChef(chefId: String, isFav: Boolean) {
        val bundle = bundleOf(
            "chefId" to chefId
        )
        replaceFragment(ChefProfileFragment(), bundle = bundle)
    }

    /**
     * Sends the cuisine id and name as a parcelable ListOfChefsArgs and passes on the arrival
     * time; a null name becomes empty.
     */
    private fun goToCuisine(cuisineId: String, cuisineName: String?) {
        val bundle = Bundle()
        val args = ListOfChefsArgs(cuisineId = cuisineId, cuisineName = cuisineName ?: "")
        bundle.putParcelable("cuisineData", args)
        bundle.putString(ARRIVAL_TIME, viewModel.arrivalTime)
        replaceFragment(NewListOfChefsFragment(), bundle = bundle, tag = "after_chefs")
    }

    /**
     * The local viewModel holds the top section model and shadows the property. The link always
     * carries giftFlow=1 and uses the English image whatever the app language.
     */
    private fun share() {
        val viewModel = viewModel.topSectionLiveData.value
        val linkPropertiesMap = hashMapOf<String, String>()
        linkPropertiesMap["giftFlow"] = "1"

        BranchIOManager(requireContext()).createLink(
            activity = requireActivity(),
            title = viewModel?.title,
            image = viewModel?.imageUrlEn,
            data = linkPropertiesMap
        )
        googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_SHARE_BTN, "")
    }

    companion object {
        /**
         * Argument key shared by the code that opens this screen and by the screens opened from it
         * that take an arrival time.
         */
        const val ARRIVAL_TIME = "arrival_time"
    }
}
