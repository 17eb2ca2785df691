/*
 * Hosts the home screen: one fragment container with a three-item bottom bar (chefs, orders,
 * profile) and a floating cart button whose visibility follows the current fragment and the stored
 * cart count. Screens pushed above the chefs root use the back stack tag "after_chefs", so popping
 * that tag inclusively always returns to the chefs screen. onCreate commits the chefs fragment
 * first, then runs setUp and listeners, then routes from intent extras, dynamic links and
 * notification broadcasts, and many routes call into the stored chefsFragment. The cart and bar
 * state are recomputed from prefsDao and homeViewModel's pickup flag on each back stack change,
 * resume and cart update.
 */
package com.renvonex.the_chefz.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.ChefzModelResponse
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.data.remote.model.GetProfileResponse
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.PayOrderNotification
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.ActivityHomeBinding
import com.renvonex.the_chefz.databinding.DialogNotSeenOrderBinding
import com.renvonex.the_chefz.fcm.ChefzFirebaseMessagingService
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.model.dishProfile.DishProfileData
import com.renvonex.the_chefz.model.order.DataItem
import com.renvonex.the_chefz.model.order.NotSeenOrderResponse
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.chefzgift.presentation.ChefzGiftFragment
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.allcuisines.AllCuisinesFragment
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.cart.gift.GiftFragment
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.home.chefs.ChefzViewModel
import com.renvonex.the_chefz.ui.home.dishes.DishesFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsFragment
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.ui.home.newChefz.CefzBFragment
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsFragment
import com.renvonex.the_chefz.ui.home.profile.ProfileFragment
import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoritesFragment
import com.renvonex.the_chefz.ui.home.profile.settings.SettingsFragment
import com.renvonex.the_chefz.ui.home.profile.settings.changepassword.ChangePasswordFragment
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.ContactUsFragment
import com.renvonex.the_chefz.ui.home.search_new.SearchFragment
import com.renvonex.the_chefz.ui.home.wallet.WalletFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.select_branch.SelectBranchFragment
import com.renvonex.the_chefz.ui.survey.SurveyActivity
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.changeFullScreen
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.longValue
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showHideBadge
import com.renvonex.the_chefz.utils.extentions.slideDown
import com.renvonex.the_chefz.utils.extentions.slideDownNow
import com.renvonex.the_chefz.utils.extentions.slideUp
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN
import com.renvonex.the_chefz.utils.filter.FilterData
import com.renvonex.the_chefz.utils.filter.FilterScreenType
import com.renvonex.the_chefz.utils.filter.filterScreenData
import java.util.Timer
import kotlin.concurrent.schedule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

/**
 * Has the same string as the intent sent when the orders tab is reselected in setUp, so the two
 * must stay equal for receivers that filter on this constant.
 */
const val ACTION_RESELECT_ORDER_FRAGMENT = "ACTION_RESELECT_FRAGMENT"


