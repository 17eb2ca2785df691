/*
 * Shows one dish's details and lets the user pick options, set a quantity, write a note to the
 * chef and add the dish to the cart. setUp builds the option adapter first, then the observers and
 * click listeners, and only then asks NewDishProfileViewModel to fetch, so every LiveData emission
 * finds an adapter and bound views. Each option change copies the adapter's current list, swaps in
 * the rows the view model returns, submits the copy and asks for a new total, which comes back
 * through totalPriceLiveData. Favorite toggling goes through FavoriteViewModel, and its response
 * updates the shared topSectionData and HomeActivity's dish. Error codes become dialogs, the login
 * screen or a back-stack pop.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentNewDishProfileBinding
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.cart.savenote.AddNoteBottomSheet
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.adapter.MainDishProfileAdapter
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.AddMoreOptionSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.BaseDishModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CheckBoxItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CustomerOptionAction
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.DishTopSectionModelUI
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.RadioItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SectionType
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SelectTitleSectionModel
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneFragment
import com.renvonex.the_chefz.ui.viewer.ImageViewerActivity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.onBackPressedFromSoftKeyboard
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.visibile
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewDishProfileFragment : BaseFragment<FragmentNewDishProfileBinding>(FragmentNewDishProfileBinding::inflate) {

    private val viewModel :NewDishProfileViewModel by viewModel()
    private val favoriteViewModel: FavoriteViewModel by inject() // Koin

    /**
     * Last top section received from the view model; favorite toggling changes it in place, and
     * the listeners read it for dish id, chef id, name and image. It stays null until the first
     * emission, so those clicks do nothing before data arrives.
     */
    private var topSectionData: DishTopSectionModelUI? = null
    /**
     * Created in setUpAdapter; its currentList is the source every option handler copies from, and
     * the total price is computed from it.
     */
    private var mainDishProfileAdapter: MainDishProfileAdapter? = null

    companion object{
        /**
         * Argument keys. ID and CHEF_ID hold strings for fetchData, and the two OPEN_FROM_ keys
         * hold booleans that choose the back and chef-name navigation.
         */
        const val ID = "dish_id"
        const val CHEF_ID = "chef_id"
        const val OPEN_FROM_CHEF_SCREEN = "chef"
        const val OPEN_FROM_DISHES_SCREEN = "dishes"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.ONE_DISH_DETAILS)
    }

    override fun setUp() {
        setUpAdapter()
        setData()
        observers()
        listeners()
        // A missing dish id is sent as an empty string, while a missing chef id is passed on as
        // null.
        viewModel.fetchData(arguments?.getString(ID) ?: "", arguments?.getString(CHEF_ID))
    }

    private fun setNoteCount(it: String) {
        // Shows the used length against the fixed 140 limit, for example a 5-character note gives
        // "5-140"; openNoteSheet uses the same limit.
        binding.addNoteLayout.tvNoteCounter.text = "${it.length}-140"
    }

    private fun setData() {
        // Starts every setup with an empty note, so the counter reads "0-140".
        binding.addNoteLayout.textNoteToChef.text = ""
        setNoteCount("")
    }

    private fun calTotalPrice(item: List<BaseDishModel>){
        viewModel.calcTotal(item)
    }


    fun observers(){
        // Every full options list from the view model replaces the adapter content; local edits
        // later submit copies of this list.
        viewModel.mainDishProfileData.observe(viewLifecycleOwner){ dishOptList ->
            submitOptionsList(dishOptList)
        }

        viewModel.topSectionLiveData.observe(viewLifecycleOwner){ mainData ->
            topSectionData = mainData
            binding.apply {

                val currentToken: String? = prefsDao.accessToken

                // The favourite button is shown only when a non-blank access token is stored, so
                // guests never send favorite requests from here.
                if (currentToken.isNullOrBlank()) {
                    ibFavourite.hide()
                } else {
                    ibFavourite.show()
                }
                ibFavourite.setImageDrawable(
                    if (mainData.isFavorite() == true) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_favourite_active)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_border)
                    }
                )

                val quantitySection = dishUpdateQuantitySectionLayout
                val dishSection = dishProfileTopSectionLayout

                dishSection.dishDescription.text = mainData.dishDescription
                dishSection.dishName.text = mainData.dishName
                chefName.text = mainData.chefName

                dishSection.deliveryTimeTv.text = mainData.deliveryTime

                // Count and average texts are set only when rating is shown, and the three rating
                // views below share that same visibility.
                if (mainData.showRating()) {
                    dishSection.tvRateCount.text =
                        "${mainData.reviewsCount} " + dishSection.root.resources.getString(R.string.rating)
                    dishSection.tvRateAverage.text = mainData.rating

                }

                dishSection.tvRateCount.visibile(mainData.showRating())
                dishSection.tvRateAverage.visibile(mainData.showRating())
                dishSection.ivRate.visibile(mainData.showRating())

                mainData.imageUrl?.let {
                    toolbarImage.loadRoundCornerImageGlide(it, null)
                }

                // Runs on each top-section emission, so the search analytics event is sent once
                // per emission, not once per screen.
                checkEventToAnalytics(mainData.offerEnabled)

                // Hides the first-load progress once the top section arrives, whether or not the
                // options list has come yet.
                progressData.visibile(false)
            }
        }


        viewModel.countLiveData.observe(viewLifecycleOwner){ count ->
            binding.dishUpdateQuantitySectionLayout.quantity.text = count.toString()
            // Decrease stays disabled until a top section exists, because a null value falls back
            // to false.
            val isEnableDecreaseBtn = viewModel.topSectionLiveData.value?.canDecrement() ?: false
            binding.dishUpdateQuantitySectionLayout.decreaseBtn.isEnabled = isEnableDecreaseBtn
            val colorBtn = if (isEnableDecreaseBtn) validColorBtn else invalidColorBtn
            binding.dishUpdateQuantitySectionLayout.decreaseBtn.setColorFilter(colorBtn)
            // A quantity change reprices the current options list; before the adapter has data
            // this sends an empty list.
            calTotalPrice(mainDishProfileAdapter?.currentList ?: arrayListOf())
        }

        viewModel.totalPriceLiveData.observe(viewLifecycleOwner){ totalPrice ->
            binding.totalPrice.text = getString(R.string.riyal_sr, totalPrice.toString())
        }
        // Marks the group named by the view model as required and clears the message on every
        // other title row. Only rows whose message really changes are replaced, so the diff
        // rebinds just those rows. If no title matches, scrollPos stays 0 and the view scrolls to
        // the top.
        viewModel.errorMessageCustomerGroup.observe(viewLifecycleOwner){ customerOptions ->
            val currentList = arrayListOf<BaseDishModel>()
            currentList.addAll(mainDishProfileAdapter?.currentList ?: arrayListOf())
            var scrollPos = 0
            currentList.forEachIndexed { i, item ->
                if(item is SelectTitleSectionModel){
                    val newItem = if(item.id == customerOptions?.id){
                        scrollPos = i
                        item.copy(validationMessage = getString(R.string.required))
                    }else{
                        item.copy(validationMessage = "")
                    }
                    // Leaving unchanged rows as the same instances keeps DiffUtil from treating
                    // them as changed.
                    if(item.validationMessage != newItem.validationMessage){
                        currentList[i] = newItem
                    }
                }
            }
            submitOptionsList(currentList)
            scrollToPosition(scrollPos)
        }
        viewModel.errorCode.observe(viewLifecycleOwner){ code ->
            handleErrors(code)
        }

        viewModel.pricePerDishLiveData.observe(viewLifecycleOwner) { price ->
            price.oldPrice?.let{
                // The old price gets a strike-through and is shown only when it differs from the
                // new price, for example old "50" and new "40" shows both; when the two are equal
                // it is hidden.
                binding.dishProfileTopSectionLayout.dishDiscountedPrice.text = getString(R.string.riyal_sr, it)
                binding.dishProfileTopSectionLayout.dishDiscountedPrice.paintFlags = binding.dishProfileTopSectionLayout.dishDiscountedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.dishProfileTopSectionLayout.dishDiscountedPrice.visibile((it != price.newPrice))
            }
            binding.dishProfileTopSectionLayout.dishPrice.text = getString(R.string.riyal_sr, price.newPrice)
        }

        // A null message falls back to the general error text.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            context?.let { ctx ->
                MyDialogHelper(ctx).apply {
                    message = it ?: getString(R.string.error_general)
                    confirmText = R.string.ok
                }.create()
            }?.show()
        }

        viewModel.serveNumber.observe(viewLifecycleOwner){
            binding.dishProfileTopSectionLayout.serveTv.text = it
            binding.dishProfileTopSectionLayout.serveGroup.gone(!it.isNullOrEmpty())
        }
        // The progress indicator takes the place of the add-to-cart button while a cart request
        // runs, which also blocks repeated taps.
        viewModel.loadingBtn.observe(viewLifecycleOwner) {
            binding.progress.visibile(it)
            binding.layoutAddToCart.visibile(!it)
        }

        viewModel.closeScreen.observe(viewLifecycleOwner) {
            handleBackAction()
        }
        // A true value replays the add-to-cart tap, so the login check and addToCart run again
        // with the current options and note.
        viewModel.reAddItem.observe(viewLifecycleOwner) {
            if (it)
                binding.layoutAddToCart.performClick()
        }
        // On success the favorite state comes from the response. On failure, 1032 opens login,
        // 1042 forces the state to true, and 1318 or 1206 force it to false; the last three apply
        // only to DISH responses. Each of these paths ends in handleFavorite, which hides the
        // progress that setFavorite showed.
        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                if (response.item?.success == true) {
                    if (response.item?.favoriteType == FavoriteType.DISH) {
                        topSectionData?.setFavorite(response.item?.isFavorite ?: false)
                        topSectionData?.let {
                            handleFavorite(it)
                        }
                    }
                } else
                    if (response.item?.status_code == 1032) {
                        showNotLoggedInDialog()

                    } else if (response.item?.status_code == 1042) {
                        if (response.item?.favoriteType == FavoriteType.DISH) {
                            topSectionData?.setFavorite(true)
                            topSectionData?.let {
                                handleFavorite(it)
                            }
                        }
            } else if (response.item?.status_code == 1318 || response.item?.status_code == 1206) {
                if (response.item?.favoriteType == FavoriteType.DISH) {
                    topSectionData?.setFavorite(false)
                    topSectionData?.let {
                        handleFavorite(it)
                    }
                }
            }
        }
    }

    }

    /**
     * Opens LoginActivity directly with the skip button hidden; no dialog is shown, despite the
     * name.
     */
    private fun showNotLoggedInDialog() {

        activity?.let { mActivity ->
            val intent = Intent(mActivity, LoginActivity::class.java)
            intent.putExtra(CheckPhoneFragment.HIDE_SKIP_BTN, true)
            mActivity.startActivity(intent)
        }
    }



    private fun scrollToPosition(scrollPos: Int) {
        binding.apply {
            // The position is checked against the adapter's count, and getChildAt also returns
            // null for rows that are not laid out. This lines up with the adapter position only
            // because every row is laid out, as noted in setUpAdapter.
            val isItemPosInRange = scrollPos >= 0 && scrollPos < (mainDishProfileAdapter?.itemCount ?: 0)
            if(isItemPosInRange){
                horizontalRV.getChildAt(scrollPos)?.let {
                    // The row's top inside the RecyclerView plus the RecyclerView's own top gives
                    // the offset in the outer scroll view.
                    scrollView.scrollY = horizontalRV.top + it.top
                }
            }
        }
    }

    private fun openImagesWithSlider(){
        context?.let {
            // Opens the viewer with an empty list when no top section has arrived yet.
            val imagesList = viewModel.topSectionLiveData.value?.imageListUrl ?: arrayListOf()
            ImageViewerActivity.startActivity(it, imagesList)
        }
    }

    private fun openChefProfile(){
        // When this screen was opened from a chef profile, going back returns to it instead of
        // stacking a second profile.
        if(arguments?.getBoolean(OPEN_FROM_CHEF_SCREEN, false) == true){
            activity?.onBackPressed()
            return
        }

        
        addFragment(
            ChefProfileFragment(),
            bundle = bundleOf("chefId" to topSectionData?.chefId))
    }

    private fun handleBackAction(){
        // From the dishes list or search, closing this screen pops it and then opens the chef's
        // profile flagged as opened from a dish. From anywhere else it only pops.
        if(arguments?.getBoolean(OPEN_FROM_DISHES_SCREEN, false) == true || arguments?.getBoolean("isOpenedFromSearch", false) == true) {
            activity?.supportFragmentManager?.popBackStack()
            addFragment(
                ChefProfileFragment(),
                bundle = bundleOf(
                    "chefId" to topSectionData?.chefId,
                    "isOpenedFromDish" to true
                )
            )
        }else{
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun listeners() {
        binding.apply {

            //Click listener to close the screen via soft keyboard back press
            onBackPressedFromSoftKeyboard {
                handleBackAction()
            }

            chefName.setOnClickListener {
                openChefProfile()
            }

            // Both rating views lead to the same reviews list, and only once a top section with a
            // dish id exists.
            dishProfileTopSectionLayout.tvRateCount.setOnClickListener {

                topSectionData?.also {

                    it.dishId?.let {

                        navigateToReviewsScreen(it)
                    }
                }
            }

            dishProfileTopSectionLayout.tvRateAverage.setOnClickListener {

                topSectionData?.also {

                    it.dishId?.let {

                        navigateToReviewsScreen(it)
                    }
                }
            }

            ibFavourite.setOnClickListenerWithDebounce {
                topSectionData?.also {
                    setFavorite(it)
                }
            }

            ibshare.setOnClickListenerWithDebounce {
                topSectionData?.also {
                    share(it)
                }
            }

            dishUpdateQuantitySectionLayout.increaseBtn.setOnClickListener {
                viewModel.incrementBtn()
            }
            dishUpdateQuantitySectionLayout.decreaseBtn.setOnClickListener {
                viewModel.decrementBtn()
            }

            addNoteLayout.root.setOnClickListener {
                openNoteSheet()
            }

            toolbarImage.setOnClickListener {
                openImagesWithSlider()
            }

            viewEmpty.setOnClickListener {
                openImagesWithSlider()
            }

            ibBack.setOnClickListener {
                handleBackAction()
            }
            // canAddToCart gates the request, and a refusal goes straight to the login screen.
            // Otherwise the adapter's current options and the displayed note are sent; validation
            // errors come back through errorMessageCustomerGroup and errorCode.
            layoutAddToCart.setOnClickListener {
                if (!viewModel.canAddToCart()) {
                    showNotLoggedInDialog()
                    return@setOnClickListener
                }
                val currentOptionsList = mainDishProfileAdapter?.currentList ?: arrayListOf()
                viewModel.addToCart(currentOptionsList, addNoteLayout.textNoteToChef.text.toString())
            }
        }
    }

    private fun navigateToReviewsScreen(id: Int) {
        // A chefId of -1 is passed with the dish id so ReviewListFragment gets a value for both
        // keys.
        val bundle = bundleOf("chefId" to -1,  "dishId" to id)
        addFragment(ReviewListFragment(), bundle = bundle)
    }

    private fun setFavorite(data: DishTopSectionModelUI) {
        // The button is made INVISIBLE rather than gone so the layout keeps its space while the
        // progress shows; handleFavorite reverses both.
        binding.favProgress.show()
        binding.ibFavourite.visibility = View.INVISIBLE
        // The request is the inverse of the current state. Only adding sends the analytics event,
        // and only when a dish name exists. Without a dish id no request is sent.
        if (data.isFavorite() == true) {
            data.dishId?.let {
                favoriteViewModel.addRemoveFavorite(
                    it, -1, favoriteType = FavoriteType.DISH,
                    isAdd = false
                )
            }
        } else {
            data.dishId?.let { dishId ->
                data.dishName?.let {
                    googleAnalyticsManager.sendEvent(AnalyticsEvent.ADD_FAVORITE_DISH, it)
                }
                favoriteViewModel.addRemoveFavorite(
                    dishId, -1, favoriteType = FavoriteType.DISH,
                    isAdd = true
                )
            }
        }
    }
    private fun handleFavorite(data: DishTopSectionModelUI) {
        // Can run from a LiveData callback after the fragment is detached, so it returns early
        // without an activity.
        if (activity == null) return
        (activity as? HomeActivity)?.let { homeActivity ->
            homeActivity.dish = ChefDishes(id = data.dishId)
        }
        (activity as? HomeActivity)?.dish?.favorite = data.isFavorite() ?: false
        binding.favProgress.hide()
        binding.ibFavourite.show()
        if (data.isFavorite() == true) binding.ibFavourite.setImageResource(R.drawable.ic_favourite_active)
        else binding.ibFavourite.setImageResource(R.drawable.ic_favorite_border)
    }
    private fun share(data: DishTopSectionModelUI) {
        val map = hashMapOf<String, String>()
        // Branch link data carries the dish id under the "dish" key.
        map["dish"] = data.dishId.toString()
        BranchIOManager(requireContext()).apply {
            this.createLink(
                requireActivity(),
                title = data.dishName,
                image = data.imageUrl,
                data = map
            )
        }

        googleAnalyticsManager.sendEvent(AnalyticsEvent.SHARE,"Share Dish")
    }

    private fun checkEventToAnalytics(hasOffer: Boolean?){
        // Sends the event only for screens opened from search, and the label tells dishes with an
        // offer from those without.
        if(arguments?.getBoolean("isOpenedFromSearch", false) == true) {
            if (hasOffer == true)
                googleAnalyticsManager.sendEvent(AnalyticsEvent.SEARCH_DISH_CLICK, "Dish Click from Search has_offer")
            else  googleAnalyticsManager.sendEvent(AnalyticsEvent.SEARCH_DISH_CLICK, "Dish Click from Search")

        }
    }

    private fun openNoteSheet() {
        val bottomSheet = AddNoteBottomSheet().apply {
            // Same 140 limit as the counter; the sheet opens with the current note and writes the
            // result back to the text and the counter.
            maxLenght = 140
            oldText = this@NewDishProfileFragment.binding.addNoteLayout.textNoteToChef.text.toString()
            noteText = {
                this@NewDishProfileFragment.binding.addNoteLayout.textNoteToChef.text = it
                setNoteCount(it)
            }
        }
        // Uses the activity's fragment manager, so the sheet is not tied to this fragment's child
        // manager.
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Handles a checkbox tap at adapter position pos. The list is copied because submitting the
     * same list instance to the adapter is ignored by its diffing. Multi-select customer options
     * also let the view model update group counts from the copy, add-ons only toggle, and other
     * types resubmit the copy unchanged before the total is recomputed.
     */
    private val checkboxItemChanged: (item: CheckBoxItemSectionModel, pos: Int, CustomerOptionAction) -> Unit =
    { item, pos, action ->
        val currentList = arrayListOf<BaseDishModel>()
        currentList.addAll(mainDishProfileAdapter?.currentList ?: arrayListOf())

        when (item.type) {
            SectionType.CUSTOMER_OPTION_MULTI_SELECTED -> {
                val itemIn = viewModel.selectOrDeselectCheckbox(item)
                currentList[pos] = itemIn

                viewModel.updateTotalCountForMultiSelection(item, currentList, action)
            }
            SectionType.ADDON->{
                val itemIn = viewModel.selectOrDeselectCheckbox(item)
                currentList[pos] = itemIn
            }
            else -> Unit
        }

        submitOptionsList(currentList)
        calTotalPrice(currentList)
    }

    /**
     * Applies a radio tap to every radio row with the same parentId, selecting only the row whose
     * unique id matches the tapped item. For example, with A, B and C in one group, tapping B
     * gives A off, B on and C off. Rows in other groups keep their state.
     */
    private val radioItemChanged: (item: RadioItemSectionModel, pos: Int) -> Unit =
        { item, pos ->

            val currentList = arrayListOf<BaseDishModel>()
            currentList.addAll(mainDishProfileAdapter?.currentList ?: arrayListOf())

            currentList.forEachIndexed { i, radioItem ->

                if ((radioItem is RadioItemSectionModel) && radioItem.parentId == item.parentId) {

                    when (radioItem.type) {

                        SectionType.PREPARATION_OPTIONS -> {

                            val itemIn = viewModel.changeItemsInRadioBtn(
                                radioItem,
                                value = radioItem.getUniqueId() == item.getUniqueId()
                            )
                            currentList[i] = itemIn
                        }
                        SectionType.VARIETY -> {
                            val itemIn = viewModel.changeItemsInRadioBtn(
                                radioItem,
                                value = radioItem.getUniqueId() == item.getUniqueId()
                            )
                            currentList[i] = itemIn

                            // varietySelected runs inside the loop with the list as updated so
                            // far, right after the selected variety row is replaced.
                            if(itemIn.isSelected){
                                viewModel.varietySelected(currentList)
                            }
                        }
                        SectionType.CUSTOMER_OPTION_SINGLE_SELECTED -> {
                            val itemIn = viewModel.changeItemsInRadioBtn(
                                radioItem,
                                value = radioItem.getUniqueId() == item.getUniqueId()
                            )
                            currentList[i] =itemIn
                        }
                        else -> Unit
                    }
                }
            }

            calTotalPrice(currentList)
            submitOptionsList(currentList)
        }

    /**
     * Adds or removes one unit of an add-more option at pos and lets the view model update the
     * group totals. Any other action only reprices and resubmits the copied list.
     */
    private val quantityItemChanged: (item: AddMoreOptionSectionModel, pos: Int, CustomerOptionAction) -> Unit =
    { item, pos, action ->
        val currentList = arrayListOf<BaseDishModel>()
        currentList.addAll(mainDishProfileAdapter?.currentList ?: arrayListOf())

            if (action == CustomerOptionAction.INCREASE) {
                val newItem = viewModel.increaseAddMoreOption(item)
                currentList[pos] = newItem

                viewModel.updateTotalCountForQuantitySelection(item, currentList, action)
            } else if (action == CustomerOptionAction.DECREASE) {
                val newItem = viewModel.decreaseAddMoreOption(item)
                currentList[pos] = newItem

                viewModel.updateTotalCountForQuantitySelection(item, currentList, action)
            }


        calTotalPrice(currentList)
        submitOptionsList(currentList)
    }


    /**
     * Read through requireContext on each access, so these colors are valid only while the
     * fragment is attached.
     */
    private val validColorBtn: Int
        get() = ContextCompat.getColor(requireContext(), R.color.orange_checkbox)
    private val invalidColorBtn: Int
        get() = ContextCompat.getColor(requireContext(), R.color.grey_CO)

    private fun setUpAdapter() {
        mainDishProfileAdapter = MainDishProfileAdapter(
            validColorBtn, invalidColorBtn, checkboxItemChanged,
            radioItemChanged, quantityItemChanged
        )
        // Stable ids are turned on before the adapter is attached to the RecyclerView, because
        // RecyclerView rejects that change once an adapter has observers. Any failure here is
        // reported to Crashlytics and closes the screen.
        try {
            binding.apply {
                mainDishProfileAdapter?.also {
                    if (!it.hasStableIds())
                        it.setHasStableIds(true)
                }
                horizontalRV.adapter = mainDishProfileAdapter
                // Every row is laid out, so an update replaces shown rows (items match by identity)
                // and the default fade-in would end at full opacity, undoing a dimmed option's 0.5.
                horizontalRV.itemAnimator = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Every list change goes through here; before setUpAdapter runs this does nothing.
     */
    private fun submitOptionsList(list: List<BaseDishModel>){
        mainDishProfileAdapter?.submitList(list)
    }

    /**
     * The dialog cannot be cancelled, so the user must confirm; confirming closes the screen only
     * when isFinishedScreen is true.
     */
    private fun showErrorMsg(msg: String? = null, isFinishedScreen: Boolean = false){
        context?.let {
            MyDialogHelper(it).apply {
                message = msg ?: getString(R.string.error_general)
                confirmText = R.string.ok
                cancelable = false
                confirmClickListener {
                    if(isFinishedScreen)
                        activity?.supportFragmentManager?.popBackStack()
                }
            }.create()
        }?.show()
    }


    override fun onAvailableNetwork() {

    }

    /**
     * Maps error codes from the view model to dialogs. 1204 offers to delete the cart, and the
     * listed add-on codes show a message and keep the screen open. 1318, 1206, 1331 and 404 close
     * the screen after the message, and 1032 opens login. A null or unlisted code does nothing.
     */
    private fun handleErrors(code: Int?){
        when(code){
            1204 -> {
                context?.let { ctx ->
                    MyDialogHelper(ctx).apply {
                        message = getString(R.string.cont_add_to_cart)
                        confirmText = R.string.delete_cart
                        cancelText = R.string.dissmiss_cart
                        cancelable = false
                        confirmClickListener {
                            viewModel.deleteCart()
                        }
                    }.create()
                }?.show()
            }
            1205,1203,1209,1208,1207,1312 -> showErrorMsg(getString(R.string.invalid_addon), isFinishedScreen = false)
            1318 ->  showErrorMsg(getString(R.string.no_longer_available), isFinishedScreen = true)
            1206 ->  showErrorMsg(getString(R.string.update_on_dish), isFinishedScreen = true)
            1331 ,404->    showErrorMsg(getString(R.string.dishes_unavailable), isFinishedScreen = true)
            1032 -> showNotLoggedInDialog()
        }
    }

}
