/*
 * Shows one chef's profile: header, images, rating, distance, open or closed status, promotion
 * cards, a cart bar, category tabs and a meal list. onCreate reads the chef id and flags from the
 * arguments, and onStart asks ChefProfileViewModel for the profile. observeData then routes each
 * result into showData, which fills the views and works out the open state from the availability
 * alert. The meal list and category tabs stay in step through scroll listeners and view-model
 * LiveData. Favorite requests go through FavoriteViewModel and return through its LiveData to
 * setFavorite.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.ChefzModelResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.databinding.FragmentChefProfileBinding
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.model.chefProfile.ChefProfileResponse
import com.renvonex.the_chefz.model.chefProfile.PromotionDetails
import com.renvonex.the_chefz.model.chefProfile.PromotionEncourageMessage
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.ChefProfileCategoriesScrollListener
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesDialogFragment
import com.renvonex.the_chefz.ui.home.chefprofile.chefOpening.ChefOpeningBottomSheet
import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealAdapter
import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealIntent
import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealItem
import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealViewHolderProvider
import com.renvonex.the_chefz.ui.home.chefprofile.promotion.ChefProfilePromotion
import com.renvonex.the_chefz.ui.home.chefprofile.promotion.ChefProfilePromotionAdapter
import com.renvonex.the_chefz.ui.home.chefprofile.promotion.ChefProfilePromotionScrollListener
import com.renvonex.the_chefz.ui.home.chefprofile.promotion.ChefProfilePromotionViewHolderProvider
import com.renvonex.the_chefz.ui.home.chefprofile.promotion.dots.ChefProfilePromotionDots
import com.renvonex.the_chefz.ui.home.chefprofile.promotion.dots.ChefProfilePromotionDotsAdapter
import com.renvonex.the_chefz.ui.home.chefprofile.promotioninfo.PromotionInfoSheet
import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTab
import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTabActive
import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTabAdapter
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.search_dish.SearchDishActivity
import com.renvonex.the_chefz.ui.viewer.ImageViewerActivity
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.DurationUnitType
import com.renvonex.the_chefz.utils.extentions.convertToArabicDigit
import com.renvonex.the_chefz.utils.extentions.dpToPx
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.isTomorrow
import com.renvonex.the_chefz.utils.extentions.longValue
import com.renvonex.the_chefz.utils.extentions.loadImageGlideBasic
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.timeNowOnRiyadh
import com.renvonex.the_chefz.utils.extentions.toDeviceTimeZone
import com.renvonex.the_chefz.utils.extentions.getTimeZone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.showDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.android.ext.android.inject

/**
 * The base class inflates FragmentChefProfileBinding. Clicks on the back, rating and share views
 * come back through onClick, because setUp registers this fragment as their listener.
 */