/**
 * Implements OnItemClickListener for the not-seen orders list and OnBackStackChangedListener so
 * every back stack change re-runs handleCartIcon.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate), OnItemClickListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Its locationTimeData pickup flag decides whether the bottom bar is hidden while the chefs
     * screen is shown, and it supplies cart counts and arrival time.
     */
    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Taken from the Koin container rather than as an activity view model; it loads the user
     * profile and the not-seen orders observed in listeners.
     */
    internal val profileViewModel: ProfileViewModel by inject()
    /**
     * The last chefs root fragment created; reselecting the chefs tab scrolls it, emptyBackStack
     * hides it, and checkIntent forwards deep links to it. Set in onCreate before setUp runs.
     */
    private var chefsFragment: CefzBFragment? = null
    /**
     * Assigned only in showDialog; onItemClick reads it, so it needs a dialog to have been shown
     * first or the lateinit access throws.
     */
    private lateinit var adapter: NotSeenOrderAdapter
    private lateinit var dialog: AlertDialog
    /**
     * Kept so a newer decline notification dismisses the earlier dialog before showing its own,
     * leaving at most one on screen.
     */
    private var orderDeclinedDialog: Dialog? = null

    companion object {
        /**
         * Action of the local broadcast sent after every profile response that is not a blocked
         * user, carrying the login status under INTENT_EXTRA.
         */
        val ACTION = "LOGIN_UPDATE"
        val INTENT_EXTRA: String = "IS_LOGGED_IN"
        const val INTENT_FILTER_NOTIFICATION_ACTION: String = "INTENT_FILTER_NOTIFICATION_ACTION"
        /**
         * Compared with the NOTIFICATION_ACTION extra after it is parsed as an integer in
         * broadcastReceiverForNotificationAction.
         */
        const val ACTION_DECLINED: Int = 4
        const val ACTION_NOTIFICATION_SENT_FROM_ADMIN: Int = 17
        /**
         * Process-wide LiveData; while this activity observes it, any true value sends the user to
         * the blocked screen.
         */
        val blockedUserObserver: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * A non-blank value shows the cashback banner; showCashbackDialog posts "" back so the
         * same message is not shown again.
         */
        val cashbackObserver: MutableLiveData<String> = MutableLiveData("")
        /**
         * Each posted notification opens a non-cancelable dialog whose confirm button opens the
         * pay-now screen for it.
         */
        val PAYMENT_NOTIFICATION_REMINDER = SingleLiveEvent<PayOrderNotification>()

    }

    internal var chef: ChefzModelResponse.Data.Chef? = null
    internal var dish: ChefDishes? = null
    /**
     * Refilled from the profile response each time the profile loads successfully.
     */
    internal var favChefList: ArrayList<FavouriteChef>? = null
    internal var favDishList: ArrayList<FavoriteDish>? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started. On RESULT_OK it sends a local broadcast with the messaging
     * service's action and the extra value "status".
     */
    val pickupTimeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(ChefzFirebaseMessagingService.ACTION)
            intent.putExtra(ChefzFirebaseMessagingService.INTENT_EXTRA, "status")
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops everything super just saved, including fragment manager state, so a re-created
        // activity gets an empty bundle and rebuilds its screens in onCreate.
        outState.clear()
    }

    /**
     * Called once from onCreate after the chefs fragment is committed, since the observers below
     * query the container's current fragment.
     */
    override fun setUp() {
        with(binding) {
            // Re-evaluated when the delivery type changes: the bar slides down only when the chefs
            // screen is shown and pickup is selected, otherwise it slides up.
            homeViewModel.locationTimeData.deliveryType.forceObserve(this@HomeActivity) {
                if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is CefzBFragment) {
                    if (homeViewModel.locationTimeData.isPickup) {
                        bottomNav.slideDown()
                    } else {
                        bottomNav.slideUp()
                    }
                } else {
                    bottomNav.slideUp()
                }
            }
            // A non-null value is first written to the count label, then the button is shown or
            // hidden by fragment type; for tab roots and the default case a stored count of 3
            // shows the button with "3" and a count of 0 hides it.
            homeViewModel.getHideCartBtnLiveData().observe(this@HomeActivity) {
                it?.run {
                    textCartCount.text = this.toString()
                }
                val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                when {
                    fragment is CefzBFragment || fragment is ProfileFragment || fragment is OrdersFragmentB -> {
                        if (prefsDao.cartItemCount <= 0) {
                            cartBtnContainer.hide()
                        } else {
                            cartBtnContainer.show()
                            textCartCount.text = prefsDao.cartItemCount.toString()
                        }
                    }
                    // Checkout, cart and branch selection always hide the button, whatever the
                    // count.
                    fragment is CheckoutFragment -> {
                        cartBtnContainer.hide()
                    }
                    fragment is CartFragment -> {
                        cartBtnContainer.hide()
                    }
                    fragment is SelectBranchFragment -> {
                        cartBtnContainer.hide()
                    }
                    // With no items the button hides; with items it shows unless the chef
                    // profile's view model sets hideCart, in which case both button and bar are
                    // hidden.
                    fragment is ChefProfileFragment -> {
                        if (prefsDao.cartItemCount <= 0) {
                            cartBtnContainer.hide()
                            bottomNav.slideUp()
                        } else if (!fragment.viewModel.hideCart) {
                            cartBtnContainer.show()
                            bottomNav.slideUp()
                            textCartCount.text = prefsDao.cartItemCount.toString()
                        } else {
                            hideCartAndTab()
                        }
                    }
                    // No fragment in the container means there is nothing for the cart button to
                    // sit on.
                    fragment == null -> {
                        cartBtnContainer.hide()
                    }
                    else -> {
                        if (prefsDao.cartItemCount <= 0) {
                            cartBtnContainer.hide()
                        } else {
                            cartBtnContainer.show()
                            textCartCount.text = prefsDao.cartItemCount.toString()
                        }
                    }
                }
            }
            // Returning true marks the tapped item as selected; false leaves the selection
            // unchanged.
            bottomNav.setOnNavigationItemSelectedListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.nav_item_chefs -> {
                        // Removes every screen pushed with "after_chefs", then installs a new
                        // chefs fragment without a back stack entry so it becomes the root again.
                        supportFragmentManager.popBackStack(
                            "after_chefs",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        chefsFragment =
                            CefzBFragment()
                        replaceFragment(
                            chefsFragment!!,
                            addToBackStack = false
                        )
                        true
                    }
                    R.id.nav_item_orders -> {
                        // Tapping orders while it is already shown keeps it instead of rebuilding
                        // it.
                        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OrdersFragmentB)
                            return@setOnNavigationItemSelectedListener true

                        // Clears the pushed screens first, then pushes orders under "after_chefs"
                        // so back or the chefs tab can pop it off.
                        emptyBackStack()
                        replaceFragment(OrdersFragmentB(),
                            tagName = "after_chefs"
                        )
                        true
                    }
                    R.id.nav_item_profile -> {
                        // The onboarding dot is cleared before the early return so it disappears
                        // even when the profile screen is already open.
                        if (prefsDao.loginStatus && prefsDao.loyaltyPointsFeatureEnabledInApp) {
                            prefsDao.setSeenProfileDot()
                            removeOnBoardingDotOnProfileTab()
                        }
                        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is ProfileFragment)
                            return@setOnNavigationItemSelectedListener true

                        emptyBackStack()
                        replaceFragment(ProfileFragment(),
                            tagName = "after_chefs"
                        )
                        true
                    }
                    else -> false
                }
            }
            supportFragmentManager.addOnBackStackChangedListener(this@HomeActivity)

            // A null tint list draws the menu icons with their own colours instead of a tint.
            bottomNav.itemIconTintList = null

            // Runs only when the already selected item is tapped again.
            bottomNav.setOnNavigationItemReselectedListener {
                if (bottomNav.selectedItemId == R.id.nav_item_chefs) {
                    supportFragmentManager.popBackStack(
                        "after_chefs",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    // If no chefs fragment exists or it is not visible, a new one replaces the
                    // content and is stored; otherwise the visible one scrolls to the top.
                    if (!(chefsFragment != null && chefsFragment?.isVisible == true))
                        replaceFragment(CefzBFragment()
                            .also {
                                chefsFragment = it
                            },
                            addToBackStack = false
                        )
                    else
                        chefsFragment?.scrollToTop()

                }
                if (bottomNav.selectedItemId == R.id.nav_item_orders) {
                    sendBroadcast(Intent("ACTION_RESELECT_FRAGMENT"))
                }
            }
        }

        // Runs only for a logged-in user with the home orders feature off: with an address the
        // fetch runs now and the pending flag is cleared, otherwise shouldCallNotSeenOrders
        // records that it is still pending.
        if (prefsDao.loginStatus)
            if (!prefsDao.homeOrdersFeatureEnabledInApp) {
                if (prefsDao.getAddressDetails() != null) {
                    profileViewModel.getNotSeenOrders()
                    prefsDao.shouldCallNotSeenOrders = false
                } else
                    prefsDao.shouldCallNotSeenOrders = true
            }

    }


    /**
     * Both steps are synchronous: commitNow hides the chefs fragment and popBackStackImmediate
     * removes every "after_chefs" entry before the caller adds the next tab screen.
     */
    private fun emptyBackStack() {
        if (chefsFragment != null) {
            supportFragmentManager.beginTransaction().hide(
                chefsFragment!!
            ).commitNow()
        }
        supportFragmentManager.popBackStackImmediate("after_chefs", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        when (fragment) {
            is CefzBFragment -> {
                // On the chefs screen in pickup mode, back switches to delivery instead of leaving
                // the activity.
                if (homeViewModel.locationTimeData.isPickup) {
                    homeViewModel.locationTimeData.setDeliveryTypeToDelivery()
                } else
                    super.onBackPressed()
            }
            is OrdersFragmentB,
            is ProfileFragment,
            -> {
                // Tab roots sit under "after_chefs", so popping it inclusively returns to the
                // chefs screen.
                supportFragmentManager.popBackStack("after_chefs", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            is GiftFragment -> {
                // The gift screen decides for itself whether to leave, through its cancel dialog.
                fragment.showCancelDialog()
            }
            else -> {
                try {
                    super.onBackPressed()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun listeners() {
        with(binding) {
            fbCart.setOnClickListener {
                // Disabled at once so a second tap cannot push another cart screen before the
                // timer below re-enables it.
                it.isEnabled = false
                replaceFragment(
                    CartFragment(),
                    withAnim = true, tagName = "after_chefs"
                )
                // re-enable the cart button after a second to block double taps
                val cartTimer = Timer("cart", false)
                // The Timer runs its task on its own thread, so the enable is posted with
                // runOnUiThread, and cancel ends the timer thread after this single run.
                cartTimer.schedule(1000) {
                    runOnUiThread {
                        fbCart.isEnabled = true
                    }
                    cartTimer.cancel()
                }
            }
        }

        // Shows the dialog only when both the wrapper and the response report success and the list
        // is non-empty; a successful empty list does nothing, and any failure passes its code to
        // handleBlockedUser.
        profileViewModel.getNotSeenOrderLiveData().observe(this) {
            if (it.success && (it.item as? NotSeenOrderResponse)?.success == true) {
                (it.item as NotSeenOrderResponse).data?.let { data ->
                    if (data.isNotEmpty()) {
                        showDialog(data)
                    }
                }
                return@observe
            }
            handleBlockedUser(it.code)
        }
        // Success marks the user logged in and stores favourites, unless the user is blocked,
        // which opens the blocked screen and skips the broadcast. On failure, status code 1032 for
        // a logged-in user sets the login status to false. Every other path ends by broadcasting
        // the login status.
        profileViewModel.getProfileObserver().observe(this) {
            var done = false
            if (it.success && (it.item as? GetProfileResponse)?.success == true) {
                prefsDao.loginStatus = true
                if (prefsDao.isBlockedUser) {
                    BlockedActivity.navigateToBlocked(this)
                    return@observe
                }
                favChefList = (it.item as GetProfileResponse).data?.favoriteChef
                favDishList = (it.item as GetProfileResponse).data?.favoriteDish
                done = true
            }
            if (!done) {
                handleBlockedUser((it.item as? GetProfileResponse)?.status_code)
                if ((it.item as? GetProfileResponse)?.status_code == 1032 && prefsDao.loginStatus) {
                    prefsDao.loginStatus = false
                }
            }
            val intent = Intent(ACTION)
            intent.putExtra(INTENT_EXTRA, prefsDao.loginStatus)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
        }
    }

    override fun onBackPress() {}
    override fun onAvailableNetwork() {}
    override fun onUnavailableNetwork() {}

    /**
     * Every push or pop re-derives the bar, cart button and full-screen state for the new top
     * fragment.
     */
    override fun onBackStackChanged() {
        handleCartIcon()
    }

    /**
     * Chooses bottom bar, cart button and full-screen settings by the container's current fragment
     * type; cart updates inside post run later on the main thread, after the current work
     * finishes.
     */
    private fun handleCartIcon() {
        with(binding) {
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            when (fragment) {
                is DishesFragment -> {
                    cartBtnContainer.post {
                        if (prefsDao.cartItemCount <= 0) {
                            cartBtnContainer.hide()
                        } else {
                            cartBtnContainer.show()
                            textCartCount.text = prefsDao.cartItemCount.toString()
                        }
                    }
                }
                is FavoritesFragment,
                is SettingsFragment,
                is ChangePasswordFragment,
                is ReviewListFragment,
                is ContactUsFragment,
                is SearchFragment,
                -> {
                    bottomNav.slideUp()
                    cartBtnContainer.post {
                        if (prefsDao.cartItemCount <= 0) {
                            cartBtnContainer.hide()
                        } else {
                            cartBtnContainer.show()
                            textCartCount.text = prefsDao.cartItemCount.toString()
                        }
                    }
                    changeFullScreen(false)
                }
                is CefzBFragment,
                is OrdersFragmentB,
                is ProfileFragment,
                is NewListOfChefsFragment,
                is AllCuisinesFragment,
                is GiftCuisineDetailsFragment,
                is ChefzGiftFragment
                -> {
                    changeFullScreen(false)

                    if (fragment is CefzBFragment
                        && homeViewModel.locationTimeData.isPickup
                    ) {
                        bottomNav.slideDown()
                    } else {
                        bottomNav.slideUp()
                    }
                    cartBtnContainer.post {
                        if (prefsDao.cartItemCount <= 0) {
                            cartBtnContainer.hide()
                        } else {
                            cartBtnContainer.show()
                            textCartCount.text = prefsDao.cartItemCount.toString()
                        }
                    }
                    val frag = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    if (frag is CefzBFragment) {
                        // The check matters because assigning selectedItemId runs the selection
                        // listener, which for chefs pops the back stack and installs a new chefs
                        // fragment.
                        if (bottomNav.selectedItemId != R.id.nav_item_chefs)
                            bottomNav.selectedItemId = R.id.nav_item_chefs
                    } else if (frag is OrdersFragmentB) {
                        if (bottomNav.selectedItemId != R.id.nav_item_orders)
                            bottomNav.selectedItemId = R.id.nav_item_orders
                    } else if (frag is ProfileFragment) {
                        if (bottomNav.selectedItemId != R.id.nav_item_profile)
                            bottomNav.selectedItemId = R.id.nav_item_profile
                    }
                }
                is NewDishProfileFragment -> {
                    changeFullScreen(false)
                    bottomNav.slideDown()
                    cartBtnContainer.hide()
                }
                is ChefProfileFragment -> {
                    if (prefsDao.cartItemCount <= 0) {
                        cartBtnContainer.hide()
                        bottomNav.slideUp()
                    } else if (!fragment.viewModel.hideCart) {
                        cartBtnContainer.show()
                        bottomNav.slideUp()
                        textCartCount.text = prefsDao.cartItemCount.toString()
                    } else {
                        hideCartAndTab()
                    }
                }
                else -> {
                    bottomNav.slideDown()
                    changeFullScreen(false)
                    cartBtnContainer.post {
                        cartBtnContainer.hide()
                    }
                }
            }
        }
    }

    /**
     * Public so screens such as the chef profile can hide both controls together.
     */
    fun hideCartAndTab() {
        binding.run {
            bottomNav.slideDown()
            cartBtnContainer.hide()
        }
    }

    /**
     * Selecting the item programmatically goes through the same listener path as tapping the
     * profile tab.
     */
    fun goToProfileTab() {
        binding.bottomNav.selectedItemId = R.id.nav_item_profile
    }

    fun slideDownNow() {
        binding.bottomNav.slideDownNow()
    }

    /**
     * Any "cart_event" local broadcast hides the cart button, whatever its extras.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            with(binding) {
                cartBtnContainer.hide()
            }
        }
    }

    private val broadcastReceiverForNotificationAction: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action arrives as a string; a missing or non-numeric value gives null, which
            // matches neither branch, while "4" matches ACTION_DECLINED.
            val notificationAction = intent.getStringExtra("NOTIFICATION_ACTION")
                ?.toIntOrNull()
            when (notificationAction) {
                ACTION_DECLINED -> {
                    orderDeclinedDialog?.dismiss()
                    // The helper's run block returns the created dialog, which is stored so the
                    // confirm button and later notifications can dismiss it.
                    orderDeclinedDialog = MyDialogHelper(this@HomeActivity).run {
                        message = intent.getStringExtra("NOTIFICATION_BODY") ?: ""
                        confirmText = R.string.ok
                        confirmClickListener {
                            orderDeclinedDialog?.dismiss()
                        }
                        create()

                    }
                    orderDeclinedDialog?.show()
                }

                ACTION_NOTIFICATION_SENT_FROM_ADMIN -> {
                    // Each admin notification builds a new dialog with a success icon and the
                    // notification body.
                    val helper = MyDialogHelper(this@HomeActivity)
                    helper.icon = R.drawable.ic_success
                    helper.message = intent.getStringExtra("NOTIFICATION_BODY") ?: ""
                    helper.confirmText = R.string.ok
                    helper.confirmClickListener {
                    }
                    helper.create().show()
                }
            }
        }
    }

    /**
     * Rebuilds the dialog and adapter on every call; tapping Track on a row dismisses the dialog
     * and pushes order details under "after_chefs", passing an order item holding only the id.
     */
    private fun showDialog(list: ArrayList<DataItem>) {

        val binding: DialogNotSeenOrderBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_not_seen_order, null, false
        )
        val dialogBuilder = MaterialAlertDialogBuilder(this)
            .setView(binding.root)
        dialog = dialogBuilder.create()
        adapter = NotSeenOrderAdapter(list, object : NotSeenOrderAdapter.Companion.OnItemClickListener {
            override fun onBtnTrackClick(orderId: Int) {
                dialog.dismiss()
                replaceFragment(
                    NewOrderDetailsFragment(),
                    R.id.nav_host_fragment,
                    true,
                    Bundle().apply {
                        putParcelable("orderItem", OrderDataItem(id = orderId))
                    },
                    tagName = "after_chefs"
                )
            }

        })

        with(binding.recyclerViewOrders) {
            // Inside this block a bare adapter would mean the RecyclerView's own property, so the
            // activity's adapter is named explicitly.
            adapter = this@HomeActivity.adapter

        }

        dialog.show()
    }

    /** Handle item click of recycler view
     * @param view [View] view of item clicked
     * @param position [Int] position of item in adapter
     */
    override fun onItemClick(view: View, position: Int) {
        // Opens the row from the adapter of the most recent not-seen orders dialog.
        replaceFragment(
            NewOrderDetailsFragment(),
            R.id.nav_host_fragment,
            true,
            Bundle().apply {
                putParcelable("orderItem", OrderDataItem(id = adapter.getItem(position).id))
            },
            tagName = "after_chefs"
        )
    }

    fun setOnBoardingDotOnProfileTab() {
        binding.bottomNav.showHideBadge(true)
    }

    fun removeOnBoardingDotOnProfileTab() {
        binding.bottomNav.showHideBadge(false)
    }

    /**
     * The view model is resolved from Koin inside the method and reset; onDestroy calls this, so
     * the reset happens each time the activity is destroyed.
     */
    fun changeLanguage() {
        val chefzViewModel: ChefzViewModel by inject()
        chefzViewModel.resetViewModel()
    }

    override fun onDestroy() {
        changeLanguage()
        // Unregisters the three receivers registered in onCreate, matching each registration.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mMessageReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mBlockedUserReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiverForNotificationAction)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handles the launch intent; onNewIntent repeats only this check for later intents.
        showCashBack(intent)

        if (prefsDao.loginStatus)
            Firebase.inAppMessaging.setMessagesSuppressed(false)

        intent.run {
            // API 33 and newer read the extra with its type; older versions cast, so a missing or
            // wrongly typed value leaves the arrival time unchanged.
            val arrivalTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.getSerializableExtra("arrival_time", ArrivalTime::class.java)
            else @Suppress("DEPRECATION")
            this.getSerializableExtra("arrival_time") as? ArrivalTime

            if (arrivalTime != null) {
                homeViewModel.locationTimeData.arrivalTime.value = arrivalTime
            }
        }

        chefsFragment = CefzBFragment()
        // commitNow puts the chefs fragment in the container synchronously, so setUp's fragment
        // checks and checkIntent's calls on chefsFragment see it.
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, chefsFragment!!).commitNow()
        if (prefsDao.loginStatus) {
            // The response is observed in onStart, which stores the count and updates the cart
            // button.
            homeViewModel.cartItem()
        }
        setUp()
        listeners()
        val orderId = intent.getIntExtra("orderId", 0)
        // An orderId of 0, the default when the extra is absent, opens nothing.
        if (orderId > 0) {
            // open order details
            replaceFragment(
                NewOrderDetailsFragment(),
                R.id.nav_host_fragment,
                true,
                Bundle().apply {
                    putParcelable("orderItem", OrderDataItem(id = orderId))
                },
                tagName = "after_chefs"
            )
        }
        val reservationId = intent.getStringExtra("NewReservationID")
        val reservationType = intent.getStringExtra("type")
        // The reservation type extra may be null and is passed on as it is.
        if (reservationId != null) {
            replaceFragment(
                MyReservationDetailsFragment.newInstance(
                    reservationId,
                    reservationType
                )
            )
        }
        if (intent.getBooleanExtra("OpenMyReservations", false)) {
            // open Reservation List
            replaceFragment(OrdersFragmentB().apply {
                // The "TYPE" argument opens the orders screen on its reservations tab.
                arguments = bundleOf("TYPE" to OrdersFragmentB.SelectedTab.RESERVATIONS_TAB.tabName)
            }, tagName = "after_chefs")
        }

        // Each receiver registered here is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("cart_event")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiverForNotificationAction,
            IntentFilter(INTENT_FILTER_NOTIFICATION_ACTION)
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            mBlockedUserReceiver,
            IntentFilter("BLOCKED_USER_EVENT")
        )
        blockedUserObserver.observe(this) {
            if (it)
                BlockedActivity.navigateToBlocked(this)
        }
        cashbackObserver.observe(this) {
            if (it.isNullOrBlank()) return@observe
            showCashbackDialog(it)
        }

        // The dialog cannot be dismissed by back or outside taps; its confirm button opens the
        // pay-now screen for that notification.
        PAYMENT_NOTIFICATION_REMINDER.observe(this) {
            val helper = MyDialogHelper(this)
            helper.icon = R.drawable.ic_success
            helper.cancelable = false
            helper.message = it.alertMessage ?: ""
            helper.confirmText = R.string.pay_now_english
            helper.confirmClickListener {
                openPayNowScreen(it)
            }
            helper.create().show()
        }

        // parseLink finishes asynchronously, while checkIntent routes at once using the chefs
        // fragment created above.
        parseLink()
        checkIntent()
        homeViewModel.sendBranchIOSessionId()
        initFilterData()
        requestLocationPermission()
    }

    /**
     * Asks for fine location each time the activity is created; neither result starts any work
     * here.
     */
    private fun requestLocationPermission() {
        Nammu.askForPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION, object : PermissionCallback {

            override fun permissionGranted() {

            }

            override fun permissionRefused() {

            }
        })
    }

    /**
     * Resets both the search and home filters to their default sort on every creation, replacing
     * any earlier selection.
     */
    private fun initFilterData() {
        filterScreenData[FilterScreenType.SEARCH] =
            FilterData(sortType = DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN)
        filterScreenData[FilterScreenType.HOME] = FilterData(sortType = DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN)
    }

    /**
     * Opens the pay-now screen for an order. The total sent is the after-split amount when the
     * order is already split and that amount is non-empty: given "100" and "40", it sends "40";
     * given "100" and "", it sends "100".
     */
    private fun payOrder(
        orderId: Int?,
        totalPrice: String?,
        showWallet: WalletStatus? = null,
        walletBalance: String? = null,
        paymentType: String? = null,
        isSplit: Boolean,
        isSplitGiven: Boolean,
        orderTotalAfterSplit: String?,
        showTamaraPayment: String?,
        showTamaraPaymentAfterSplit: String?
    ) {
        // apply makes this the fragment, so it is both the fragment passed to replaceFragment and
        // the receiver of the payment callback.
        PayNowFragment().apply {
            replaceFragment(
                fragment = this,
                bundle = bundleOf(
                    "total_price" to (if (isSplitGiven && !orderTotalAfterSplit.isNullOrEmpty()) orderTotalAfterSplit else totalPrice),
                    "ORDER_ID" to orderId,
                    "show_amount" to showWallet,
                    "wallet_amount" to walletBalance,
                    "PAY_FOR_RESERVATION" to false,
                    "TITLE" to this@HomeActivity.getString(R.string.order_total),
                    "is_split" to isSplit,
                    "order_already_split" to isSplitGiven,
                    "total_price_after_split" to orderTotalAfterSplit,
                    "select_mada_card" to (paymentType == "5"),
                    "show_tamara" to showTamaraPayment,
                    "show_tamara_after_split" to showTamaraPaymentAfterSplit

                )
            )
            callBackForSuccessPayment = {

            }
        }
    }

    /**
     * Returns the top inset of the given [WindowInsets], ignoring the visibility of the system bars on API 30+.
     */
    private fun WindowInsets.topInset(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top
        } else {
            @Suppress("DEPRECATION")
            systemWindowInsetTop
        }

    internal fun openPayNowScreen(payOrderNotification: PayOrderNotification) {
        with(payOrderNotification) {
            // toBooleanStrictOrNull accepts only exact "true" or "false", so "True", "1" or null
            // all count as false.
            val orderAlreadySplit = isSplitPayment?.toBooleanStrictOrNull() == true
            // Paying separately is offered only when split payment is enabled and shown and the
            // order is not yet split: "true", "true" and isSplitPayment "false" give isSplit true.
            val showPaySeperately = (isSplitPaymentEnabled?.toBooleanStrictOrNull() == true) && (showSplitPayment?.toBooleanStrictOrNull() == true)
            payOrder(
                orderId.intValue(), orderTotal ?: "", Utils.getWalletStatus(walletStatus),
                walletBalance, paymentType, !orderAlreadySplit && showPaySeperately,
                isSplitGiven = orderAlreadySplit, orderTotalAfterSplit = remainingPriceAfterSplit,
                showTamaraPayment = showTamaraPayment,
                showTamaraPaymentAfterSplit = showTamaraPaymentAfterSplit
            )
        }

    }

    /**
     * Checks whether the intent names a screen to open and, if so, routes to that screen.
     */
    private fun checkIntent() {
        // Branches that need an "id" extra do nothing when it is missing; most of them forward to
        // the chefs fragment created in onCreate.
        if (intent.getStringExtra("open_screen") != null) {
            val value = intent.getStringExtra("open_screen")
            when (value) {
                "donation_list" -> {
                    chefsFragment?.goToDonation(intent.getStringExtra("title") ?: "")
                }
                "reservation" -> {
                    intent.getStringExtra("id")?.run {
                        chefsFragment?.goToReservations(
                            intent.getStringExtra("title") ?: "",
                            this.intValue(),
                            "",
                            intent.getStringExtra("isGroup")?.toBooleanStrictOrNull() ?: false,
                            intent.getStringExtra("searchMode") == "1"
                        )
                        return
                    }
                }
                "pay_now" -> {
                    // API 33 and newer read the parcelable with its class; older versions cast, so
                    // a wrong type yields null and opens nothing.
                    val payOrderNotification =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            intent.getParcelableExtra("data", PayOrderNotification::class.java)
                        else @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("data") as? PayOrderNotification
                    payOrderNotification?.run {
                        openPayNowScreen(payOrderNotification)
                    }
                }
                "reservationHome" -> {
                    chefsFragment?.goToReservations("", 0, "", false, false)
                    return
                }
                "rest_reservation" -> {
                    intent.getStringExtra("id")?.run {
                        chefsFragment?.goToReservationDetails(
                            this.longValue(),
                            intent.getStringExtra("type")
                        )
                        return
                    }
                }
                "giftDishes" -> {
                    intent.getStringExtra("id")?.run {
                        return goToDishList(this, intent.getStringExtra("tagId"))
                    }
                }
                "dishResult" -> {
                    intent.getStringExtra("id")?.run {
                        return goToDish(this,
                            intent.getStringExtra("name"),
                            intent.getStringExtra("tagId")
                        )
                    }
                }
                "cart" -> {
                    // Reuses the cart button's click path, including its one-second disable.
                    binding.fbCart.performClick()
                    return
                }
                "chef" -> {
                    intent.getStringExtra("id")?.run {
                        chefsFragment?.goToChef(this, false)
                        return
                    }
                }
                "dish" -> {
                    intent.getStringExtra("id")?.run {
                        chefsFragment?.goToSpecificDish(this, "")
                        return
                    }
                }
                "giftFlow" -> {
                    goToChefzGift()
                }
                "cuisine" -> {
                    intent.getStringExtra("id")?.run {
                        chefsFragment?.goToCuisine(this, "")
                        return
                    }
                }
                "donation" -> {
                    intent.getStringExtra("id")?.run {
                        // A non-numeric id is passed on as null.
                        chefsFragment?.goToDonationDetail(this.toIntOrNull())
                        return
                    }
                }
                "chefResult" -> {
                    intent.getStringExtra("id")?.run {
                        return goToChefs(
                            this,
                            intent.getStringExtra("name"),
                            intent.getStringExtra("query"),
                            intent.getStringExtra("tagId"),
                            intent.getStringExtra("isPromotion") == "1"
                        )
                    }
                }
                "survey_id" -> {
                    intent.getStringExtra("id")?.run {
                        chefsFragment?.goToSurveyDetails(this.intValue())
                        return
                    }
                }
            }
        }
    }

    /**
     * Stores the server's count when present, hides the button when the count is zero or less or
     * the cart screen is open, and always writes the count to the label.
     */
    override fun onStart() {
        super.onStart()
        homeViewModel.getCartItemData().observe(this) {
            it.obj?.data?.count?.let { itemCount ->
                prefsDao.cartItemCount = itemCount
            }
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            with(binding) {
                if (prefsDao.cartItemCount <= 0 || currentFragment is CartFragment) {
                    cartBtnContainer.hide()
                } else {
                    cartBtnContainer.show()
                }
                textCartCount.text = prefsDao.cartItemCount.toString()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (prefsDao.loginStatus) {
            // Reloading the profile on each resume lets the observer in listeners refresh the
            // login state, favourites and blocked status.
            profileViewModel.getUserProfile()
        }
        handleCartIcon()

    }

    private val mBlockedUserReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any "BLOCKED_USER_EVENT" local broadcast opens the blocked screen, whatever its
            // extras.
            BlockedActivity.navigateToBlocked(this@HomeActivity)
        }
    }

    private fun goToChefs(cuisineId: String, name: String?, query: String?, tagId: String?, isPromotion: Boolean) {
        // A null name becomes "", and the current arrival time from the view model is passed along
        // with the arguments.
        val args = ListOfChefsArgs(cuisineId, name ?: "", query, tagId, isPromotion)
        replaceFragment(
            NewListOfChefsFragment(),
            bundle = Bundle().apply {
                putParcelable("cuisineData", args)
                putString("arrival_time", homeViewModel.getArrivalTime())
            }
        )
    }

    private fun goToDishList(itemId: String, tagId: String?) {
        replaceFragment(
            GiftCuisineDetailsFragment(),
            bundle = bundleOf("id" to itemId, "tagId" to tagId)
        )
    }

    /**
     * The id must parse as an integer: "12" opens dish 12, while null or "abc" opens nothing.
     */
    private fun goToDish(dishId: String?, name: String?, tagId: String?) {
        dishId?.toIntOrNull()?.let { id ->
            replaceFragment(
                DishesFragment(),
                bundle = bundleOf("dishId" to id, "Dishname" to name, "tagId" to tagId)
            )
        }
    }

    /**
     * Opens the screen addressed by the dynamic link the app was opened with, if any.
     */
    fun parseLink() {
        // The success listener is bound to this activity's lifecycle; a null result or a link-less
        // result returns early, and each query parameter is checked on its own, so one link can
        // open several screens in turn.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                val link = data?.link ?: return@addOnSuccessListener
                val dishId = link.getQueryParameter("dish")
                val chefId = link.getQueryParameter("chef")
                val reservation = link.getQueryParameter("res")
                val restReservation = link.getQueryParameter("res_id")
                val donations = link.getQueryParameter("donations")
                val surveyId = link.getQueryParameter("survey_id")
                val giftDishes = link.getQueryParameter("giftDishes")
                val dishResult = link.getQueryParameter("dishResult")
                val chefResult = link.getQueryParameter("chefResult")
                val giftFlow = link.getQueryParameter("giftFlow")
                if (!dishId.isNullOrEmpty()) {
                    val dishProfileData = DishProfileData(id = dishId)
                    replaceFragment(
                        NewDishProfileFragment(),
                        bundle = Bundle().apply {
                            putString("dish_id", dishProfileData.id)
                        }
                    )
                }
                if (!chefId.isNullOrEmpty()) {
                    replaceFragment(
                        ChefProfileFragment(),
                        bundle = Bundle().apply {
                            putString("chefId", chefId)
                        }
                    )
                }
                if (reservation != null) {
                    // the value has the form "<id>?isGroup=<bool>"
                    val parts = reservation.split("?")
                    // "15?isGroup=true" splits into "15" and "isGroup=true", giving id 15 and
                    // group true; "15" with no "?" uses "15" for both parts, so the strict parse
                    // fails and isGroup falls back to false.
                    val id = parts.firstOrNull() ?: return@addOnSuccessListener
                    val isGroupPart = parts.lastOrNull() ?: return@addOnSuccessListener
                    val isGroup = isGroupPart.replace("isGroup=", "").toBooleanStrictOrNull()
                    ReservationListingActivity.start(this, "", id.intValue(), "", isGroup ?: false)
                }
                if (donations != null) {
                    val donateIntent = Intent(this, DonateActivity::class.java)
                    // The value "list" opens the donation list with no id; any other value is
                    // passed as an integer id.
                    if (donations != "list") {
                        donateIntent.putExtra("id", donations.intValue())
                    }
                    startActivity(donateIntent)
                }
                if (surveyId != null) {
                    val surveyIntent = Intent(this, SurveyActivity::class.java)
                    surveyIntent.putExtra("id", surveyId.intValue())
                    startActivity(surveyIntent)
                }
                if (giftFlow != null) {
                    goToChefzGift()
                }
                if (giftDishes != null) {
                    goToDishList(giftDishes, link.getQueryParameter("tagId"))
                }
                if (dishResult != null) {
                    goToDish(dishResult, link.getQueryParameter("name"), link.getQueryParameter("tagId"))
                }
                if (chefResult != null) {
                    goToChefs(
                        chefResult,
                        link.getQueryParameter("name"),
                        link.getQueryParameter("query"),
                        link.getQueryParameter("tagId"),
                        link.getQueryParameter("isPromotion") == "1"
                    )
                }
                if (restReservation != null) {
                    // the value has the form "<id>?type=<reservation type>"
                    val parts = restReservation.split("?")
                    val id = parts.firstOrNull() ?: return@addOnSuccessListener
                    val typePart = parts.lastOrNull() ?: return@addOnSuccessListener
                    val typeValue = typePart.replace("type=", "")
                    var type = ReservationType.NORMAL
                    if (typeValue == ReservationType.NORMAL.value.toString()) {
                        type = ReservationType.NORMAL
                    } else if (typeValue == ReservationType.CONCERT.value.toString()) {
                        type = ReservationType.CONCERT
                    } else if (typeValue == ReservationType.CAMP.value.toString()) {
                        type = ReservationType.CAMP
                    }
                    id.toLongOrNull()?.let { reservationId ->
                        ReservationActivity.startActivity(this, reservationId, "0", "0", type)
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                Log.w("TAG", "getDynamicLink:onFailure", e)
            }
    }

    /**
     * Passes the current arrival time so the gift screen starts with the chosen time.
     */
    private fun goToChefzGift() {
        replaceFragment(
            ChefzGiftFragment(),
            bundle = Bundle().apply {
                putString("arrival_time", homeViewModel.getArrivalTime())
            }
        )
    }

    override fun onNewIntent(intent: Intent?) {
        // Only the cashback check runs for a new intent; setIntent is not called, so getIntent
        // still returns the launch intent and its other extras are not read again.
        super.onNewIntent(intent)
        showCashBack(intent)
    }

    fun showCashBack(intent: Intent?) {
        // Only an "action" extra equal to "18" opens the wallet screen; a null intent or any other
        // value does nothing.
        if (intent != null && intent.extras?.getString("action") == "18") {
            addFragment(WalletFragment())
        }
    }

    /**
     * Shows the message as a top banner that opens the wallet when tapped and closes itself after
     * 4000 ms if still showing.
     */
    private fun showCashbackDialog(message: String) {
        val dialog: AlertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.cashback_custom_notification_banner, null)
        dialogView.findViewById<TextView>(R.id.title)!!.text = message
        dialog.setView(dialogView)
        dialogView.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
            addFragment(WalletFragment())
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Posting "" re-fires the observer, which returns early on a blank value, so the same
        // message is not shown twice.
        cashbackObserver.postValue("")
        dialog.window?.setGravity(Gravity.TOP)
        Coroutines.delayMain(4000) {
            if (dialog.isShowing)
                dialog.dismiss()
        }
    }

}
