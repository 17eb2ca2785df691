/*
 * Drives a home screen built from one RecyclerView whose adapter holds sections at fixed indexes:
 * 0 orders, 1 categories, 2 slider, 3 popular brands, 4 promotion highlights, 5 the filter tags
 * item and 6 cuisines, followed from index 7 by pages of nearest chefs. ChefzBViewModel loads each
 * section, and the observers in observeValues write each result into its slot and notify only that
 * position. The shared HomeViewModel carries delivery type, arrival time, address changes and the
 * "now" button tutorial events between this screen and others. On resume, the saved address and
 * the device location decide whether to reload, open the location sheet or warn about the address.
 * Item clicks are routed by numeric type codes to other fragments or activities, and isLoading and
 * isLoadMoreFinished gate paging until checkLoadMore clears them.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.OrderDetailNotification
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.data.remote.model.newHome.HomeItem
import com.renvonex.the_chefz.data.remote.model.newHome.OrderTrackingItem
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightResponse
import com.renvonex.the_chefz.data.remote.model.newHome.Service
import com.renvonex.the_chefz.data.remote.model.newHome.Slider
import com.renvonex.the_chefz.data.remote.model.newHome.TagsItem
import com.renvonex.the_chefz.data.remote.model.newHome.TrackingResponse
import com.renvonex.the_chefz.databinding.FragmentChefzBBinding
import com.renvonex.the_chefz.fcm.ChefzFirebaseMessagingService
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.model.map
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.chefzgift.presentation.ChefzGiftFragment
import com.renvonex.the_chefz.ui.competition.presentation.view.activity.CompetitionActivity
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.addresses.presentation.view.DialogChooseAddress
import com.renvonex.the_chefz.ui.home.allcuisines.AllCuisinesFragment
import com.renvonex.the_chefz.ui.home.cart.SelectLocationActivity
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.DishesFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.filter_bottom_sheet.FilterBottomSheetFragment
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsFragment
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.ui.home.location_module.location_bottom_sheet.LocationBottomSheetFragment
import com.renvonex.the_chefz.ui.home.newChefz.adapter.BaseHomeAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HeaderCallBack
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeScreenAdapterB
import com.renvonex.the_chefz.ui.home.newChefz.adapter.StickHeaderItemDecoration
import com.renvonex.the_chefz.ui.home.orders.details.status.OrderStatusEnum
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.home.orders.pickup_timer.PickupTimeActivity
import com.renvonex.the_chefz.ui.home.orders.tracking.TrackingFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoritesFragment
import com.renvonex.the_chefz.ui.home.search_new.SearchFragment
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.survey.SurveyActivity
import com.renvonex.the_chefz.utils.CustomLinearLayoutManager
import com.renvonex.the_chefz.utils.LocationHelper
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.filter.FilterScreenType
import com.renvonex.the_chefz.utils.filter.clearFilterData
import com.renvonex.the_chefz.utils.filter.filterScreenData
import com.renvonex.the_chefz.utils.filter.getFilterCount
import com.renvonex.the_chefz.utils.isNetworkException

import java.util.Calendar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.tajchert.nammu.Nammu

class CefzBFragment : BaseFragmentB<FragmentChefzBBinding, ChefzBViewModel>(
    FragmentChefzBBinding::inflate
), ItemClickListener, HeaderCallBack, AppBarLayout.OnOffsetChangedListener {

    /**
     * Set to true after the first permission-based pass through getCurrentLocation's else branch,
     * so the location sheet is offered for missing permission at most once per fragment instance.
     */
    private var checkedPermissions: Boolean = false
    override val viewModel: ChefzBViewModel by inject()
    private var isTagClicked = false
    /**
     * Scoped to the activity, so the address, delivery type and tutorial LiveData seen here are
     * the same ones that other fragments of that activity post to.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    private var lastAddress: Address? = null

    /**
     * Receives order updates rebroadcast locally by the messaging service and reloads the orders
     * section; it is registered in onStart and unregistered in onStop, so updates arrive only
     * while the fragment is started.
     */
    var messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getParcelableExtra<OrderDetailNotification>(ChefzFirebaseMessagingService.ORDER_DETAILS)
                ?.let {
                    handleOrderNotification(it)
                }
        }
    }
    /**
     * Starts as true so no page is requested before the first load finishes; refresh and
     * loadNextPage set it, and checkLoadMore clears it when a page of nearest chefs arrives.
     */
    var isLoading = true
    /**
     * Starts as true and is recomputed by checkLoadMore: an empty page sets it, which stops the
     * scroll listener from asking for more pages until a non-empty page arrives.
     */
    var isLoadMoreFinished = true
    /**
     * Built once on first access from the view model's placeholder items and any saved scroll
     * states. Because it lives on the fragment and not on the view, the same instance is
     * reattached when the view is recreated, and the pickup flag is read only at that first
     * creation.
     */
    private val adapterB by lazy {
        HomeScreenAdapterB(
            viewModel.getTempItems().toMutableList(),
            prefsDao,
            this,
            viewModel.scrollStates.value ?: HashMap(),
            homeViewModel.locationTimeData.isPickup
        )
    }

    /**
     * Passed to the filter sheet: after filters change, it reloads only the nearest chefs and
     * scrolls to index 5, the tags section that sits just above the cuisines and chef list.
     */
    private val callbackFilterBottomSheetFragment = {
        refreshNearestChefs()
        binding.rvChefs.smoothScrollToPosition(5)
    }

    /**
     * Registered while the fragment is being constructed, as the activity result API requires;
     * when the pickup timer screen returns RESULT_OK, the orders section is reloaded to show the
     * new payment state.
     */
    private val payLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getOrders()
            }
        }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Observers are attached before setUpRv sets the adapter. This order still works because
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // setUpRv has run, so the adapter casts inside the observers find an adapter.
        observeValues()
        setUpRv()
        handleToolbar()
        // A guest who has not yet seen the loyalty onboarding gets the sign-up variant of the
        // points dialog, but only while the points feature is enabled.
        if (!prefsDao.loginStatus && !prefsDao.getOnBoardingHomeIfSeen()
            && prefsDao.loyaltyPointsFeatureEnabledInApp
        ) {
            showOnBoardingPointsDialog(true)
        }
        // Logged-in users who have not seen the profile dot get it on the profile tab instead of a
        // dialog.
        if (prefsDao.loginStatus && !prefsDao.isSeenProfileDot
            && prefsDao.loyaltyPointsFeatureEnabledInApp
        ) {
            (activity as? HomeActivity)?.setOnBoardingDotOnProfileTab()
        }

        binding.search.setOnClickListener {
            onSearchClicked()
            googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_SEARCH)
        }

        // Sets the initial label from the stored arrival time; afterwards the arrivalTime observer
        // keeps it in step.
        binding.tvNow.setText(
            if (homeViewModel.getArrivalTime() == ArrivalTime.LATER.value) {
                R.string.schedule_for_later
            } else {
                R.string.now
            }
        )

        // The favourite shortcut in the sticky tags header depends on whether an access token is
        // stored; guests reaching favourites through list items are sent to login by onFavClicked
        // instead.
        binding.includeTags.ibFavorite.gone(!prefsDao.accessToken.isNullOrBlank())
        binding.includeTags.ibSearch.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.SCROLL_SEARCH_ICON_BTN)
            googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_SEARCH_ICON_BTN)
            onSearchClicked()
        }

        binding.includeTags.ibFilter.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_HOME_FILTER_BTN)
            onFilterClicked()
        }
        binding.includeTags.ibFavorite.setOnClickListener {
            onFavoriteIconClicked()
        }

        // Hands the now-button action to the shared view model; the onNowClickActionChanged
        // observer below installs it as tvNow's debounced click listener, so every path that
        // clicks tvNow goes through it.
        homeViewModel.onNowClickActionChanged.postValue {
            onNowClickActionChanged()
        }

        // Both location labels forward to tvNow, so tapping the address has the same effect as
        // tapping the now button: the location sheet, or the tutorial if it was never shown.
        binding.tvLocationTitle.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_TOP_LOCATION_BTN)
            binding.tvNow.performClick()
        }

        binding.tvLocationDetails.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_TOP_LOCATION_BTN)
            binding.tvNow.performClick()
        }

        // Switching back to delivery fires the deliveryType observer, which reloads the feed and
        // relabels the header.
        binding.backBtn.setOnClickListener {
            homeViewModel.locationTimeData.setDeliveryTypeToDelivery()
        }

        binding.tutorialNow.tutorialClose.setOnClickListener {
            onNowTutorialClose()
        }

        binding.tutorialNow.tutorialNext.setOnClickListener {
            onNowTutorialNext()
        }
    }

    /**
     * Schedules a delayed check through the view model; if the ripple is still running at that
     * point, the user never tapped tvNow, so a click is simulated to show the tutorial or the
     * location sheet.
     */
    private fun openTutorialAfterSeconds() {
        viewModel.dismissRippleAfterSeconds {
            if (binding.rippleNow.isRippleAnimationRunning()) {
                binding.tvNow.performClick()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Uses the local broadcast manager, so only broadcasts sent inside this app process with
        // this action reach messageReceiver.
        val filter = IntentFilter(ChefzFirebaseMessagingService.ACTION)
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(messageReceiver, filter) }
    }

    override fun onStop() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver) }
        super.onStop()
    }


    /**
     * Unregisters again in case the fragment is destroyed without the receiver having been removed
     * in onStop.
     */
    override fun onDestroy() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver) }
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen re-checks the address and
        // location and may reload the feed or open the location sheet.
        getCurrentLocation()
        // Shows tvNow and, through handleNowRippleAnimation, restarts the ripple while the
        // tutorial is still unseen; onPause posts false to hide both.
        homeViewModel.onNowVisibilityChanged.postValue(true)
        // A one-shot flag set elsewhere: the feed is reloaded once and the flag is reset, so later
        // resumes do not reload again.
        if (homeViewModel.shouldLoadData) {
            refresh()
            homeViewModel.shouldLoadData = false
        }
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.onNowVisibilityChanged.postValue(false)
    }

    /**
     * Pushes the stored address into the view model and refreshes the header labels. For logged-in
     * users, the stored city constant is updated when the address maps to a city. Guests get only
     * the details line, with square brackets replaced by spaces, so "[Riyadh]" becomes " Riyadh ".
     */
    private fun setUpLocation() {
        val address = prefsDao.getAddressDetails()
        viewModel.setCurrentAddress(address)
        if (prefsDao.loginStatus) {
            address?.let {
                it.map(Constants.CITY)?.let {
                    Constants.CITY = it
                }
            }
            // When no address is stored, both lines fall back to the "select address" text.
            setLocationTitleAndDetails(
                address?.title ?: getString(R.string.select_address),
                address?.text ?: getString(R.string.select_address)
            )
        } else {
            binding.tvLocationDetails.text =
                address?.text?.replace("[", " ")?.replace("]", " ")
        }
    }

    /**
     * The first tap after install requests the tutorial overlay; onNowTutorialRequested then marks
     * it shown, so every later tap opens the location and time sheet directly.
     */
    private fun onNowClickActionChanged() {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_TOP_NOW_BTN)
        if (prefsDao.nowTutorialShown) {
            showLocationBottomSheet()
        } else {
            homeViewModel.onNowTutorialRequested.postValue(Unit)
        }
    }

    /**
     * Opens the location and time bottom sheet at most once, using SELECT_LOCATION_AND_TIME_TAG to
     * detect an open copy.
     */
    private fun showLocationBottomSheet() {
        if (!isLocationDialogAttached()) {
            val fragment = LocationBottomSheetFragment().apply {
                // On close: with an empty cart the location is re-checked; the points onboarding
                // is offered if still unseen; and once onboarding is seen and an address exists,
                // the delayed tutorial check is scheduled.
                onDialogClosed = {
                    if (prefsDao.cartItemCount == 0) {
                        getCurrentLocation()
                    }
                    if (!prefsDao.getOnBoardingHomeIfSeen() && prefsDao.loyaltyPointsFeatureEnabledInApp) {
                        showOnBoardingPointsDialog(!prefsDao.loginStatus)
                    }
                    if (prefsDao.getOnBoardingHomeIfSeen() && prefsDao.getAddressDetails() != null) {
                        openTutorialAfterSeconds()
                    }
                }
            }

            // commitAllowingStateLoss lets the sheet be added even after the host state was saved;
            // any exception from the transaction is sent to Crashlytics instead of crashing.
            if (isAdded)
                try {
                    childFragmentManager.beginTransaction().add(fragment, SELECT_LOCATION_AND_TIME_TAG)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
        }
    }

    private fun showSelectAddressDialog() {
        // Read by checkTimeAndRadius so that the address warning is not shown once this dialog has
        // been opened.
        viewModel.isSelectAddressDialogShown = true
        val dialog = DialogChooseAddress().apply {
            showEditOption = true
            // When the view model's userSelectNewCity returns true and the cart holds items, the
            // user must confirm before the new address is posted; otherwise it is posted to
            // locationChanged at once.
            onAddressSelected = { address, _ ->
                if (this@CefzBFragment.viewModel.userSelectNewCity(address.cityId.toString())
                    && this@CefzBFragment.prefsDao.cartItemCount > 0
                ) {
                    this@CefzBFragment.context?.let {
                        MyDialogHelper(it).apply {
                            message = this@CefzBFragment.getString(R.string.changing_your_location_will_result_in_cart)
                            confirmText = R.string.ok_
                            cancelText = R.string.cancel
                            confirmClickListener {
                                this@CefzBFragment.homeViewModel.locationTimeData.locationChanged.postValue(address)
                            }
                        }.create()
                    }?.show()
                } else {
                    this@CefzBFragment.homeViewModel.locationTimeData.locationChanged.postValue(address)
                }
            }
            // Called when the dialog only edits an address; it stores the address and relabels the
            // header without posting a location change.
            justRefreshScreen = {
                this@CefzBFragment.saveNewAddress(it)
            }
            onDialogClosed = {
                if (this@CefzBFragment.prefsDao.cartItemCount == 0) {
                    getCurrentLocation()
                }
            }
        }
        if (isAdded)
            dialog.show(childFragmentManager, SELECT_LOCATION_DIALOG_TAG)
    }

    /**
     * There are two paths. When no address has been loaded yet and verification is enabled, the
     * device location is fetched first: a null result falls back to the stored address and shows
     * the location dialog only once per process (tracked by Constants.showLocationDialog) and only
     * with an empty cart, while a real fix goes to checkTimeAndRadius. Otherwise the stored
     * address is used, and the dialog is shown only if location permission is missing, this is the
     * first pass and the cart is empty.
     */
    fun getCurrentLocation() {
        if (viewModel.mLastAddress.value == null && viewModel.addressVerificatioEnabled()) {
            LocationHelper.getLocation(activity, prefsDao.getCurrentLanguage()) {
                // The location callback can arrive after the fragment was detached, and the code
                // below needs binding and the fragment managers.
                if (!isAdded) {
                    return@getLocation
                }
                if (it == null) {
                    setUpLocation()
                    checkLastAddress(
                        showDialog = prefsDao.cartItemCount == 0 && !Constants.showLocationDialog
                    )
                    Constants.showLocationDialog = true
                } else {
                    checkTimeAndRadius(it)
                }
            }
        } else {
            setUpLocation()
            checkLastAddress(
                showDialog = !locationPermissionIsAllowed() && !checkedPermissions
                        && prefsDao.cartItemCount == 0
            )
            checkedPermissions = true
        }
    }

    /**
     * Loads from the stored address without forcing the dialog, then asks
     * homeViewModel.checkRadius about the reported point (0.0 when a coordinate is missing).
     */
    private fun checkTimeAndRadius(result: PickupArrivedRequest) {
        if (!isAdded) {
            return
        }
        setUpLocation()
        checkLastAddress(false)
        if (homeViewModel.checkRadius(
                result.pickupArrivedLocation?.latitude ?: 0.0,
                result.pickupArrivedLocation?.longitude ?: 0.0
            )
        ) {
            // When checkRadius returns true, the warning is shown only if the view model's
            // last-shown check fails, the address dialog has not been opened and the cart is
            // empty.
            if (!viewModel.checkLastShownTime() && !viewModel.isSelectAddressDialogShown
                && prefsDao.cartItemCount == 0
            ) {
                showAddressWarning()
            }
        }
    }

    /**
     * Builds a two-colour message: the title and description in black, then the stored address
     * title in quotes in the orange4B colour. "Change" re-runs checkLastAddress with the dialog
     * forced and asks for the address picker; "Keep" records the time through setLastAddressTime.
     */
    private fun showAddressWarning() {
        if (!isAdded) {
            return
        }
        val ssb = SpannableStringBuilder()
        var sb: CharSequence = getString(R.string.address_verify_title) + " \n " +
                getString(R.string.address_verify_desc)
        var ss1 = SpannableString(sb)
        ss1.setSpan(ForegroundColorSpan(Color.BLACK), 0, ss1.length, 0)
        ssb.append(ss1)

        sb = " \"${prefsDao.getAddressDetails()?.title ?: ""}\""
        ss1 = SpannableString(sb)
        val blue = ContextCompat.getColor(
            requireContext(), R.color.orange4B
        )
        ss1.setSpan(ForegroundColorSpan(blue), 0, ss1.length, 0)
        ssb.append(ss1)
        context?.let { context ->
            MyDialogHelper(context).apply {
                icon = R.drawable.location_warrning
                messageStrBuilder = ssb
                confirmText = R.string.change_loc
                cancelText = R.string.keep
                confirmClickListener {
                    googleAnalyticsManager.sendEvent(
                        AnalyticsEvent.ADDRESS_CHANGE, "Address Verification "
                    )
                    // With showDialog set to true, checkLastAddress skips loading and opens the
                    // location sheet; the posted event then opens the address picker or the
                    // location screen, depending on login state.
                    checkLastAddress(showDialog = true)
                    homeViewModel.openSelectAddressDialog.postValue(true)
                }
                cancelClickListener {
                    viewModel.setLastAddressTime()
                    googleAnalyticsManager.sendEvent(
                        AnalyticsEvent.ADDRESS_KEEP, "Address Verification "
                    )
                }
            }.create()
        }?.show()
    }

    /**
     * Shows a non-cancelable points onboarding dialog. isGuest picks the sign-up text and the
     * login action; otherwise the dialog leads to the profile tab. Both buttons mark onboarding as
     * seen, reload the feed and schedule the delayed tutorial check.
     */
    private fun showOnBoardingPointsDialog(isGuest: Boolean? = false) {
        context?.let {
            val builder = AlertDialog.Builder(it)

            val inflater = LayoutInflater.from(it)
            val dialogView: View =
                inflater.inflate(R.layout.dialog_onboarding_points, null, false)
            builder.setView(dialogView)

            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // The dialog must be shown before the lookups below, because an AlertDialog's content
            // views only exist once it has been created; the non-null assertions rely on the
            // layout containing these ids.
            dialog.show()

            val actionButton: MaterialButton = dialog.findViewById<MaterialButton>(R.id.btnAction)!!
            val actionSkipButton: TextView = dialog.findViewById<TextView>(R.id.closeAction)!!
            val title: TextView = dialog.findViewById<TextView>(R.id.etTitle)!!
            title.text =
                getString(if (isGuest == true) R.string.sign_up_now_and_start_collecting_points
                else R.string.now_you_will_get_points)
            actionButton.text =
                getString(if (isGuest == true) R.string.sign_up_now else R.string.see_how_it_works_onboarding)
            actionButton.setOnClickListener {
                if (isGuest == true) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    (activity as? HomeActivity)?.goToProfileTab()
                }
                dialog.dismiss()
                prefsDao.setSeenOnHomeBoarding()
                refresh()
                openTutorialAfterSeconds()
            }
            actionSkipButton.setOnClickListener {
                dialog.dismiss()
                prefsDao.setSeenOnHomeBoarding()
                refresh()
                openTutorialAfterSeconds()
            }
        }
    }

    /**
     * Used for guests: instead of the saved-address picker, it opens the map-based location
     * screen, passing the current arrival time.
     */
    private fun navigateToLocationFragment() {
        startActivity(
            SelectLocationActivity.createIntent(
                context = context,
                fromHome = true,
                arrivalTime = homeViewModel.locationTimeData.arrivalTime.value
            )
        )
    }

    fun saveNewAddress(address: SavedAddressModel) {
        val newLocation = Geo(
            latitude = address.latitude?.toDoubleOrNull(),
            longitude = address.longitude?.toDoubleOrNull()
        )
        prefsDao.setAddressDetails(Address(
            geo = newLocation,
            title = address.title,
            text = address.text,
            id = address.id, cityId = address.cityId
        ))
        lastAddress = prefsDao.getAddressDetails()
        prefsDao.noteToDriver = address.noteToDriver
        viewModel.saveCityById(address.cityId)
        setLocationTitleAndDetails(prefsDao.getAddressDetails()?.title, prefsDao.getAddressDetails()?.text)
    }

    /**
     * In pickup mode, the first line shows a fixed "pick up" label and the address title moves to
     * the second line; in delivery mode, the title and the text fill the two lines.
     */
    private fun setLocationTitleAndDetails(title: String?, desc: String?) {
        if (homeViewModel.locationTimeData.isPickup) {
            binding.tvLocationTitle.text = getString(R.string.pick_up)
            binding.tvLocationDetails.text = title
        } else {
            binding.tvLocationTitle.text = title
            binding.tvLocationDetails.text = desc
        }
    }

    /**
     * Decides what to do with the stored address. showDialog or a missing address opens the
     * location sheet. A logged-in user whose address id is missing or not positive also gets the
     * sheet, since the address is not a saved one. Otherwise the header is set, unseen orders may
     * be fetched once, and the feed reloads or loads for the first time.
     */
    private fun checkLastAddress(isRefresh: Boolean = false, showDialog: Boolean = false) {
        val address = prefsDao.getAddressDetails()
        // Marks the screen as having asked for an address, whichever branch follows.
        viewModel.mAskedForAddress.value = true
        if (!showDialog && address != null) {
            if (prefsDao.loginStatus && (address.id ?: 0L) <= 0L) {
                showLocationBottomSheet()
                return
            }
            setUpLocation()
            // A one-shot flag: it is cleared before use, so unseen orders are requested once. When
            // the home orders feature is off, the profile view model fetches them; when it is on,
            // the orders section reloads, but only after the feed has loaded once.
            if (prefsDao.shouldCallNotSeenOrders) {
                prefsDao.shouldCallNotSeenOrders = false
                if (!prefsDao.homeOrdersFeatureEnabledInApp)
                    (activity as? HomeActivity)?.profileViewModel?.getNotSeenOrders()
                else if (viewModel.mLoadedFirstTime.value == true)
                    getOrders()
            }

            // reload when refreshing or when the saved address moved since the last load
            if (isRefresh || address.geo?.latitude != (viewModel.mLastAddress.value?.geo?.latitude ?: -1)) {
                // Before anything was loaded, the right side of the comparison falls back to -1,
                // so any saved latitude, even null, counts as moved and triggers a full refresh.
                refresh()
                return
            } else if (viewModel.mLoadedFirstTime.value != true) {
                // This first load only runs when the address did not move and the feed has never
                // loaded; otherwise nothing is reloaded.
                viewModel.loadItems(
                    homeViewModel.getDeliveryType(),
                    homeViewModel.getArrivalTime()
                )
            }
        } else {
            showLocationBottomSheet()
        }
    }

    /**
     * Both fine and coarse permission must be granted; with either one missing, getCurrentLocation
     * may offer the location sheet.
     */
    private fun locationPermissionIsAllowed(): Boolean {
        return Nammu.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) && Nammu
                .checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * On the first call for a view, it installs the layout manager, the shared adapter, the sticky
     * header decoration and the paging listener. A later call with isRefresh puts the placeholder
     * items back, drops saved horizontal scroll states and jumps to the top. The swipe listener is
     * reset on every call.
     */
    private fun setUpRv(isRefresh: Boolean = false) {
        binding.rvChefs.apply {
            if (adapter == null) {
                val list = viewModel.getTempItems().toMutableList()
                val layoutManager = CustomLinearLayoutManager(requireContext())
                this.layoutManager = layoutManager
                adapter = adapterB
                // The decoration reports the sticky tags header through this fragment's showHeader
                // and hideHeader callbacks.
                addItemDecoration(StickHeaderItemDecoration(this@CefzBFragment, adapterB))
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // load the next page once the last item becomes visible
                        if (!isLoading && !isLoadMoreFinished
                            && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
                        ) {
                            // For example, with 20 items, the next page is requested once position
                            // 19 is visible, provided the previous request has finished and the
                            // last page was not empty.
                            loadNextPage()
                        }
                    }
                })
            } else if (isRefresh) {
                (adapter as? HomeScreenAdapterB)?.apply {
                    items = viewModel.getTempItems()
                    scrollStates.clear()
                    notifyDataSetChanged()
                    this@apply
                }
                    ?.let {
                        // Reached only when the adapter really is a HomeScreenAdapterB, since the
                        // apply block returns the adapter and the let is skipped when the cast
                        // yields null.
                        this@apply.scrollToPosition(0)
                    }
            }
        }
        binding.swipeTorRefresh.apply {
            isEnabled = true
            setOnRefreshListener {
                refresh()
            }
        }
    }

    /**
     * isLoading stays true until the nearestItems observer calls checkLoadMore, which keeps the
     * scroll listener from asking for the same page twice.
     */
    fun loadNextPage() {
        isLoading = true
        viewModel.loadNextPage(
            homeViewModel.getDeliveryType(),
            homeViewModel.getArrivalTime()
        )
    }

    /**
     * Resets the list to placeholders first, so old sections are not shown while the view model
     * reloads for the current delivery type and arrival time.
     */
    fun refresh() {
        isLoading = true
        setUpRv(isRefresh = true)
        viewModel.refresh(
            homeViewModel.getDeliveryType(),
            homeViewModel.getArrivalTime()
        )
    }

    override fun onChefClicked(chef: Chef) {
        googleAnalyticsManager.sendEventWithDynamicEventName(
            event = AnalyticsEvent.HOME_CHEF_CLICK, name = chef.id.toString()
        )
        goToChef(chef.id.toString(), chef.isFavorite ?: false)
    }

    override fun onFilterClicked() {
        // Only entries flagged as cuisines are passed to the filter sheet; dish entries in the
        // same list are dropped, and an empty list is sent when cuisines have not loaded.
        val bundle = Bundle().apply {
            putParcelableArrayList(
                "data",
                (viewModel.cuisinesItems.value?.allCuisines ?: ArrayList()).filter { it.isCuisine }.toCollection(
                    ArrayList()
                )
            )
            putBoolean("isAppArabic", isAppArabic)
            putSerializable("filter_type", FilterScreenType.HOME)
        }
        // Looking up the "filter" tag keeps a second tap from stacking another sheet while one is
        // open.
        if (childFragmentManager.findFragmentByTag("filter") == null) {
            val fragment = FilterBottomSheetFragment().apply {
                arguments = bundle
                callback = callbackFilterBottomSheetFragment
            }
            fragment.show(childFragmentManager, "filter")
        }
    }

    override fun onFavoriteIconClicked() {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_FAV_BTN)
        addFragment(
            FavoritesFragment()
        )
    }

    override fun onServiceClicked(service: Service) {
        googleAnalyticsManager.sendEventWithDynamicEventName(
            event = AnalyticsEvent.HOME_SERVICE, name = service.name
        )
        // Service type codes: 5 opens the chef list for the item's cuisine, 1 switches to pickup,
        // 4 opens donation and logs it with the city name, 3 opens the gift screen and 2 opens the
        // reservation listing with the localized image. Any other code does nothing apart from the
        // analytics event already sent.
        when (service.type) {
            5 -> {
                goToCuisine(service.item_id.toString(), service.name)
            }

            1 -> {
                openPickupSevice()
            }

            4 -> {
                val cityName = if (prefsDao.loginStatus) {
                    // The stored city is JSON that Gson maps to City; guests log an empty city
                    // name.
                    val cityGson = Gson().fromJson(prefsDao.city, City::class.java)
                    cityGson.name ?: ""
                } else {
                    ""
                }
                goToDonation(service.name ?: "")
                googleAnalyticsManager.sendEventForDonationSliderService(
                    AnalyticsEvent.DONATION,
                    cityName,
                    prefsDao.userId,
                    "Service"
                )
            }

            3 -> {
                goToChefzGift()
            }

            2 -> {
                goToReservations(
                    name = service.name,
                    id = 0,
                    image = if (viewModel.isAppArabic) {
                        service.ar_image
                    } else {
                        service.en_image
                    },
                    isGroup = service.isGroup == true,
                    search = false
                )
            }
        }
    }

    private fun goToChefzGift() {
        replaceFragment(
            ChefzGiftFragment(), bundle = Bundle().apply {
                putString("arrival_time", homeViewModel.getArrivalTime())
            }
        )
    }

    /**
     * Status codes 1, 3 and 5 open the order details. Code 6 opens live tracking when a delivery
     * vendor is set, with customer and chef coordinates (chef values become the string "null" when
     * missing), and falls back to details otherwise. Any other code ignores the tap.
     */
    override fun onOrderClicked(order: OrderTrackingItem) {
        when (order.statusCode) {
            1, 3, 5 -> {
                replaceFragment(
                    NewOrderDetailsFragment(),
                    R.id.nav_host_fragment,
                    true,
                    Bundle().apply {
                        putParcelable(
                            "orderItem", OrderDataItem(orderId = order.orderId, status = order.status)
                        )
                    },
                    tag = "after_chefs"
                )
            }

            6 -> {
                if (order.deliveryVendor != null) replaceFragment(
                    TrackingFragment(), bundle = bundleOf(
                        "orderId" to order.orderId,
                        "lat" to order.customerLat,
                        "lang" to order.customerLong,
                        "deliveryDetails" to order.deliveryDetails,
                        "chef_lat" to order.chef?.latitude.toString(),
                        "chef_lang" to order.chef?.longitude.toString()
                    )
                )
                else {
                    replaceFragment(
                        NewOrderDetailsFragment(),
                        R.id.nav_host_fragment,
                        true,
                        Bundle().apply {
                            putParcelable(
                                "orderItem", OrderDataItem(orderId = order.orderId, status = order.status)
                            )
                        },
                        tag = "after_chefs"
                    )
                }
            }

        }
    }

    /**
     * New orders are skipped. An order with no cancel countdown goes straight to the pay screen;
     * one with a countdown goes through the pickup timer activity, whose result reloads orders
     * through payLauncher.
     */
    override fun onPayNowClicked(order: OrderTrackingItem) {
        if (order.statusCode == OrderStatusEnum.NEW.statusCode) {
            return
        }
        googleAnalyticsManager.sendEvent(AnalyticsEvent.PAY_NOW_TRACK, "Pay Now Track Orders")
        val seconds = order.timeToCancel
        if (seconds.isNullOrEmpty()) {
            payOrder(
                orderId = order.orderId,
                totalPrice = order.total ?: "0",
                showWallet = order.getWalletStatus(),
                walletAmount = order.walletBalance,
                supportSplit = order.canSplitOrder(),
                totalAfterSplit = order.remainingPriceAfterSplit,
                isSplitOrder = order.isSplitOrder(),
                showTamara = order.showTamaraPayment,
                showTamaraAfterSplit = order.showTamaraPaymentAfterSplit,
            )
        } else {
            payOrderWithTimer(order)
        }
    }

    /**
     * Opens the pay screen. For an order that was already split, the remaining amount after the
     * split is used as the total when present: with total "100" and remainder "40" it passes "40",
     * but with an empty remainder it falls back to "100". A successful payment reloads the orders
     * section.
     */
    private fun payOrder(
        orderId: Int?,
        totalPrice: String?,
        showWallet: WalletStatus? = null,
        walletAmount: String? = null,
        supportSplit: Boolean,
        totalAfterSplit: String?,
        isSplitOrder: Boolean,
        showTamara: String?,
        showTamaraAfterSplit: String?
    ) {
        val fragment = PayNowFragment()
        replaceFragment(
            fragment, bundle = bundleOf(
                "total_price" to if (isSplitOrder) totalAfterSplit.takeIf { !it.isNullOrEmpty() }
                    ?: totalPrice else totalPrice,
                "ORDER_ID" to orderId,
                "show_amount" to showWallet,
                "wallet_amount" to walletAmount,
                "is_split" to supportSplit,
                "order_already_split" to isSplitOrder,
                "total_price_after_split" to totalAfterSplit,
                "show_tamara" to showTamara,
                "show_tamara_after_split" to showTamaraAfterSplit
            )
        )

        fragment.callBackForSuccessPayment = {
            getOrders()
        }

    }

    /**
     * The remaining time is the cancel timestamp minus now, in whole seconds: a stamp 90,500 ms
     * ahead gives 90, and a stamp already past gives a negative value. It is sent as a string
     * along with the same payment extras the pay screen receives.
     */
    private fun payOrderWithTimer(orderItem: OrderTrackingItem) {
        val seconds =
            (orderItem.timeToCancelTimeStamp - Calendar.getInstance().timeInMillis) / 1000
        val intent = Intent(activity, PickupTimeActivity::class.java)
        intent.putExtra("timeToCancel", seconds.toString())
        intent.putExtra("pickupCancelBuffer", orderItem.pickupCancelBuffer)
        intent.putExtra("ORDER_ID", orderItem.orderId)
        intent.putExtra("total", orderItem.total)
        intent.putExtra("PAGE_MODE", "step2")
        intent.putExtra("show_amount", orderItem.getWalletStatus())
        intent.putExtra("wallet_amount", orderItem.walletBalance)
        intent.putExtra("is_split", orderItem.canSplitOrder())
        intent.putExtra("order_already_split", orderItem.isSplitOrder())
        intent.putExtra("total_price_after_split", orderItem.remainingPriceAfterSplit)
        intent.putExtra("show_tamara", orderItem.showTamaraPayment)
        intent.putExtra("show_tamara_after_split", orderItem.showTamaraPaymentAfterSplit)
        payLauncher.launch(intent)
    }

    override fun onSliderClicked(slider: Slider) {
        googleAnalyticsManager.sendEventWithDynamicEventName(
            AnalyticsEvent.HOME_SLIDER, slider.name
        )
        // Slider type codes: 1 opens a dish, 2 a chef, 3 a cuisine list, 4 and 9 the reservation
        // listing (9 as a group), 5 an external link, 6 a competition, 7 and 8 reservation
        // details, 11 donation, 12 a donation detail, 13 a survey and 14 a dish list. Any other
        // code does nothing.
        when (slider.type) {
            1 -> goToDish(slider.item_id, slider.name)

            2 -> {
                goToChef(slider.item_id.toString(), false)
            }

            3 -> {
                goToCuisine(slider.item_id.toString(), slider.name)
            }

            4, 9 -> {
                goToReservations(
                    name = slider.name,
                    id = slider.item_id,
                    image = if (viewModel.isAppArabic) {
                        slider.ar_image
                    } else {
                        slider.en_image
                    },
                    isGroup = slider.type == 9,
                    search = false
                )
            }

            5 -> {
                val url = slider.link
                // A missing or empty link ends the handler without opening anything; otherwise the
                // link is handed to whichever app handles ACTION_VIEW.
                if (url.isNullOrEmpty()) return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(slider.link))
                startActivity(intent)
            }

            6 -> {
                goToCompetition(slider.item_id)
            }

            7 -> {
                // No type value is passed, so the reservation opens as NORMAL.
                goToReservationDetails(slider.item_id.toLong())
            }

            8 -> {
                goToReservationDetails(slider.item_id.toLong())
            }

            11 -> {
                val cityName = if (prefsDao.loginStatus) {
                    val cityGson = Gson().fromJson(prefsDao.city, City::class.java)
                    cityGson.name ?: ""
                } else {
                    ""
                }
                goToDonation(slider.name ?: "")
                googleAnalyticsManager.sendEventForDonationSliderService(
                    AnalyticsEvent.DONATION,
                    cityName,
                    prefsDao.userId,
                    "Home_slider"
                )
            }

            12 -> {
                goToDonationDetail(slider.item_id)
            }

            13 -> {
                goToSurvey(slider.name, slider.item_id)
            }

            14 -> {
                goToDishList(slider.name, slider.item_id.toString())
            }
        }
    }

    /**
     * Only changes the shared delivery type; the deliveryType observer does the reload and the
     * relabelling.
     */
    private fun openPickupSevice() {
        homeViewModel.locationTimeData.setDeliveryTypeToPickup()
    }

    private fun goToDishList(name: String?, itemId: String) {
        replaceFragment(
            GiftCuisineDetailsFragment(), bundle = bundleOf(
                "id" to itemId, "name" to name
            ),
        )
    }

    private fun goToCompetition(id: Int) {
        val intent = Intent(context, CompetitionActivity::class.java).apply {
            putExtra("id", id)
        }
        startActivity(intent)
    }

    fun goToDonationDetail(item: Int?) {
        val intent = Intent(context, DonateActivity::class.java)
        intent.putExtra("id", item)
        startActivity(intent)
    }

    fun goToSurveyDetails(item: Int) {
        val intent = Intent(context, SurveyActivity::class.java)
        intent.putExtra("id", item)
        startActivity(intent)
    }

    /**
     * Turns a string type into a ReservationType by comparing it with each value's string form;
     * null or an unmatched value gives NORMAL. The two "0" arguments are passed as they stand.
     */
    fun goToReservationDetails(id: Long, typeValue: String? = null) {
        ReservationActivity.startActivity(
            requireActivity(),
            id,
            "0",
            "0",
            when (typeValue) {
                ReservationType.CONCERT.value.toString() -> ReservationType.CONCERT
                ReservationType.CAMP.value.toString() -> ReservationType.CAMP
                else -> {
                    ReservationType.NORMAL
                }
            }
        )
    }

    fun goToDonation(title: String) {
        val intent = Intent(context, DonateActivity::class.java)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    private fun goToSurvey(title: String?, id: Int?) {
        val intent = Intent(context, SurveyActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * The reservation listing may return a chef id; a positive id opens that chef's profile, and 0
     * (also the default when the extra is absent) does nothing.
     */
    var reservationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    val chefId = intent.getLongExtra("chefId", 0)
                    if (chefId > 0)
                        goToChef(chefId.toString(), false)
                }
            }
        }

    fun goToReservations(
        name: String?, id: Int, image: String?, isGroup: Boolean, search: Boolean
    ) {
        ReservationListingActivity.startActivity(
            requireActivity(), name ?: "", id, image ?: "", isGroup, search, reservationLauncher
        )
    }

    /**
     * isPromotion is stored in the arguments so that the chef list can tell a promotion cuisine
     * from a regular one; the current arrival time is passed along too.
     */
    fun goToCuisine(cuisineId: String, cuisineName: String?, isPromotion: Boolean = false) {
        replaceFragment(
            NewListOfChefsFragment(), bundle = Bundle().apply {
                putParcelable(
                    "cuisineData", ListOfChefsArgs(cuisineId, cuisineName ?: "", isPromotion = isPromotion)
                )
                putString("arrival_time", homeViewModel.getArrivalTime())
            }, tag = "after_chefs"
        )
    }

    fun goToDish(dishId: Int?, s: String?) {
        replaceFragment(
            DishesFragment(), bundle = bundleOf(
                "dishId" to dishId, "Dishname" to s
            ), tag = "after_chefs"
        )
    }

    /**
     * Same screen as goToDish, but the id travels under the promotion key.
     */
    private fun goToPromotionDish(dishId: Int?, s: String?) {
        replaceFragment(
            DishesFragment(), bundle = bundleOf(
                "promotionId" to dishId, "Dishname" to s
            ), tag = "after_chefs"
        )
    }

    fun goToSpecificDish(dishId: String, s: String) {
        replaceFragment(
            NewDishProfileFragment(), bundle = bundleOf(
                "dish_id" to dishId
            ), tag = "after_chefs"
        )
    }

    /**
     * Only the chef id reaches the profile; isFav is not put into the arguments.
     */
    fun goToChef(chefId: String, isFav: Boolean) {
        replaceFragment(
            ChefProfileFragment(), bundle = bundleOf(
                "chefId" to chefId
            )
        )
    }

    override fun onCuisineClicked(cuisine: Cuisine) {
        googleAnalyticsManager.sendEventWithDynamicEventName(
            AnalyticsEvent.HOME_CUISINE, cuisine.name
        )
        // The cuisine rail mixes cuisines and dishes, so the isCuisine flag picks between the chef
        // list and the dish screen.
        if (cuisine.isCuisine) {
            goToCuisine(cuisine.id.toString(), cuisine.name)
        } else
            goToDish(cuisine.id, cuisine.name)
    }

    override fun onAllCuisineClicked(cuisines: List<Cuisine>) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_CUISINE_ALL)
        goToAllCuisinesScreen(cuisines)
    }

    private fun goToAllCuisinesScreen(cuisines: List<Cuisine>) {
        replaceFragment(
            AllCuisinesFragment(), bundle = Bundle().apply {
                putParcelableArrayList("cuisineData", ArrayList(cuisines))
                putString("arrival_time", homeViewModel.getArrivalTime())
            }, tag = "after_chefs"
        )
    }

    override fun onPopularBrandClicked(popularBrandResponse: PopularBrandResponse) {
        googleAnalyticsManager.sendEventWithDynamicEventName(
            event = AnalyticsEvent.HOME_POPULAR_BRAND, name = popularBrandResponse.id.toString()
        )
        goToChef(popularBrandResponse.chefId.toString(), false)
    }

    override fun onPromotionHighlightClicked(promotion: PromotionHighlightResponse) {
        googleAnalyticsManager.sendEventWithDynamicEventName(AnalyticsEvent.HOME_PROMOTION, promotion.id.toString())
        // Promotion type 1 opens a promotion dish and type 2 opens the chef list in promotion
        // mode; other types are ignored.
        when (promotion.type) {
            1 -> goToPromotionDish(promotion.id, promotion.name)
            2 -> goToCuisine(promotion.id.toString(), promotion.name, true)
        }
    }

    private fun onSearchClicked() {
        // Search filters are reset before opening search, so filters from an earlier search do not
        // carry over.
        clearFilterData(FilterScreenType.SEARCH)
        replaceFragment(
            SearchFragment(), bundle = Bundle().apply {
                putString("arrival_time", homeViewModel.getArrivalTime())
            }, tag = "after_chefs"
        )
    }

    /**
     * Guests are sent to login. A null adapter means the tap came from the main list, so the
     * RecyclerView's adapter is used.
     */
    override fun onFavClicked(adapter: BaseHomeAdapter?, position: Int) {
        if (prefsDao.loginStatus) {
            viewModel.favUnfavItem(
                adapter = adapter ?: (binding.rvChefs.adapter as HomeScreenAdapterB),
                position = position
            )
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    private fun refreshNearestChefs() {
        viewModel.refreshNearestChefs(
            homeViewModel.getDeliveryType(),
            homeViewModel.getArrivalTime()
        )
    }

    /**
     * Connects the LiveData streams to the list. Each section observer overwrites one fixed
     * adapter index and notifies only that row, nearest chefs fill index 7 onward, and the shared
     * view model's events drive address, delivery type and tutorial changes.
     */
    private fun observeValues() {
        with(homeViewModel) {
            // A null address still triggers a refresh; a non-null one is stored and its city id is
            // pushed into the view model first.
            saveNewAddress.observe(viewLifecycleOwner) {
                it?.let {
                    saveNewAddress(it)
                    viewModel.updateCity(it.cityId.intValue())
                }
                refresh()
            }
            locationTimeData.deliveryType.observe(viewLifecycleOwner) {
                // Changes that arrive while a load is running are ignored, so a switch made during
                // loading does not reload or relabel.
                if (!isLoading) {
                    refresh()
                    setLocationTitleAndDetails(
                        prefsDao.getAddressDetails()?.title, prefsDao.getAddressDetails()?.text
                    )
                    handleBackButtonForTitle()
                }
            }
            // Logged-in users pick from saved addresses; guests go to the map screen.
            openSelectAddressDialog.observe(viewLifecycleOwner) {
                if (prefsDao.loginStatus) {
                    showSelectAddressDialog()
                } else {
                    navigateToLocationFragment()
                }
            }
            locationTimeData.arrivalTime.observe(viewLifecycleOwner) {
                binding.tvNow.setText(
                    if (it == ArrivalTime.NOW) R.string.now else R.string.schedule_for_later
                )
            }
            onNowTutorialNext.observe(viewLifecycleOwner) {
                showLocationBottomSheet()
            }
            onNowVisibilityChanged.observe(viewLifecycleOwner) { visible ->
                binding.tvNow.visibility = if (visible) View.VISIBLE else View.GONE
                handleNowRippleAnimation(visible)
            }
            // The value is the action posted in onViewCreated; it becomes tvNow's debounced click
            // handler, which also stops the ripple before running.
            onNowClickActionChanged.observe(viewLifecycleOwner) {
                onNowClickActionChanged(it)
            }

            onNowTutorialRequested.observe(viewLifecycleOwner) {
                onNowTutorialRequested()
            }
        }
        viewModel.categoriesItems.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            b.items[1] = it
            b.notifyItemChanged(1)
        }
        viewModel.cuisinesItems.observe(viewLifecycleOwner) {
            (binding.rvChefs.adapter as HomeScreenAdapterB).apply {
                if (it != null) {
                    items[6] = it
                    notifyItemChanged(6)
                }
            }
        }
        viewModel.sliderItems.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            b.items[2] = it
            b.notifyItemChanged(2)
        }
        viewModel.popularItems.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            b.items[3] = it
            b.notifyItemChanged(3)
        }
        viewModel.promotionHighlights.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            b.items[4] = it
            b.notifyItemChanged(4)
        }
        viewModel.ordersItems.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            b.items[0] = it
            b.notifyItemChanged(0)
        }

        // Tags are only passed on to the shared view model here; the list's own tags slot at index
        // 5 is filled by setFilterCountBadge.
        viewModel.tagsItem.observe(viewLifecycleOwner) {
            homeViewModel.tags.postValue(it)
        }

        viewModel.nearestItems.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            // The work is posted so that it runs after the current layout pass, because the
            // adapter's item list is modified and notified inside it.
            binding.rvChefs.post {
                // On the first page the tail from index 7 is replaced, and the filter badge is
                // refreshed; later pages are appended after the last item.
                if (viewModel.isFirstPage()) {
                    setFilterCountBadge(b)
                    try {
                        /** remove every item after the fixed home sections */
                        var i = 0
                        val itemsToRemove = mutableListOf<HomeItem>()
                        b.items.forEach {
                            // Collects every entry at index 7 or later. With 10 entries, indexes
                            // 7, 8 and 9 are removed.
                            if (i >= 7) {
                                itemsToRemove.add(it)
                            }
                            i++
                        }
                        b.items.removeAll(itemsToRemove)
                        b.notifyItemRangeRemoved(7, itemsToRemove.size)
                        // A null list returns from the posted block before checkLoadMore, so the
                        // loading flags and the refresh spinner keep their state.
                        b.items.addAll(7, it?.toList() ?: return@post)
                        b.notifyItemRangeInserted(7, it.size)
                        // scroll to the tags section after a tag click
                        if (isTagClicked) {
                            binding.rvChefs.post {
                                binding.rvChefs.smoothScrollToPosition(5)
                                isTagClicked = false
                            }
                        }
                    } catch (e: Exception) {
                        // If replacing the tail throws, the exception is recorded unless it is a
                        // network exception, and the page is appended at the end instead.
                        if (!e.isNetworkException())
                            FirebaseCrashlytics.getInstance().recordException(e)
                        var i = b.items.size
                        b.items.addAll(it?.toList() ?: return@post)
                        b.notifyItemRangeInserted(i, it.size)
                    }
                } else {
                    var i = b.items.size
                    b.items.addAll(it?.toList() ?: return@post)
                    b.notifyItemRangeInserted(i, it.size)
                }

                // Clears the swipe spinner and the loading flag; an empty page also stops further
                // paging.
                checkLoadMore(it.size)
            }
        }

        // Replaces the whole list, which is how items saved in onDestroyView are restored into the
        // adapter when the view comes back.
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            val b = binding.rvChefs.adapter as HomeScreenAdapterB
            it?.let {
                b.items = it
                b.notifyDataSetChanged()
            }
        }
    }

    /**
     * Puts a TagsItem at index 5 whose count is the number of selected cuisines plus the other
     * HOME filters. A selected 0 is not counted: cuisines [0, 3, 5] with 2 other filters gives 3 -
     * 1 + 2 = 4, and [3, 5] with 2 gives 4 as well.
     */
    private fun setFilterCountBadge(adapter: HomeScreenAdapterB) {
        val filterData = filterScreenData[FilterScreenType.HOME]
        val cuisines = filterData?.cuisines
        cuisines?.firstOrNull { it == 0 }.let {
            if (it == null)
                adapterB.items[5] =
                    TagsItem((cuisines?.size ?: 0) + getFilterCount(FilterScreenType.HOME))
            else
                adapterB.items[5] = TagsItem((cuisines?.size ?: 0) - 1 + getFilterCount(FilterScreenType.HOME))
        }
        adapter.notifyItemChanged(5)
    }

    private fun onNowTutorialRequested() {
        // The flag is set as soon as the overlay opens, so closing it without finishing still
        // counts as seen, and the ripple will not start again.
        prefsDao.nowTutorialShown = true
        binding.tutorialNow.root.visibility = View.VISIBLE
        // The status bar is recoloured to match the overlay; onNowTutorialClose sets it back to
        // white.
        requireActivity().window.statusBarColor = (ContextCompat.getColor(
            requireContext(), R.color.purple_dark
        ))
    }

    private fun onNowTutorialClose() {
        binding.tutorialNow.root.visibility = View.GONE
        requireActivity().window.statusBarColor = (ContextCompat.getColor(
            requireContext(), R.color.white
        ))

    }

    private fun onNowTutorialNext() {
        onNowTutorialClose()
        // Set synchronously; the onNowTutorialNext observer then opens the location sheet.
        homeViewModel.onNowTutorialNext.value = Unit
    }

    private fun onNowClickActionChanged(action: () -> Unit) {
        binding.tvNow.setOnClickListenerWithDebounce {
            binding.rippleNow.stopRippleAnimation()
            action()
        }
    }

    private fun handleNowRippleAnimation(isNowVisible: Boolean) {
        // The ripple draws attention only while tvNow is visible and the tutorial is unseen; in
        // every other case it is stopped.
        if (isNowVisible && !prefsDao.nowTutorialShown) {
            binding.rippleNow.startRippleAnimation()
        } else {
            binding.rippleNow.stopRippleAnimation()
        }
    }


    private fun checkLoadMore(itemsSize: Int) {
        binding.swipeTorRefresh.isRefreshing = false
        // For example, a page of 10 chefs keeps paging enabled, and a page of 0 disables it until
        // a later non-empty page.
        isLoadMoreFinished = itemsSize == 0
        isLoading = false
    }

    fun scrollToTop() {
        binding.rvChefs.smoothScrollToPosition(0)
        binding.appbar.setExpanded(true, true)
    }

    /**
     * Saves the adapter items and scroll states to the view model before the view goes away, so
     * the recreated view restores them through the adapterItems observer and the lazily built
     * adapter.
     */
    override fun onDestroyView() {
        val b = binding.rvChefs.adapter as HomeScreenAdapterB
        viewModel.adapterItems.postValue(b.items)
        viewModel.scrollStates.postValue(b.scrollStates)
        super.onDestroyView()
    }

    /**
     * The notification payload is not read; any order update simply reloads the orders section.
     */
    private fun handleOrderNotification(it: OrderDetailNotification) {
        getOrders()
    }

    /**
     * Index 0 first gets a temporary TrackingResponse placeholder while the request runs; the
     * ordersItems observer overwrites it with the result.
     */
    private fun getOrders() {
        with((binding.rvChefs.adapter as? HomeScreenAdapterB)) {
            this?.let {
                it.items[0] = TrackingResponse(isTemp = true)
                it.notifyItemChanged(0)
            }
        }
        viewModel.getOrders(homeViewModel.getDeliveryType())
    }

    /**
     * The sticky header stays hidden until the list has scrolled at least 20 pixels. Beyond that,
     * the badge shows the filter count, and it is shown only when that count is above zero.
     */
    override fun showHeader(header: TagsItem, homeAdapter: HomeScreenAdapterB) {
        if (binding.rvChefs.computeVerticalScrollOffset() < 20) {
            return
        }
        binding.includeTags.tvTitle.visibile(true)
        binding.includeTags.tvBadge.text = header.numberOfFilters.toString()
        binding.includeTags.tvBadge.visibile(header.numberOfFilters > 0)
        binding.includeTags.root.gone(true)
    }

    override fun hideHeader() {
        binding.includeTags.root.gone(false)

    }

    /**
     * Looks the sheet up by the tag used in showLocationBottomSheet, so a sheet that is already
     * open is detected.
     */
    private fun isLocationDialogAttached(): Boolean {
        val fragmentByTag =
            childFragmentManager.findFragmentByTag(SELECT_LOCATION_AND_TIME_TAG)
        return fragmentByTag != null
    }

    private fun handleToolbar() {
        binding.appbar.addOnOffsetChangedListener(this)
        handleBackButtonForTitle()
    }

    /**
     * Calls gone with the pickup flag, so the back button's state follows the delivery type; the
     * deliveryType observer calls this again on each change.
     */
    private fun handleBackButtonForTitle() {
        binding.backBtn.gone(homeViewModel.locationTimeData.isPickup)
    }

    /**
     * Reads the app bar behavior's offset: once it reaches minus the bar's height (fully scrolled
     * away), setCollapsed gets false, otherwise true. For a 200 px bar, an offset of -200 gives
     * false and -150 gives true.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val lp: ViewGroup.LayoutParams = binding.appbar.layoutParams
        val behavior = (lp as CoordinatorLayout.LayoutParams).behavior
        if ((behavior as AppBarLayout.Behavior).topAndBottomOffset <= -binding.appbar.height) {
            setCollapsed(false)
        } else
            setCollapsed(true)
    }

    /**
     * Only the search icon in the tags header depends on this flag, passed inverted to gone.
     */
    private fun setCollapsed(collapsed: Boolean) {
        binding.includeTags.ibSearch.gone(!collapsed)
    }

    companion object {
        /**
         * Tags used to find the location sheet and the address dialog in childFragmentManager, so
         * the same dialog is not added twice.
         */
        const val SELECT_LOCATION_AND_TIME_TAG = "LocationBottomSheetFragment"
        const val SELECT_LOCATION_DIALOG_TAG = "DialogChooseAddress"
    }
}