class ChefProfileFragment : BaseFragment<FragmentChefProfileBinding>(FragmentChefProfileBinding::inflate),
    View.OnClickListener {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the activity. Fields set here, such
     * as hideCart and isOpenedFromCartToAddItems, outlive this fragment's view.
     */
    internal val viewModel: ChefProfileViewModel by sharedViewModel()
    /**
     * Injected through Koin rather than scoped with sharedViewModel. Its favoriteLiveData carries
     * results for chef favorites as well as dish favorites.
     */
    private val favoriteViewModel: FavoriteViewModel by inject()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Set only inside showData, after the response's id matches chefId. Stays null until the first
     * matching profile arrives, so shareApp and the favorite callbacks do nothing useful before
     * then.
     */
    private var chef: ChefProfileResponse? = null
    /**
     * Filled from the "chefId" argument in onCreate. showData compares it with each response id
     * and ignores profiles for any other chef.
     */
    private var chefId: String = ""
    var isPickup: Boolean = false
    /**
     * Taken from the loaded profile. The search button is shown, and its click acts, only when
     * this is non-null.
     */
    private var branchId: Int? = null
    private val dishesViewModel: ChefProfileDishesViewModel by sharedViewModel()
    var isOpenedFromSearch: Boolean = false
    var isOpenedFromDish: Boolean = false
    /**
     * Read lazily from resources. It is null when the fragment has no context at first use, and
     * toDayOfWeek then returns an empty string.
     */
    private val daysOfWeekArray by lazy { context?.resources?.getStringArray(R.array.days_of_week) }
    /**
     * Wires meal rows to two callbacks: a dish tap opens the dish profile, and a heart tap sends a
     * favorite request.
     */
    private val mealsHolderProvider by lazy {
        ChefProfileMealViewHolderProvider(this::onGoToDishProfile, this::onFavoriteToggle)
    }
    private val mealsAdapter by lazy {
        ChefProfileMealAdapter(viewHolderProvider = mealsHolderProvider)
    }
    private val mealsScrollListener by lazy {
        // The first callback runs when a meal-list scroll ends. The second passes scroll data to
        // viewModel.onSyncScrolled.
        ChefProfileMealsScrollListener({ onMealsScrollFinished() }, { viewModel.onSyncScrolled(it) })
    }
    private val mealsCategoryListener by lazy {
        // Reports the category position currently shown in the meal list, so the view model can
        // move the active tab. onCategorySelected detaches it and onMealsScrollFinished puts it
        // back.
        ChefProfileMealsCategoryListener { categoryPosition ->
            viewModel.mealViewModel.onMealsScrolled(categoryPosition)
        }
    }
    /**
     * Watches the tab strip and toggles the divider under the categories through
     * onCategoriesFirstItemVisibility.
     */
    private val categoriesScrollListener by lazy { ChefProfileCategoriesScrollListener(this::onCategoriesFirstItemVisibility) }
    internal val promotionDotsAdapter by lazy { ChefProfilePromotionDotsAdapter() }
    /**
     * Each promotion tap opens a sheet and feeds it the current hide-branch-tab and hide-cart
     * values. The sheet keeps following later changes while it lives.
     */
    private val promotionAdapter by lazy {
        ChefProfilePromotionAdapter(ChefProfilePromotionViewHolderProvider { promotion ->
            val sheet = showPromotionInfoSheet(promotion)

            viewModel.getHideBranchTabAction()
                .observe(sheet) { hide -> sheet.refreshHideChefTab(hide) }
            viewModel.getHideCartAction()
                .observe(sheet) { hide -> sheet.refreshHideChefCart(hide) }
        })
    }
    private val promotionScrollListener by lazy {
        // When the promotion pager settles on a page, rebuilds the dot list so that only the dot
        // at that index is active. If the dots RecyclerView holds another adapter type, null is
        // submitted instead.
        ChefProfilePromotionScrollListener { position ->
            promotionDotsAdapter.submitList(
                binding.top.general.promotionDots.adapter?.run {
                    if (this is ChefProfilePromotionDotsAdapter) markAsActive(currentList, position)
                    else null
                }
            )
        }
    }
    /**
     * Makes the horizontal promotions list snap one card at a time.
     */
    private val pagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * Assigned each time an availability result succeeds in observeChefOpening. It is read nowhere
     * else.
     */
    private lateinit var fragment: ChefOpeningBottomSheet
    /**
     * Saved in onDestroyView and restored in onViewCreated, so a rebuilt view reopens with the
     * header collapsed or expanded as before.
     */
    private var motionProgress: Float = 0F
    /**
     * Grows by the number of chef categories each time showData runs. It is never reset.
     */
    var categorySize = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the screen together with the stored address text as the "location" value.
        googleAnalyticsManager.setScreen(
            AnalyticsScreen.ONE_CHEF_DETAILS,
            "location",
            prefsDao.getAddressDetails()?.text
        )
        // Registered here with the fragment as lifecycle owner, because no view lifecycle exists
        // yet in onCreate.
        observeChefOpening()
        // Without a chef id there is nothing to load, so the fragment removes itself from the back
        // stack. chefId stays empty in that case.
        if (arguments?.getString("chefId") != null) {
            chefId = arguments?.getString("chefId")!!
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
        isPickup = arguments?.getBoolean("IS_PICKUP", false) ?: false
        isOpenedFromSearch = arguments?.getBoolean("isOpenedFromSearch", false) ?: false
        isOpenedFromDish = arguments?.getBoolean("isOpenedFromDish", false) ?: false
        // Cleared so that onResume only reacts to a value written by this instance's own onPause.
        viewModel.isOpenedFromCartToAddItems = false
        viewModel.onViewCreated()
        // Stored in the companion, so every instance shares the same currency label.
        sar = resources.getString(R.string.price_sr)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen always reloads the profile.
        viewModel.getChefProfile(chefId)
    }

    /**
     * Shows the in-car tag only for pickup chefs whose activatedCarService field is the exact
     * string "true". Any other value, including null, hides it.
     */
    private fun showInCarPickTagIf(isPickUp: Boolean) {
        binding.apply {
            inCarPickupTag.run { if (isPickUp && chef?.data?.activatedCarService == "true") show() else hide() }
        }
    }

    private fun showData(chef: ChefProfileResponse) {
        binding.apply {
            // Analytics fire before the id check below, so they are sent even for a response that
            // is then ignored.
            handleGoogleAnalytics(chef)
            chefDialogMsg = ""
            // Drops a profile whose id differs from this fragment's chef, for example one left
            // over in the shared view model from another chef's screen.
            if (chefId != chef.data?.id.toString()) return
            // Only users with a stored access token can mark favorites, so the heart button is
            // hidden for everyone else.
            if (prefsDao.accessToken.isNullOrBlank()) header.favoriteButton.hide() else header.favoriteButton.show()
            progressbar.visibility = GONE
            motionContent.visibility = VISIBLE
            tvOpenNow.visibility = VISIBLE
            top.general.info.ratingValue.visibility = VISIBLE
            top.general.info.ratingGroup.root.visibility = VISIBLE
            header.backButton.show()
            header.shareButton.show()
            // Matches the header to the motion state the layout is in now; later changes come
            // through the transition listener below.
            toggleHeader(motionContent.currentState)
            branchId = chef.data?.branchId
            if (branchId != null) {
                header.searchButton.show()
            }
            // The cart bar depends on the stored item count and on the encourage messages and
            // total from this response; see showCartIcon.
            showCartIcon(
                prefsDao.cartItemCount,
                chef.data?.promotionEncourageMessages,
                chef.data?.cartTotal
            )

            this@ChefProfileFragment.chef = chef
            // The non-null assertion means a successful response without data throws here.
            chef.data!!.name.let {
                top.general.chefTitle.text = it.toString()
                header.chefTitle.text = it.toString()
                header.chefTitle.textDirection =
                    if (prefsDao.getCurrentLanguage() == "ar") View.TEXT_DIRECTION_ANY_RTL
                    else View.TEXT_DIRECTION_LTR
            }
            // Only a completed transition matters: when the layout finishes collapsing or
            // expanding, the header title and favorite button are switched to suit the new state.
            motionContent.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {

                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {

                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, id: Int) {
                    toggleHeader(id)
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {

                }
            })
            // A missing profilePicture loads an empty path.
            top.general.chefThumb.loadImageGlideBasic(chef.data!!.profilePicture ?: "")
            top.general.chefThumb.setOnClickListener {
                context?.let { context ->
                    ImageViewerActivity.startActivity(
                        context,
                        listOf(chef.data!!.profilePicture)
                    )
                }
            }

            // The cover image and its click handler are set only when a cover URL exists.
            // Otherwise the view keeps whatever it already showed.
            if (!chef.data?.coverPicture.isNullOrEmpty()) {
                binding.picture.loadImageGlideBasic(chef.data!!.coverPicture ?: "")

                binding.picture.setOnClickListener {
                    context?.let { context ->
                        ImageViewerActivity.startActivity(
                            context, if (chef.data!!.coverPicture != null) listOf(chef.data!!.coverPicture) else emptyList()
                        )
                    }
                }
            }
            // The rating row needs both a rating and a review count. If either is null or empty,
            // the whole row is hidden.
            if (!chef.data?.rating.isNullOrEmpty() && !chef.data?.reviews.isNullOrEmpty()) {
                top.general.info.ratingGroup.root.visibility = View.VISIBLE
                top.general.info.ratingValue.visibility = View.VISIBLE
                top.general.info.ratingValue.text =
                        Html.fromHtml(
                            getString(
                                R.string.rating_with_count,
                                chef.data?.rating,
                                chef.data?.reviews
                            )
                        )
            } else {
                top.general.info.ratingGroup.root.visibility = View.GONE
                top.general.info.ratingValue.visibility = View.GONE
            }
            top.general.info.distanceValue.text =
                getString(R.string.x_km, chef.data?.distance)
            // Hidden when the response has no distance. The text above is still formatted, just
            // not shown.
            top.general.info.distanceValue.isVisible = chef.data?.distance != null
            top.general.info.distanceGroup.root.isVisible = chef.data?.distance != null
            header.favoriteButton.setImageResource(if (chef.data!!.getFavorite()) R.drawable.ic_favourite_active
            else R.drawable.ic_favourite_grey)

            // Joins cuisine names, putting the comma string and a space after every item except
            // the last index. Null entries contribute nothing, so [Italian, Indian] becomes
            // "Italian<comma> Indian".
            top.general.chefSubtitle.text = chef.data!!.cuisine?.mapIndexed { i, cuisine ->
                if (cuisine != null) {
                    buildString {
                        append(cuisine.name)
                        if (i != chef.data!!.cuisine!!.size - 1)
                            append(getString(R.string.comma)).append(" ")
                    }
                } else ""
            }?.joinToString("") ?: ""

            // Swaps the heart for a spinner and sends the add or remove request. The request's id
            // argument is -1. The reply arrives through favoriteLiveData, where setFavorite brings
            // the button back.
            header.favoriteButton.setOnClickListener {
                header.favoriteProgress.show()
                header.favoriteButton.hide()
                // The current favorite state decides the direction of the request. Only adding a
                // favorite is reported to analytics.
                if (chef.data!!.getFavorite())
                    chef.data?.id?.let {
                        favoriteViewModel.addRemoveFavorite(it, -1, FavoriteType.CHEF, false)
                    }
                else {
                    chef.data?.id?.let {
                        favoriteViewModel.addRemoveFavorite(it, -1, FavoriteType.CHEF, true)
                        googleAnalyticsManager.sendEvent(
                            AnalyticsEvent.ADD_FAVORITE_CHEF,
                            chef.data?.name ?: ""
                        )
                    }
                }
            }
            top.general.chefThumb.visibility = VISIBLE
            tvOpenNow.visibility = VISIBLE
            progressbar.hide()
            motionContent.show()
            // Adds to the running total on every showData call, including reloads.
            categorySize += chef.data?.chefCategories?.size ?: 0

            // When both opensAt and closesAt are zero or missing, no schedule exists. The status
            // line is hidden, and no closed message is kept for chefDialogMsg.
            if (chef.data!!.availabilityAlert?.closesAt.intValue() == 0 && chef.data!!.availabilityAlert?.opensAt.intValue() == 0) {
                top.general.info.statusGroup.root.hide()
                top.general.info.statusValue.hide()
                chefDialogMsg = ""
            } else {
                chefDialogMsg = ""
                // Both bounds come as seconds and are converted to device time. A conversion that
                // yields null falls back to the current moment.
                var opensAt =
                    chef.data!!.availabilityAlert?.opensAt.longValue().toDeviceTimeZone(DurationUnitType.SECONDS)
                if (opensAt == null) {
                    opensAt = Date()
                }
                Log.e("TAG", "showData: $opensAt")
                var closesAt =
                    chef.data!!.availabilityAlert?.closesAt.longValue()
                        .toDeviceTimeZone(DurationUnitType.SECONDS)
                if (closesAt == null) {
                    closesAt = Date()
                }
                // Takes "now" on Riyadh time and converts it to device time, so it lines up with
                // the converted opening bounds.
                var currentTime = timeNowOnRiyadh().time.toDeviceTimeZone(DurationUnitType.MILLISECONDS)
                if (currentTime == null) {
                    currentTime = Date()
                }
                // Open only strictly between the two bounds. For example, with opensAt 09:00,
                // closesAt 23:00 and now 14:00, the label reads open and the value shows "11:00
                // PM" in English format. At exactly 09:00 the chef counts as closed.
                if (currentTime.after(opensAt) && currentTime.before(closesAt)) {
                    top.workHoursAlert.root.visibility = View.GONE
                    top.general.info.statusGroup.statusLabel.setText(getString(R.string.open_now))
                    top.general.info.statusGroup.statusLabel.paint?.isUnderlineText = true
                    top.general.info.statusValue.text = SimpleDateFormat(
                        "hh:mm a",
                        Locale.ENGLISH
                    ).format(closesAt)
                    context?.let {
                        top.general.info.statusGroup.statusLabel.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.green_open_now
                            )
                        )
                    }
                } else {
                    top.general.info.statusGroup.statusLabel.setText(getString(R.string.closed))
                    context?.let {
                        top.general.info.statusGroup.statusLabel.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.red
                            )
                        )
                    }
                    // The availability message is kept for chefDialogMsg only when showMessage
                    // parses as true. Any other string counts as false.
                    chef.data!!.availabilityAlert?.let {
                        if (it.showMessage.toBoolean()) {
                            chefDialogMsg = chef.data!!.availabilityAlert?.message ?: ""
                        }
                    }
                    // Builds the next opening time, formatted in device time and localized by
                    // getTime. It is converted to Arabic digits once more when the app is in
                    // Arabic.
                    val openTimeStr = getTime(opensAt)
                        .run { if (isAppArabic()) convertToArabicDigit() else this }
                    val tomorrow = opensAt.isTomorrow()
                    val today = DateUtils.isToday(opensAt.time)

                    // Labels the opening day: today and tomorrow get their own words, and any
                    // other day gets its weekday name from toDayOfWeek.
                    val day = when {
                        today -> getString(R.string.today)
                        tomorrow -> getString(R.string.tomorrow)
                        else -> toDayOfWeek(opensAt)
                    }
                    top.general.info.statusValue.text = openTimeStr
                    // The alert needs a logged-in user, a non-blank chef name and a non-blank
                    // opening time.
                    val shouldShowAlert = prefsDao.loginStatus &&
                        !chef.data?.name?.trim().isNullOrEmpty() &&
                        !openTimeStr.trim().isNullOrEmpty()
                    top.workHoursAlert.workHoursAlertTitle.textDirection =
                        if (prefsDao.getCurrentLanguage() == "ar") View.TEXT_DIRECTION_ANY_RTL
                        else View.TEXT_DIRECTION_LTR
                    top.workHoursAlert.workHoursAlertSubtitle.textDirection =
                        if (prefsDao.getCurrentLanguage() == "ar") View.TEXT_DIRECTION_ANY_RTL
                        else View.TEXT_DIRECTION_LTR
                    top.workHoursAlert.root.visibility =
                        if (shouldShowAlert) View.VISIBLE else View.GONE
                    if (shouldShowAlert) {

                        top.workHoursAlert.workHoursAlertTitle.text =
                            Html.fromHtml(
                                getString(
                                    R.string.working_time_alert_title,
                                    chef.data?.name,
                                    day,
                                    openTimeStr
                                )
                            )
                        top.workHoursAlert.workHoursAlertSubtitle.text =
                            getString(R.string.working_time_alert_subtitle)
                    }
                    // When scheduling is off, the alert is forced visible even for guests. It gets
                    // black text on the plain background, its subtitle says scheduled orders
                    // aren't accepted, and chefDialogMsg is cleared.
                    chef.data!!.availabilityAlert?.let { availabilityAlert ->
                        if (availabilityAlert.enableSchedule == false) {
                            chefDialogMsg = ""
                            context?.let {
                                top.workHoursAlert.root.background =
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.bg_radius_6
                                    )
                                top.workHoursAlert.workHoursAlertTitle.setTextColor(
                                    ContextCompat.getColor(it, R.color.black)
                                )
                                top.workHoursAlert.workHoursAlertSubtitle.setTextColor(
                                    ContextCompat.getColor(it, R.color.black)
                                )
                            }
                            top.workHoursAlert.root.visibility = View.VISIBLE
                            context?.let {
                                top.workHoursAlert.workHoursAlertSubtitle.text =
                                    Utils.getMessageForStoreIsNotAcceptScheduleOrder(it, true)
                            }
                        }
                    }
                }
            }
            val offerEnabled = chef.data!!.offerEnabled

            // The Delivery card needs a valid promotion and the user's current mode to be
            // delivery.
            val hasDeliveryPromotion =
                chef.data!!.isValidPromotion() && homeViewModel.locationTimeData
                    .isDelivery
            // At most two cards: the Offer card (built by deliveryPromotion) when offerEnabled is
            // set, then the Delivery card (built by profilePromotion). With both set, the list is
            // [Offer, Delivery].
            val list = mutableListOf<ChefProfilePromotion>()
            if (offerEnabled)
                list.add(deliveryPromotion(chef))
            if (hasDeliveryPromotion)
                list.add(profilePromotion(chef))
            //check if there is at least one promotion
            top.general.promotions.visibility =
                if (hasDeliveryPromotion || offerEnabled) View.VISIBLE else View.GONE
            // SnapHelper returns early when it is attached again to the same RecyclerView, so
            // repeated showData calls do no harm here.
            pagerSnapHelper.attachToRecyclerView(top.general.promotions)
            // Dots appear only with two cards. With one card there is nothing to page between.
            top.general.promotionDots.visibility =
                if (hasDeliveryPromotion && offerEnabled) View.VISIBLE else View.GONE
            promotionAdapter.submitList(list)
            // Dots are built by index, with index 0 active, which matches the pager's first page
            // after a fresh list.
            promotionDotsAdapter.submitList(list.toIndexedDots())

            showInCarPickTagIf(homeViewModel.locationTimeData.isPickup)
            // Passes isValidPromotion alone, without the delivery-mode check used for the card
            // above.
            sendEventToAnalytics(
                chef.data!!.isValidPromotion(),
                isOpenedFromSearch
            )
        }
    }

    /**
     * Returns the shown sheet so the promotion adapter's callback can use it as a lifecycle owner.
     * Its observers then stop when the sheet is destroyed.
     */
    internal fun showPromotionInfoSheet(details: PromotionDetails): PromotionInfoSheet {
        return PromotionInfoSheet(details)
            .also { sheet -> sheet.show(requireActivity().supportFragmentManager, sheet.tag) }
    }

    /**
     * Shows the cart bar and sets viewModel.hideCart to true only when the cart has items, the
     * user is not in pickup mode and an encourage message exists. Every other case hides the bar
     * and clears the flag.
     */
    private fun showCartIcon(
        cartItemCount: Int,
        promotionEncourageMessages: PromotionEncourageMessage?,
        cartTotal: String?
    ) {
        binding.apply {
            if (cartItemCount > 0 && !homeViewModel.locationTimeData.isPickup && promotionEncourageMessages != null) {
                (activity as? HomeActivity)?.hideCartAndTab()
                viewModel.hideCart = true
                cart.root.show()
                setDeliveryDiscountAmount(
                    promotionEncourageMessages.remainingAmount ?: "",
                    cartTotal,
                    promotionEncourageMessages.messageAmountToGetDeliveryDiscount ?: "",
                    promotionEncourageMessages.percentage
                )
                cart.cartItemsCount.text = "$cartItemCount"
            } else {
                cart.root.hide()
                viewModel.hideCart = false
            }
        }
    }
    /**
     * Builds the cart-bar text "message amount " with both a bold span and an orange span over "
     * amount ". For example, message "Add" with amount "20" gives "Add 20 ", styled from the space
     * before 20 to the end.
     */
    private fun setDeliveryDiscountAmount(
        amount: String,
        total: String?,
        messageToGetDeliveryDiscount: String?,
        percentage: String?
    ) {
        binding.apply {
            context?.let { ctx ->
                val description = SpannableStringBuilder()
                    .append(messageToGetDeliveryDiscount ?: "")
                val orangeColor = ContextCompat.getColor(ctx, R.color.orange_checkbox)
                val colorSpanOrange = ForegroundColorSpan(orangeColor)
                // Both markers take the length before the amount is appended, so the bold span and
                // the color span start at the same offset.
                val boldStartOrange = description.length
                val boldTextOrange = StyleSpan(Typeface.BOLD)
                val boldEndOrange: Int = description.length
                description.append(" ").append(amount).append(" ")
                description.setSpan(
                    boldTextOrange,
                    boldEndOrange,
                    description.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                description.setSpan(
                    colorSpanOrange,
                    boldStartOrange,
                    description.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                cart.tvDeliveryAmount.text = description
                cart.cartTotal.text = getString(R.string.riyal_sr, total ?: "")
            }
            // Reads the number before "%": "75%" gives progress 75, and a null percentage gives 0.
            cart.horizontalPB.progress = percentage?.substringBefore("%")?.toInt() ?: 0
            // progressTintList needs API 23 or later. Below 100 the bar is tinted orange, and at
            // 100 or more it turns green.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cart.horizontalPB.progressTintList =
                    if ((percentage?.substringBefore("%")?.toInt()
                            ?: 0) < 100
                    )
                        resources.getColorStateList(
                            R.color.orange_checkbox,
                            null
                        )
                    else
                        resources.getColorStateList(
                            R.color.colorGreen158,
                            null
                        )
            }
        }
    }
    /**
     * Sends an event only when the screen came from search. The label records whether a valid
     * promotion existed.
     */
    private fun sendEventToAnalytics(
        hasDeliveryPromotion: Boolean,
        isOpenedFromSearch: Boolean,
    ) {
        if (isOpenedFromSearch)
            if (hasDeliveryPromotion)
                googleAnalyticsManager.sendEvent(
                    AnalyticsEvent.SEARCH_CHEF_CLICK,
                    "Chef Click from Search has_delivery_promotion"
                )
            else
                googleAnalyticsManager.sendEvent(
                    AnalyticsEvent.SEARCH_CHEF_CLICK,
                    "Chef Click from Search"
                )
    }

    /**
     * Opens the dish screen with the dish id, this chef's id and a flag marking that it was opened
     * from a chef profile. Dishes with an offer also log a view-offer event.
     */
    internal fun onGoToDishProfile(intent: ChefProfileMealIntent) {
        replaceFragment(
            fragment = NewDishProfileFragment(),
            bundle = Bundle().apply {
                putString(
                    "dish_id", intent.id.toString()
                )
                putString(
                    "chef_id", chefId
                )
                putBoolean(
                    "chef", true
                )
            },
        )

        if (intent.offerEnabled)
            googleAnalyticsManager.sendEvent(AnalyticsEvent.VIEW_DISH_OFFER, "Chef Offers")
    }

    /**
     * Logs one event per promotion type present in the response: offerEnabled and a non-null
     * promotion.
     */
    private fun handleGoogleAnalytics(chefProfileResponse: ChefProfileResponse) {
        if (chefProfileResponse.data?.offerEnabled == true) {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.VIEW_CHEF_OFFER, "Chef Offers")
        }
        if (chefProfileResponse.data?.promotion != null) {
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.VIEW_CHEF_DELIVERY,
                "Chef Delivery Offers"
            )
        }
    }

    @Throws(ParseException::class)
    private fun changeTimeZone(oldDate: Date): Date? {
        val sdf = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val date: String = sdf.format(oldDate)
        return sdf.parse(date)
    }

    /**
     * Formats in the device's default time zone with English names. In Arabic mode the text is
     * lowercased, the AM/PM markers and English weekday abbreviations are swapped for the Arabic
     * strings shown, and digits become Arabic digits.
     */
    private fun getTime(s: Date, format: String = "hh:mm a"): String {
        return try {
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getDefault()
            val netDate = (sdf.format(s))
            var davDate = if (isAppArabic()) netDate.lowercase()
                .replace("am", "ص")
                .lowercase()
                .replace("pm", "م")
                .lowercase()
                .replace("sun", "الاحد")
                .lowercase()
                .replace("mon", "الاتنين")
                .lowercase()
                .replace("tue", "الثلاثاء")
                .lowercase()
                .replace("wed", "الاربعاء")
                .lowercase()
                .replace("thu", "الخميس")
                .lowercase()
                .replace("fri", "الجمعة")
                .lowercase()
                .replace("sat", "السبت") else netDate
            davDate = if (isAppArabic()) davDate.convertToArabicDigit() else davDate
            return davDate
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
        }
    }

    /**
     * Puts the screen into its loading state: placeholders become invisible until showData reveals
     * them, the adapters and scroll listeners are attached, and the saved header progress is
     * restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            progressbar.show()
            motionContent.hide()
            // The meal spinner shows only while the adapter is still empty. A view rebuilt over an
            // already-filled adapter skips it.
            binding.mealProgress.visibility = if (mealsAdapter.currentList.isEmpty()) VISIBLE else GONE
            mealList.adapter = mealsAdapter
            top.general.promotions.adapter = promotionAdapter
            top.general.promotionDots.adapter = promotionDotsAdapter
            tabLayout.addOnScrollListener(categoriesScrollListener)
            top.general.promotions.addOnScrollListener(promotionScrollListener)
            mealList.addOnScrollListener(mealsScrollListener)
            mealList.addOnScrollListener(mealsCategoryListener)
            header.favoriteButton.visibility = INVISIBLE
            tvOpenNow.visibility = INVISIBLE
            top.general.info.ratingValue.visibility = INVISIBLE
            top.general.info.ratingGroup.root.visibility = INVISIBLE
            header.backButton.invisible()
            header.shareButton.invisible()
            header.searchButton.invisible()
            inCarPickupTag.invisible()
            cart.root.hide()
            motionContent.progress = motionProgress
            viewModel.hideCart = false
            observeData()
        }
    }

    private fun observeData() {
        // Another screen can ask for a reload. Setting the value back to false makes each request
        // reload only once.
        homeViewModel.refreshChefData.observe(viewLifecycleOwner) { it ->
            if (it == true) {
                viewModel.getChefProfile(chefId)
                homeViewModel.refreshChefData.postValue(false)
            }
        }
        // The smooth scroller snaps to start, so the target dish ends up at the top of the list.
        // The view model is then told the scroll has started.
        viewModel.onScrollToDish.observe(viewLifecycleOwner) { dishPosition ->
            object : LinearSmoothScroller(activity) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }.apply {
                targetPosition = dishPosition
                binding.mealList.layoutManager?.startSmoothScroll(this)
                viewModel.onScrolledToDish(dishPosition)
            }
        }
        // code 20 with success means a loaded profile. A successful reply with another code shows
        // an error message, and status 1318 gets the "no longer available" text. A failed reply
        // only stops the spinner, unless its code is 10, which observeChefOpening treats as
        // loading.
        viewModel.observer().observe(viewLifecycleOwner) {
            if (it?.success == true) {
                if (it.code == 20) {
                    (it.item as ChefProfileResponse?)?.data?.name?.let {
                        googleAnalyticsManager.sendEvent(AnalyticsEvent.VIEW_CHEF, it)
                    }
                    showData(it.item as ChefProfileResponse)
                } else {
                    binding.progressbar.hide()
                    if ((it.item as ChefProfileResponse?)?.status_code == 1318) {
                        handleResponse(getString(R.string.no_longer_available), true)
                    } else {
                        (it.item as ChefProfileResponse?)?.status_message?.let { it1 ->
                            handleResponse(
                                it1,
                                false
                            )
                        }
                    }
                }
            } else if (it != null && it.code != 10) {
                binding.progressbar.hide()
            }
        }
        viewModel.mealViewModel.onDishesUpdated.observe(
            viewLifecycleOwner,
            ::onDishesUpdated
        )
        viewModel.mealViewModel.onCategoriesUpdated.observe(
            viewLifecycleOwner,
            ::onCategoriesChange
        )
        viewModel.onCategorySelectedFromDialog.observe(
            viewLifecycleOwner,
            ::onCategorySelected
        )
        viewModel.onErrorScreen.observe(viewLifecycleOwner) { onErrorScreen() }
        // Updates the chef's heart only for CHEF results. Status 1032 goes to
        // showNotLoggedInDialog, 1042 forces the favorite on, and 1318 forces it off. Dish results
        // change nothing here.
        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) {
            val item = it.item as StatusResponseFavorite?
            if (it.success && item?.success == true) {
                if (item.favoriteType == FavoriteType.CHEF) {
                    if (item.isFavorite) {
                        // The favorite record id is stored only when adding. Removing keeps the
                        // old value.
                        chef?.data?.favoriteChefId = item.data?.favoriteChefId
                    }
                    chef?.data?.setFavorite(item.isFavorite)
                    setFavorite()
                }
            } else if (item?.status_code == 1032) {
                showNotLoggedInDialog()
            } else if (item?.status_code == 1042 && item.favoriteType == FavoriteType.CHEF) {
                chef?.data?.setFavorite(true)
                setFavorite()
            } else if (item?.status_code == 1318 && item.favoriteType == FavoriteType.CHEF) {
                chef?.data?.setFavorite(false)
                setFavorite()
            }
        }
    }

    /**
     * Replaces all content with the error page, whose back button uses the same handling as the
     * header back button.
     */
    private fun onErrorScreen() {
        binding.apply {
            mealProgress.visibility = GONE
            progressbar.visibility = GONE
            motionContent.visibility = GONE
            errorPage.root.visibility = VISIBLE
            errorPage.errorBackButton.setOnClickListener {
                handleBackAction()
            }
        }
    }

    private fun onDishesUpdated(
        meals: List<ChefProfileMealItem>
    ) {
        binding.mealProgress.visibility = GONE
        mealsAdapter.submitList(meals)
    }

    /**
     * Acts only while loginStatus is true. It clears the flag, opens LoginActivity and finishes
     * the current activity. A second response after that does nothing.
     */
    private fun showNotLoggedInDialog() {
        if (prefsDao.loginStatus) {
            prefsDao.loginStatus = false
            val intent = Intent(requireContext(), LoginActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Publishes the chef's id and favorite state to HomeActivity through a hard cast, then swaps
     * the spinner back for the heart with the matching icon.
     */
    private fun setFavorite() {
        binding.apply {
            (activity as HomeActivity).chef =
                ChefzModelResponse.Data.Chef(
                    id = chef?.data?.id,
                    isFavorite = chef?.data?.getFavorite()
                )
            header.favoriteProgress.hide()
            header.favoriteButton.show()
            header.favoriteButton.setImageResource(if (chef?.data?.getFavorite() == true) R.drawable.ic_favourite_active
            else R.drawable.ic_favourite_grey)
        }
    }

    /**
     * The search button opens dish search for this chef's branch, and does nothing until a profile
     * has supplied branchId.
     */
    override fun setUp() {

        binding.apply {
            header.backButton.setOnClickListener(this@ChefProfileFragment)
            top.general.info.ratingGroup.root.setOnClickListener(this@ChefProfileFragment)
            top.general.info.ratingValue.setOnClickListener(this@ChefProfileFragment)
            top.general.info.ratingGroup.ratingLabel.paint?.isUnderlineText = true
            header.shareButton.setOnClickListener(this@ChefProfileFragment)
            (activity as? HomeActivity)?.slideDownNow()
            header.searchButton.setOnClickListener {
                branchId?.let {
                    startActivity(SearchDishActivity.createIntent(getContext(), it.toString()))
                }
            }
        }
    }

    /**
     * All three status views lead to the same availability request; the result is shown by
     * observeChefOpening.
     */
    override fun listeners() {
        binding.apply {
            top.general.info.statusGroup.root.setOnClickListenerWithDebounce {
                requestChefAvailability()
            }
            top.general.info.statusValue.setOnClickListenerWithDebounce {
                requestChefAvailability()
            }
            top.workHoursAlert.root.setOnClickListenerWithDebounce {
                requestChefAvailability()
            }
            cart.root.setOnClickListener {
                replaceFragment(CartFragment())
            }
            header.shareButton.setOnClickListenerWithDebounce {
                shareApp()
            }
        }
    }

    private fun requestChefAvailability() {
        // Reads the id from the arguments again rather than from chefId. A missing argument sends
        // an empty string.
        viewModel.getChefAvailable(arguments?.getString("chefId") ?: "")
    }

    /**
     * A success opens the opening-hours bottom sheet. code 10 shows the spinner. Anything else
     * hides it and shows the server message when there is one.
     */
    private fun observeChefOpening() {
        viewModel.chefOpeningObserver()
            .observe(this) {
                binding.apply {
                    if (it?.success == true) {
                        progressbar.hide()
                        fragment = ChefOpeningBottomSheet.newInstance(it.item as ChefAvailabilitiyResponse)
                        fragment.show(childFragmentManager, "test")

                    } else if (it?.code == 10) {
                        progressbar.show()
                    } else {
                        progressbar.hide()
                        (it?.item as ChefAvailabilitiyResponse?)?.status_message?.let { it1 ->
                            handleResponse(
                                it1,
                                false
                            )
                        }
                    }
                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> {
                handleBackAction()
            }

            // Opens the review list for the chef with dishId -1. If the chefId argument is not
            // numeric, nothing happens.
            R.id.rating_value, R.id.rating_group, R.id.rating_icon, R.id.rating_label -> {
                arguments?.getString("chefId")?.toIntOrNull()?.let {
                    replaceFragment(
                        fragment = ReviewListFragment(),
                        bundle = Bundle().apply {
                            putInt("chefId", it)
                            putInt("dishId", -1)
                        },
                    )
                }
            }

            R.id.share_button -> {
                shareApp()
            }
        }
    }
    /**
     * Pops this fragment. When it was opened from a dish screen, a second back press is dispatched
     * as well.
     */
    fun handleBackAction(){
        activity?.supportFragmentManager?.popBackStack()
        if (isOpenedFromDish)
            activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Builds a share link with the chef's name, picture and id under the "chef" key. It does
     * nothing before a profile has loaded.
     */
    private fun shareApp() {
        if (chef == null) return
        BranchIOManager(requireContext()).createLink(
            requireActivity(),
            chef?.data?.name,
            null,
            chef?.data?.profilePicture,
            hashMapOf<String, String>().apply {
                put("chef", chef?.data?.id.toString())
            }
        )
        googleAnalyticsManager.sendEvent(
            AnalyticsEvent.SHARE,
            "Share Chef"
        )
    }

    override fun onAvailableNetwork() {}
    override fun onDestroyView() {
        super.onDestroyView()
        println("onDestroyView")
        // Clears the shared dishes LiveData so a later view does not receive stale dishes from it.
        dishesViewModel.dishesLiveData.value = null
        binding.progressbar.hide()
        // Stores the header progress so onViewCreated can restore it.
        motionProgress = binding.motionContent.progress
    }
    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array is read from Sunday at index 0.
     * A Tuesday date gives 3, which reads index 2. An index outside the array gives an empty
     * string.
     */
    private fun toDayOfWeek(date: Date): String {
        val cal: Calendar = Calendar.getInstance()
        cal.timeZone = getTimeZone()
        cal.time = date
        return daysOfWeekArray?.getOrNull(cal.get(Calendar.DAY_OF_WEEK) - 1) ?: ""
    }

    /**
     * Stored in the activity-scoped view model. onCreate clears it, so onResume reads only the
     * value left by this instance's last pause.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isOpenedFromCartToAddItems = arguments?.getBoolean("isOpenedFromCartToAddItems", false) ?: false
    }
    override fun onResume() {
        super.onResume()
        // The flag comes from this instance's last onPause. When it was opened from the cart to
        // add items, returning to it pops it off the back stack.
        if(viewModel.isOpenedFromCartToAddItems){
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    internal fun onMealsScrollFinished() {
        // When the list is back at its first item while the header is expanded, the header views
        // are refreshed for the expanded state.
        if (binding.mealList.isAtBeginning() && binding.motionContent.currentState == R.id.expanded) {
            toggleHeader(R.id.expanded)
        }
        // re-attach the category listener that onCategorySelected removes
        binding.mealList.replaceOnScrollListener(mealsCategoryListener)
    }

    /**
     * Builds a new tab adapter for every update and scrolls the active tab into view 150 dp from
     * the leading edge. The categories button then lists these same tabs.
     */
    private fun onCategoriesChange(tabActive: ChefProfileTabActive) {
        binding.apply {
            tabLayout.adapter = ChefProfileTabAdapter(tabActive.tabs, ::onCategorySelected)
            tabLayout.linearLayoutManager()?.scrollToPositionWithOffset(
                tabActive.activeIndex,
                requireContext().dpToPx(150f)
            )
            categoriesButton.setOnClickListener { onCategoriesDialog(tabActive.tabs) }
            motionContent.updateState()
        }
    }

    /**
     * Detaches the category listener while the list moves to the chosen category, collapses the
     * header and lets the view model pick the position. onMealsScrollFinished re-attaches the
     * listener.
     */
    private fun onCategorySelected(position: Int) {
        binding.apply {
            mealList.removeOnScrollListener(mealsCategoryListener)
            motionContent.transitionToEnd()
            viewModel.onMealsCategorySelected(position)
        }
    }

    internal fun onCategoriesFirstItemVisibility(isVisible: Boolean) {
        // Changes visibility only when it differs, so scroll callbacks don't set the same value
        // again and again.
        if (binding.categoriesDivider.isVisible != isVisible) {
            binding.categoriesDivider.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    /**
     * Builds the Offer card from offerText with a percent sign appended, so "20" becomes "20%".
     * The card is rotated in Arabic mode.
     */
    private fun deliveryPromotion(chef: ChefProfileResponse): ChefProfilePromotion.Offer =
        chef.data.let { data ->
            ChefProfilePromotion.Offer(
                title = "${data?.offerText}%",
                isRotated = isAppArabic()
            )
        }

    /**
     * Builds the Delivery card. Missing texts become empty strings, and missing details become an
     * empty PromotionDetails.
     */
    private fun profilePromotion(chef: ChefProfileResponse): ChefProfilePromotion.Delivery =
        chef.data.let { data ->
            ChefProfilePromotion.Delivery(
                minimum = data?.promotionMessageForChefMinSpend ?: "",
                upTo = data?.promotionMessage ?: "",
                details = data?.promotionDetails ?: PromotionDetails()
            )
        }

    /**
     * The dialog receives only the tab titles. The chosen category comes back through
     * viewModel.onCategorySelectedFromDialog.
     */
    private fun onCategoriesDialog(tabs: List<ChefProfileTab>) {
        childFragmentManager.showDialog(
            ChefProfileCategoriesDialogFragment.create(
                categories = tabs.map { tab -> tab.titleText(requireContext()) }
            )
        )
    }

    /**
     * Sends the dish favorite request and updates the meal view model straight away, without
     * waiting for the reply.
     */
    internal fun onFavoriteToggle(item: ChefProfileMealItem.Dish, toFavorite: Boolean) {
        favoriteViewModel.addRemoveFavorite(
            item.data.id,
            -1,
            FavoriteType.DISH,
            toFavorite
        )
        viewModel.mealViewModel.onFavoriteToggle(item, toFavorite)
    }

    /**
     * The title shows only when collapsed and the favorite button only when expanded and an
     * access token exists. Any other state hides both.
     */
    private fun toggleHeader(state: Int) {
        binding.header.chefTitle.visibility = if (state == R.id.collapsed) VISIBLE else GONE
        binding.header.favoriteButton.visibility =
            if (state == R.id.expanded && !prefsDao.accessToken.isNullOrBlank()) VISIBLE else GONE
    }

    /**
     * True only when item 0 is fully visible. Without a linear layout manager the result is false.
     */
    private fun RecyclerView.isAtBeginning(): Boolean = linearLayoutManager()?.findFirstCompletelyVisibleItemPosition() == 0

    /**
     * Gives each card a dot whose id is its index, and marks only the first dot active.
     */
    private fun List<ChefProfilePromotion>.toIndexedDots(): List<ChefProfilePromotionDots> =
        mapIndexed { index, item ->
            ChefProfilePromotionDots(
                id = index,
                type = item.toType(),
                isActive = index == 0
            )
        }

    /**
     * Keeps ids and types and moves the active flag to the given position. For example, position 1
     * in a two-dot list yields [inactive, active].
     */
    internal fun markAsActive(dotsList: List<ChefProfilePromotionDots>, position: Int): List<ChefProfilePromotionDots> =
        dotsList.mapIndexed { index, dots ->
            ChefProfilePromotionDots(
                id = dots.id,
                type = dots.type,
                isActive = position == index
            )
        }

    /**
     * These values are shared by every instance of the fragment, not held per screen.
     */
    companion object {
        var sar: String = ""
        /**
         * showData resets it on each call, and it keeps the availability message only when the
         * chef is closed and showMessage is true.
         */
        var chefDialogMsg = ""
    }
}
