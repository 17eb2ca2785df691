/*
 * Drives the screen for booking, or editing, a reservation: the user picks a date, a slot, adult
 * and kid counts, promo codes and a payment type, and the screen reserves or updates through
 * ReservationViewModel. Click handlers mostly write into view-model LiveData such as selectedDate,
 * count, countKids and mLoadData, and the observers registered in observe() redraw the views, so
 * onCreate attaches them before viewModel.init reads the intent. Each request result arrives as a
 * DataResponse whose code 10 puts the screen into its loading state, 20 delivers the item and 40
 * an error message. Promo codes are kept in the promoCodes list, which is sent whole on every
 * apply or removal. After a successful reserve the user either sees a success dialog directly or
 * pays in a PayNowFragment, and backing out of that sheet while unpaid cancels the reservation.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.ReservationPrices
import com.renvonex.the_chefz.data.remote.model.ReservationResponse
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.data.remote.model.Slot
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.ActivityReservationBinding
import com.renvonex.the_chefz.model.ReservationDetailsModel
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.model.promoCode.DataItem
import com.renvonex.the_chefz.model.promoCode.ListPromoCodeResponse
import com.renvonex.the_chefz.model.promoCode.ReservationPromoCode
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.chefprofile.chefOpening.ChefOpeningBottomSheet
import com.renvonex.the_chefz.ui.home.orders.checkout.PromoCodeInfoSheet
import com.renvonex.the_chefz.ui.home.orders.checkout.PromocodeAdapter
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.listners.ItemClick
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.viewer.ImageViewerActivity
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.floatValue
import com.renvonex.the_chefz.utils.extentions.getLocationIntent
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlideWithTransition
import com.renvonex.the_chefz.utils.extentions.navigateToLocation
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.setTamaraLogo
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements the date-picker, slot, image-click, promo-item and promo-info callbacks itself, so
 * the dialogs and adapters it creates pass this activity as their listener and report straight
 * back into its methods.
 */
@SuppressLint("SetTextI18n", "notifyDataSetChanged")
class ReservationActivity : BaseActivity<ActivityReservationBinding>(ActivityReservationBinding::inflate),
    DatePickerDialog.OnDateSetListener, OnSlotClicked, ItemClick<Int>, OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack {
    /**
     * Injected through Koin; holds the LiveData this screen both writes to (dates, counts,
     * mLoadData) and observes, plus the selected slot and line.
     */
    internal val viewModel: ReservationViewModel by inject()
    private val googleAnalyticsManager: GoogleAnalyticsManager by inject()
    /**
     * Null until the first non-null slot list arrives; setRecyclerView builds it once and
     * afterwards only resets its selection and swaps its data.
     */
    private var mAdapter: AvalibilityAdapter? = null
    /**
     * Restaurant info from the last successful load, read by share, location, terms, wallet
     * balance, the showMessage dialog and the success dialog.
     */
    private var item: RestaurantItem<Availability>? = null
    private lateinit var fragment: ChefOpeningBottomSheet
    /**
     * Read from the intent in onCreate; CONCERT and CAMP hide the guest, notes and waiting-list
     * views and are passed on as events to home and to the payment sheet.
     */
    internal var type: ReservationType = ReservationType.NORMAL
    /**
     * Set from the restaurant's implementPricesSegments flag in setRestInfo; switches the
     * per-person price label to per-adult and allows the kids price row in calcPrice.
     */
    private var implementPricesSegments: Boolean = false
    /**
     * Once true, the restaurant's showMessage dialog is not shown again before reserving; edit
     * mode sets it true at start so editing never shows it.
     */
    internal var didShowMessage = false

    // -1 none selected, 5 visa, 6 mada, 7 wallet, 9 tamara
    internal var paymentTypeSelected: Int = -1
    /**
     * Amount still to pay when editing; when it parses above zero, launchPaymentModel sends it to
     * the payment sheet instead of the reservation total.
     */
    var remainingPrice: String? = null
    /**
     * True when nothing remains to pay or a surplus goes back to the wallet; the reserve button
     * then skips the payment-type check and observeReserve shows success without opening payment.
     */
    var addPriceToWallet = false
    /**
     * Picks the logo variant by whether the current locale is Arabic.
     */
    private fun setTamaraIcon() {
        binding.ivTamra.setTamaraLogo(this, isLocaleArabic())
    }

    /**
     * Id of the reservation just created, kept so that backing out of the unpaid payment sheet can
     * cancel it.
     */
    var reservationId: String? = null

    /**
     * Lists the promo codes the server accepted; its delete callback asks for confirmation,
     * removes the code and re-applies the rest.
     */
    private var reservationPromoCodeAppliedAdapter: ReservationPromoCodeAppliedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.ONE_RESERVATIN_DETAILS)
        // Observers are attached first so values posted by viewModel.init and the later setup
        // calls reach them.
        observe()
        setListeners()
        initViews()
        // The reserve button stays disabled until a slot is picked in onSLotClicked, and onDateSet
        // disables it again.
        enableOrDisabledReserveBtn(false)

        // The cast throws if the extra is absent; the companion startActivity always puts it, with
        // NORMAL as the default.
        type = intent.getSerializableExtra(EXTRA_TYPE) as ReservationType
        checkReservationType()
        viewModel.init(intent)
        // Reads reservationItem, so it must run after viewModel.init; a non-null item means an
        // existing reservation is being edited.
        checkForEditReservation()
        // Runs the discount click handler once so the arrow drawable is set at start and the
        // applied-codes list toggles away from its layout visibility.
        binding.priceDiscountAmount.performClick()
        setTamaraIcon()
        // Registers the back callback defined below; this private function shares its name with
        // the activity's dispatcher property, which the call syntax keeps apart.
        onBackPressedDispatcher()
    }

    private fun initViews() {
        // Keeps the typing direction of the promo code field matched to the locale, right-to-left
        // for Arabic.
        binding.promoCodeInput.textDirection =
            if (isLocaleArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        reservationPromoCodeAppliedAdapter = ReservationPromoCodeAppliedAdapter(
            context = this,
            list = ArrayList(),
            deletePromoCode = deletePromoCode
        )
        binding.recyclerPromoCodeApplied.adapter = reservationPromoCodeAppliedAdapter

        binding.promoCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // hideInvalidPromoCodeInfo resets the border to unselected, so the border choice below
            // must come after it; every edit also clears a previous error message and restores the
            // scan icon.
            override fun afterTextChanged(s: Editable?) {
                hideInvalidPromoCodeInfo()
                if (binding.promoCodeInput.text.toString().isNotEmpty()) {
                    binding.framePromoCodeInput.background = ContextCompat.getDrawable(
                        this@ReservationActivity, R.drawable.selected_border_bg
                    )
                } else {
                    binding.framePromoCodeInput.background = ContextCompat.getDrawable(
                        this@ReservationActivity, R.drawable.unselected_border_bg
                    )
                }
            }
        })
    }

    /**
     * CONCERT and CAMP take identical branches and start the event subscription; every other type
     * shows the guest and notes views and uses initSub instead.
     */
    private fun checkReservationType() {
        binding.apply {
            when (type) {
                ReservationType.CONCERT -> {
                    workingHours.hide()
                    rlGuestSection.hide()
                    btnWaiting.invisible()
                    notes.hide()
                    tvNote.hide()
                    viewModel.initSubForEvent()
                }

                ReservationType.CAMP -> {
                    workingHours.hide()
                    rlGuestSection.hide()
                    btnWaiting.invisible()
                    notes.hide()
                    tvNote.hide()
                    viewModel.initSubForEvent()
                }

                else -> {
                    workingHours.show()
                    rlGuestSection.show()
                    notes.show()
                    tvNote.show()
                    btnWaiting.show()
                    viewModel.initSub()
                }
            }
        }
        checkTimeSlotTitle()
    }

    /**
     * Sets the slot list heading by type; setRecyclerView calls it again to restore the heading
     * after it was replaced by the no-slots text.
     */
    private fun checkTimeSlotTitle() {
        binding.apply {
            when (type) {
                ReservationType.CONCERT -> {
                    availableTimeSlots.text = getString(R.string.available_tables)
                }

                ReservationType.CAMP -> {
                    availableTimeSlots.text = getString(R.string.available_camps)
                }

                else -> {
                    availableTimeSlots.text = getString(R.string.available_time_slots)
                }
            }
        }
    }

    /**
     * Edit mode is decided by whether viewModel.reservationItem already holds a value; editing
     * hides the waiting list, share button and promo code section and relabels the reserve button.
     */
    private fun checkForEditReservation() {
        binding.apply {
            if (viewModel.reservationItem.value != null) {
                btnWaiting.invisible()
                recive.setText(R.string.update_reserve)
                didShowMessage = true
                layoutPromocode.gone(show = false)
                ibshare.hide()
            } else {
                // Only NORMAL reservations show the waiting-list button, matching
                // checkReservationType.
                if (type == ReservationType.NORMAL) btnWaiting.show()
                recive.setText(R.string.reserve)
                toolbar.setBackgroundColor(Color.parseColor("#00000000"))
                layoutPromocode.gone(show = true)
            }
        }
    }

    /**
     * Both getters read the view-model values on every access, so limits set after onCreate apply
     * at once to the counter checks.
     */
    private val maxNumber: Int
        get() = viewModel.maxGuestNumber.intValue()
    private val minNumber: Int
        get() = viewModel.minGuestNumber.intValue()

    /**
     * Creates a BranchIOManager link whose data carries the reservation id from the intent, 0 when
     * absent, and the numeric type value, titled and illustrated with the restaurant name and
     * picture.
     */
    private fun share(title: String, image: String) {
        val id = intent?.getLongExtra(EXTRA_RES_ID, 0L) ?: 0L
        val map = HashMap<String, String>()
        map["rest_reservation"] = id.toString()
        map["type"] = type.value.toString()
        BranchIOManager(this).createLink(
            this,
            title,
            image = image,
            data = map
        )
    }

    /**
     * Chosen from the list visibility before the click toggles it: a visible list gets the down
     * arrow and is then hidden, a hidden one gets the up arrow and is then shown.
     */
    private val promoCodeActiveArrow: Int
        get() = if (binding.recyclerPromoCodeApplied.isVisible) {
            R.drawable.baseline_keyboard_arrow_down_grey
        } else {
            R.drawable.baseline_keyboard_arrow_up_grey
        }

    private fun setListeners() {
        binding.apply {

            // Launches the scanner with an empty prompt; barcodeLauncher writes any result into
            // the input.
            ivScanPromoCode.setOnClickListener {
                val options = ScanOptions()
                options.setPrompt("")
                barcodeLauncher.launch(options)
            }

            ivRemovePromoCode.setOnClickListener { clearPromoCodeInput() }

            // The arrow goes on the left edge for Arabic and on the right edge otherwise, with no
            // other drawables.
            priceDiscountAmount.setOnClickListener {
                priceDiscountAmount.setCompoundDrawablesWithIntrinsicBounds(
                    if (isLocaleArabic()) promoCodeActiveArrow else 0,
                    0,
                    if (isLocaleArabic()) 0 else promoCodeActiveArrow,
                    0
                )
                recyclerPromoCodeApplied.isVisible = !recyclerPromoCodeApplied.isVisible
            }

            ibshare.setOnClickListenerWithDebounce {
                share(item?.name.orEmpty(), item?.restaurantProfile?.profilePicture.orEmpty())
            }

            // An empty listener makes the loading overlay clickable, so taps stop there instead of
            // reaching the form beneath it.
            loading.setOnClickListener {}

            // Shows or hides the list of available promo codes
            switchCompat.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    recyclerPromocode.isVisible = isChecked
                }
            })
            // Applying needs a selected slot price, which is the base amount sent along with the
            // codes; an empty input is silently ignored.
            buttonApply.setOnClickListener {
                if (viewModel.mSelectedSlot?.price.isNullOrEmpty()) {
                    MyDialogHelper(this@ReservationActivity).apply {
                        message = getString(R.string.please_select_time_slots)
                        cancelText = R.string.ok
                    }.create().show()
                    return@setOnClickListener
                }
                if (promoCodeInput.text.toString().isEmpty()) {
                    return@setOnClickListener
                }

                // Without multi-code support the list is emptied first, so only the newly typed
                // code is sent.
                val isSupportMultiPromoCode =
                    viewModel.mRestInfo.value?.item?.isSupportMultiPromoCode == true

                if (!isSupportMultiPromoCode) {
                    promoCodes.clear()
                }

                // Duplicates are skipped, so applying a code already in the list sends the same
                // list again.
                if (!promoCodes.contains(promoCodeInput.text.toString()))
                    promoCodes.add(promoCodeInput.text.toString())

                // The whole list is sent each time, and the result arrives in
                // observePromoCodeApply.
                viewModel.applyPromoCode(viewModel.mSelectedSlot?.price.toString(), promoCodes)

            }

            // The chef's opening hours come back through chefAvailableLiveData and open a bottom
            // sheet.
            workingHours.setOnClickListener {
                viewModel.getChefAvailable()
            }
            ivLocation.setOnClickListener { openLocation() }

            ibBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }


            plus.setOnClickListener { clickPlusBtn() }
            plusAdults.setOnClickListener { clickPlusBtn() }
            minus.setOnClickListener { clickMinsBtn() }
            minusAdults.setOnClickListener { clickMinsBtn() }

            plusKids.setOnClickListener { clickPlusBtn(true) }
            minusKids.setOnClickListener { clickMinsBtn(true) }

            // Opens the picker on the selected date, or on today when none is set; onDateSet
            // receives the choice.
            date.setOnClickListener {
                val c = Calendar.getInstance()
                viewModel.selectedDate.value?.let {
                    c.time = it
                }
                DatePickerDialog(
                    this@ReservationActivity,
                    this@ReservationActivity,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // Dates before reservationStartDateAsDate() cannot be picked.
                    datePicker.minDate = viewModel.reservationStartDateAsDate().time
                    show()
                }
            }

            // Checks run in order and the first failure stops the click: login, minimum guests,
            // terms, then a payment type when the pay-with section is visible and nothing is owed
            // to the wallet.
            recive.setOnClickListener {

                if (prefsDao.loginStatus.not()) {
                    startLoginActivity()
                    return@setOnClickListener
                }

                // Example: with minNumber 2 and a total chair count of 1, the dialog states the
                // minimum of 2 persons and nothing is sent.
                if (viewModel.getTotalChairsCount() < minNumber) {
                    showBookedDialog("${getString(R.string.minimum_number_of_guests)} $minNumber ${getString(R.string.persons)}")
                    return@setOnClickListener
                }

                if (!checkTerms.isChecked) {
                    showTermsAndConditionErrorMsg()
                    return@setOnClickListener
                }

                if (!addPriceToWallet && paymentTypeSelected == -1 && llPayWith.isVisible) {
                    showBookedDialog(getString(R.string.please_select_payment_type))
                    return@setOnClickListener
                }

                // A positive reservationId means an existing reservation is updated, with only the
                // payment type passed; null counts as 0.
                if ((viewModel.reservationItem.value?.reservationId ?: 0) > 0) {
                    loading.show()
                    viewModel.updateReservation(
                        paymentType = paymentTypeSelected
                    )
                } else if (item?.showMessage == "true" && !didShowMessage) {
                    // Shown once per screen: confirming sets didShowMessage and clicks reserve
                    // again so every check above runs a second time before the request; cancel
                    // only stops loading.
                    MyDialogHelper(this@ReservationActivity).apply {
                        this.message = item?.message.orEmpty()
                        confirmText = R.string.reserve
                        confirmClickListener {
                            didShowMessage = true
                            recive.performClick()
                        }
                        cancelText = R.string.cancel
                        cancelClickListener {
                            stopLoading()
                        }
                    }.create().show()
                } else {
                    loading.show()
                    // Spaces are stripped from the email and the full promoCodes list is sent; the
                    // result arrives in observeReserve.
                    viewModel.reserve(
                        type = type,
                        userEmail = email.text?.toString()?.replace(" ", "").orEmpty(),
                        userNotes = notes.text?.toString().orEmpty(),
                        paymentType = paymentTypeSelected,
                        promoCode = promoCodes
                    )
                }
            }

            // A user who is not logged in gets a dialog whose confirm opens login; otherwise the
            // request result arrives in mWaitingData.
            btnWaiting.setOnClickListener {
                if (prefsDao.loginStatus.not()) {
                    showLoginDialog()
                } else {
                    viewModel.addToWaitingList(email.text?.toString()?.replace(" ", ""))
                }
            }

            tvTermsCondition.setOnClickListener {
                AppWebViewActivity.openUrl(this@ReservationActivity, item?.termsAndCondition)
            }

            // Only clears the validation text; unchecking does not show it again until reserve is
            // tapped.
            checkTerms.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvTermsConditionValidation.invisible()
                }
            }

            // tamaraRadio sits outside this group, so it is unchecked by hand; the codes follow
            // the comment on paymentTypeSelected, and an unknown id leaves the previous value.
            rgPaymentOptions.setOnCheckedChangeListener { _, checkedId ->
                tamaraRadio.isChecked = false
                when (checkedId) {
                    R.id.rbVisa -> {
                        paymentTypeSelected = 5
                    }

                    R.id.rbMada -> {
                        paymentTypeSelected = 6
                    }

                    R.id.rbWallet -> {
                        paymentTypeSelected = 7
                    }

                    else -> {
                    }
                }
            }

            tamaraRadio.setOnClickListener {
                selectTamaraOption()
            }

            rbTamara.setOnClickListener {
                selectTamaraOption()
            }
        }
    }

    /**
     * clearCheck fires the group listener, which unchecks tamaraRadio, so it must run before
     * tamaraRadio is checked and code 9 is stored.
     */
    private fun selectTamaraOption() {
        binding.rgPaymentOptions.clearCheck()
        binding.tamaraRadio.isChecked = true
        paymentTypeSelected = 9
    }

    fun clearPromoCodeInput() {
        binding.promoCodeInput.setText("")
    }

    /**
     * Each branch lowers only its own count, gated by the shared total check, then posts mLoadData
     * so restaurant info is requested again for the new count.
     */
    private fun clickMinsBtn(forKids: Boolean = false) {
        if (forKids) {
            if (canDecreaseKidsCount()) {
                viewModel.countKids.postValue((viewModel.countKids.value ?: 0) - 1)
                viewModel.mLoadData.postValue(true)
            }
        } else {
            if (canDecreaseCount()) {
                viewModel.count.postValue((viewModel.count.value ?: 0) - 1)
                viewModel.mLoadData.postValue(true)
            }
        }
        checkDecreaseAlertText()
    }


    /**
     * Adults and kids share one upper limit on their total, e.g. with maxNumber 6 and 4 adults
     * plus 2 kids neither plus button changes anything and the maximum alert shows.
     */
    private fun clickPlusBtn(forKids: Boolean = false) {
        if (canIncreaseCount()) {
            if (forKids) {
                viewModel.countKids.postValue((viewModel.countKids.value ?: 0) + 1)
            } else {
                viewModel.count.postValue((viewModel.count.value ?: 0) + 1)
            }
            viewModel.mLoadData.postValue(true)
        }
        checkIncreaseAlertText()
    }

    /**
     * All three plus buttons share canIncreaseCount; minus and minusAdults follow the adult check,
     * while minusKids follows the kids check.
     */
    private fun updateIncreaseDecreaseBackground() {
        binding.apply {
            val canIncreaseCount = canIncreaseCount()
            val canDecreaseCount = canDecreaseCount()

            plus.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ReservationActivity,
                        if (canIncreaseCount) R.color.twilightlavender else R.color.grey_light
                    )
                )

            plusAdults.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ReservationActivity,
                        if (canIncreaseCount) R.color.twilightlavender else R.color.grey_light
                    )
                )

            plusKids.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ReservationActivity,
                        if (canIncreaseCount) R.color.twilightlavender else R.color.grey_light
                    )
                )

            minus.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ReservationActivity,
                        if (canDecreaseCount) R.color.twilightlavender else R.color.grey_light
                    )
                )

            minusAdults.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ReservationActivity,
                        if (canDecreaseCount) R.color.twilightlavender else R.color.grey_light
                    )
                )

            minusKids.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ReservationActivity,
                        if (canDecreaseKidsCount()) R.color.twilightlavender else R.color.grey_light
                    )
                )
        }
    }

    /**
     * The two alert helpers share tvCountAlert, reached with safe calls because the binding field
     * is nullable, so it shows whichever limit the last tap met.
     */
    private fun checkIncreaseAlertText() {
        binding.apply {
            if (canIncreaseCount().not()) {
                tvCountAlert?.isVisible = true
                tvCountAlert?.text = getString(R.string.reach_maximum_alert)
            } else {
                tvCountAlert?.isVisible = false
            }
        }
    }

    private fun checkDecreaseAlertText() {
        binding.apply {
            if (canDecreaseCount().not()) {
                tvCountAlert?.isVisible = true
                tvCountAlert?.text = getString(R.string.reach_minimum_alert)
            } else {
                tvCountAlert?.isVisible = false
            }
        }
    }

    /**
     * Total guests across adults and kids, treating unset counts as 0.
     */
    private fun getCount(): Int {
        return (viewModel.count.value ?: 0) + (viewModel.countKids.value ?: 0)
    }

    /**
     * Example: with minNumber 2, 1 adult and 1 kid total 2, so neither count can drop; with 2
     * adults and 1 kid both can, since the total is 3.
     */
    private fun canDecreaseKidsCount(): Boolean {
        return ((viewModel.countKids.value ?: 0) > 0) && getCount() > minNumber
    }

    private fun canDecreaseCount(): Boolean {
        return ((viewModel.count.value ?: 0) > 0) && getCount() > minNumber
    }

    /**
     * Strictly below maxNumber, so the total can reach maxNumber but never pass it through the
     * plus buttons.
     */
    private fun canIncreaseCount(): Boolean {
        return getCount() < maxNumber
    }

    /**
     * Does nothing until restaurant info has loaded into item.
     */
    private fun openLocation() {
        item?.let {
            navigateToLocation(it.location?.latitude, it.location?.longitude)
        }
    }

    private fun showTermsAndConditionErrorMsg() {
        binding.tvTermsConditionValidation.show()
    }

    /**
     * Disables every counter button while a request runs so counts cannot change mid-load;
     * stopLoading re-enables them and hides the overlay.
     */
    fun startLoading() {
        binding.apply {
            plus.isEnabled = false
            minus.isEnabled = false
            plusAdults.isEnabled = false
            minusAdults.isEnabled = false
            plusKids.isEnabled = false
            minusKids.isEnabled = false
            loading.show()
        }
    }

    fun stopLoading() {
        binding.apply {
            plus.isEnabled = true
            minus.isEnabled = true
            plusAdults.isEnabled = true
            minusAdults.isEnabled = true
            plusKids.isEnabled = true
            minusKids.isEnabled = true
            loading.hide()
        }
    }

    /**
     * With closeScreen true, confirming also finishes the activity; a null message becomes empty.
     */
    private fun showBookedDialog(str: String? = null, closeScreen: Boolean = false) {
        val dialog = MyDialogHelper(this).apply {
            icon = R.drawable.ic_booked
            message = str ?: ""
            confirmText = R.string.ok
            confirmClickListener {
                if (closeScreen) finish()
            }
        }.create()
        dialog?.show()
    }

    /**
     * Confirm sends the user to login through startLoginActivity, closing this screen; cancel just
     * dismisses.
     */
    private fun showLoginDialog() {
        val dialog = MyDialogHelper(this).apply {
            icon = R.drawable.ic_booked
            message = this@ReservationActivity.getString(R.string.you_have_to_log_in_first_to_waiting_list)
            confirmText = R.string.ok
            cancelText = R.string.cancel
            confirmClickListener {
                startLoginActivity()
            }
        }.create()
        dialog?.show()
    }

    private fun showWaitingDialog() {
        val dialog = MyDialogHelper(this).apply {
            icon = R.drawable.ic_waiting
            message = this@ReservationActivity.getString(R.string.you_are_added_to_the)
            confirmText = R.string.ok
        }.create()
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSuccessDialogAfterPayment(data: ReservationResponse?) {
        // Logs the purchase event with the response id before building the dialog; the dialog
        // itself appears only for a non-null response.
        googleAnalyticsManager.sendEvent(
            AnalyticsEvent.PURCHASE_RESERVATION, Pair("reservation_id", "${data?.id}")
        )
        data?.let {
            val text =
                when ((viewModel.reservationItem.value?.reservationId ?: 0) > 0) {
                    true -> getString(R.string.your_reservation_edit_success)
                    false -> getString(R.string.your_reservation_success)
                }
            val message =
                SpannableStringBuilder().color(Color.BLACK) { bold { append(text) } }.append("\n \n")
                    .append(getString(R.string.booked_in)).append(" ")
                    .color(Color.BLACK) { bold { append(item?.name.orEmpty()) } }.append(" ")
                    .append(getString(R.string.with_number)).append(" ")
                    .color(Color.BLACK) { bold { append(it.id.orEmpty()) } }.append(" ")
                    .append(getString(R.string.on_date)).append(" ")
                    .color(Color.BLACK) { bold { append(it.reservationDate.orEmpty()) } }
                    .append(" ")
            // Time and guest count are appended only for NORMAL reservations, since events hide
            // the guest section.
            if (type == ReservationType.NORMAL)
                message.append(getString(R.string.at)).append(" ").color(Color.BLACK) {
                        bold { append(it.reservationTime.orEmpty()) }
                    }.append(" ").append(getString(R.string._for)).append(" ")
                    .color(Color.BLACK) { bold { append(it.numberOfGuest.orEmpty()) } }.append(" ")
                    .color(Color.BLACK) { bold { append(getString(R.string.guests)) } }.append(" ")
            message.append(getString(R.string.below_location))
            val dialog = MyDialogHelper(this).apply {
                icon = R.drawable.ic_reserv
                messageStrBuilder = message
                confirmText = R.string.show_location
                cancelText = R.string.show_details
                confirmClickListener {
                    item?.let { item ->
                        try {
                            // showLocationLauncher finishes this screen when the map returns; an
                            // exception, such as no app able to handle the intent, shows a short
                            // toast instead.
                            showLocationLauncher.launch(
                                getLocationIntent(
                                    item.location?.latitude,
                                    item.location?.longitude
                                )
                            )
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@ReservationActivity,
                                getString(R.string.something_wrong),
                                0
                            ).show()
                        }
                    }
                }
                cancelClickListener {
                    // Show details restarts HomeActivity in a cleared task carrying the new
                    // reservation id, adding type event for non-NORMAL reservations, and closes
                    // every activity of this task.
                    val intent = Intent(this@ReservationActivity, HomeActivity::class.java)
                    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtra("NewReservationID", it.id)
                    if (type != ReservationType.NORMAL) {
                        intent.putExtra("type", "event")
                    }
                    startActivity(intent)
                    finishAffinity()
                }
            }.create()
            dialog.show()
        }
    }

    /**
     * Half transparency marks the disabled state alongside isEnabled.
     */
    private fun enableOrDisabledReserveBtn(enable: Boolean) {
        binding.apply {
            recive.alpha = if (enable) 1f else 0.5f
            recive.isEnabled = enable
        }
    }

    /**
     * finishAffinity closes this screen and the activities below it in the task once login is
     * opened.
     */
    private fun startLoginActivity() {
        openActivity(this, LoginActivity::class.java, true)
        finishAffinity()
    }

    private fun observe() {
        viewModel.promoCodeApplyLiveData.observe(this) { response ->
            observePromoCodeApply(response)
        }
        // count drives both the regular and the adults counter text, because only one of those
        // layouts is visible depending on price segments.
        viewModel.count.observe(this@ReservationActivity) {
            binding.count.text = it.toString()
            binding.countAdults.text = it.toString()
            calcPrice()
            updateIncreaseDecreaseBackground()
        }
        viewModel.countKids.observe(this@ReservationActivity) {
            binding.countKids.text = it.toString()
            calcPrice()
            updateIncreaseDecreaseBackground()
        }
        // Fires in edit mode with the stored reservation: email and notes are prefilled, terms
        // count as accepted and the terms and info blocks are hidden.
        viewModel.reservationItem.observe(this) { item ->
            binding.apply {
                email.setText(item.email)
                notes.setText(item.userNote)
                checkTerms.isChecked = true
                linearTerms.hide()
                arView.hide()
                flInfo.hide()
                viewSeperated.show()
                tvToolbarTitle.show()
            }
        }
        // Every post to mLoadData, such as a date, guest count or line change, or a confirmed
        // error dialog, triggers a fresh restaurant info request.
        viewModel.mLoadData.observe(this) {
            viewModel.loadRestaurantInfo()
        }
        viewModel.selectedDate.observe(this) {
            binding.date.text = viewModel.getDateText()
        }
        viewModel.mRestInfo.observe(this) { response ->
            observeRestInfo(response)
        }
        viewModel.mReserveData.observe(this) { response ->
            observeReserve(response)
        }
        viewModel.mReservePrice.observe(this) { response ->
            observeReservePrice(response)

        }
        // Waiting-list result: code 10 shows loading, 20 the waiting dialog, 40 the server
        // message.
        viewModel.mWaitingData.observe(this) { response ->
            when (response.code) {
                10 -> {
                    startLoading()
                }

                20 -> {
                    stopLoading()
                    showWaitingDialog()
                }

                40 -> {
                    stopLoading()
                    handleResponse(response.message)
                }
            }
        }
        viewModel.chefAvailableLiveData.observe(this) { response ->
            observeChefAvailable(response)
        }
        viewModel.promoCodeListLiveData.observe(this) { response ->
            observePromoCodeList(response)
        }
    }

    /**
     * On success the price, discount and VAT come from the server response, with the discount row
     * shown only for a positive value; code 10 only shows loading; any other failure drops the
     * typed code from promoCodes so it is not resent and shows the server's status message.
     */
    private fun observePromoCodeApply(response: DataResponse<ApplyPomoCodeResponse>) {
        binding.apply {
            if (response.success) {
                loading.isVisible = false
                price.text =
                    "${response.item?.data?.priceAfterUsingPromoCode} ${getString(R.string.sr)}"
                priceDiscountAmount.text =
                    "-${response.item?.data?.promoCodeDiscountValue} ${getString(R.string.sr)}"
                frameDiscountAmount.gone(response.item?.data?.promoCodeDiscountValue.floatValue() > 0f)

                // A total of zero or less after discounts leaves nothing to pay, so the payment
                // options are hidden; the next calcPrice shows them again.
                if (response.item?.data?.priceAfterUsingPromoCode.doubleValue() <= 0.0) {
                    llPayWith.hide()
                }

                response.item?.data?.promoCodes?.let {
                    reservationPromoCodeAppliedAdapter?.insertAll(it)
                }
                response.item?.data?.vatAfterPromocode?.let {
                    priceVat.text = "$it ${getString(R.string.sr)}"
                }

                // A percentage code among the applied ones disables further applies.
                checkIfWeCanApplyMorePromoCodes(
                    currentCodeIsPercentage = response.item?.data?.promoCodes?.firstOrNull { it.isPercentageType } != null
                )
                //Tamara
                checkTamaraVisibility(response.item?.data?.showTamaraPayment)
            } else if (response.code == 10) {
                loading.isVisible = true
            } else {
                promoCodes.remove(promoCodeInput.text.toString())
                loading.isVisible = false
                response.item?.status_message?.let {
                    showInvalidPromoCodeInfo(it)
                }
            }
        }

    }

    private fun observeRestInfo(response: DataResponse<RestaurantItem<Availability>>) {
        when (response.code) {
            10 -> {
                startLoading()
            }

            20 -> {
                stopLoading()
                // Stored before setRestInfo, which reads item throughout.
                item = response.item
                setRestInfo()
            }

            40 -> {
                var hasInternet = false
                // When the server sends no message, one is chosen from the connectivity state.
                // With hasInternet, confirming the dialog closes the screen after a server
                // error. Otherwise confirming keeps it open and requests the info again.
                if (response.message.isEmpty()) {
                    val mNetworkLiveData = ConnectivityLiveData(this)
                    if (mNetworkLiveData.isInternetAvailable(this)) {
                        response.message = getString(R.string.Internal_Server_Error)
                        hasInternet = true
                    } else {
                        response.message =
                            getString(R.string.no_internet_connection_found_check_your_connection_or_try_again)
                        hasInternet = false
                    }
                }
                stopLoading()
                // The restaurant info is requested again only when the user confirms the dialog.
                MyDialogHelper(this).apply {
                    icon = R.drawable.ic_booked
                    message = response.message
                    confirmText = R.string.ok
                    confirmClickListener {
                        if (hasInternet) finish() else viewModel.mLoadData.postValue(true)
                    }
                }.create().show()
            }
        }
    }

    /**
     * On success the reservations tab is preselected in prefs; wallet payment (7), an amount owed
     * back to the wallet or no payment type chosen go straight to the success dialog, while the
     * other types open the payment sheet.
     */
    private fun observeReserve(response: DataResponse<ReservationResponse>) {
        binding.apply {
            when (response.code) {
                10 -> {
                    startLoading()
                    recive.isEnabled = false
                }

                20 -> {
                    prefsDao.selectedTabForOrderAndReservation(OrdersFragmentB.SelectedTab.RESERVATIONS_TAB)
                    recive.isEnabled = true
                    if (paymentTypeSelected == 7 || addPriceToWallet || paymentTypeSelected == -1) {
                        showSuccessDialogAfterPayment(response.item)
                    } else {
                        launchPaymentModel(response.item)
                    }
                    stopLoading()
                }

                40 -> {
                    recive.isEnabled = true
                    handleResponse(response.message)
                    stopLoading()
                }
            }
        }
    }

    /**
     * Stays true until the payment sheet reports success; the back callback cancels the
     * reservation while it is true.
     */
    private var userNotPay = true
    /**
     * The sign of remaining decides the UI: '-25.5' shows 25.5 returned to the wallet, '40' asks
     * the user to pay 40, and '0' or anything else not above zero hides the frame and sets
     * addPriceToWallet.
     */
    private fun observeReservePrice(response: DataResponse<ReservationPrices>) {
        binding.apply {
            when (response.code) {
                10 -> {
                    startLoading()
                    recive.isEnabled = false
                }

                20 -> {
                    recive.isEnabled = true
                    if (response.item?.remaining?.contains("-") == true) {
                        addRemainingPriceToWalletUI(response.item?.remaining.orEmpty())
                    } else if (response.item?.remaining.doubleValue() > 0) {
                        userWillPayRemainingPriceUI(response.item?.remaining ?: "0")
                    } else {
                        frameRemainingPrice.hide()
                        remainingPrice = null
                        addPriceToWallet = true
                    }
                    stopLoading()
                }

                40 -> {
                    recive.isEnabled = true
                    handleResponse(response.message)
                    stopLoading()
                }
            }
        }
    }

    /**
     * The bottom sheet is created fresh on each success and kept in the lateinit fragment field;
     * failures show the item's status message when there is one.
     */
    private fun observeChefAvailable(response: DataResponse<ChefAvailabilitiyResponse>) {
        if (response.success) {
            stopLoading()
            fragment = ChefOpeningBottomSheet.newInstance(response.item!!)
            fragment.show(supportFragmentManager, "test")
        } else if (response.code == 10) {
            startLoading()
        } else {
            stopLoading()
            response.item?.status_message?.let { it1 -> handleResponse(it1) }
        }
    }

    /**
     * A missing or empty list shows expansionLayoutInventory instead; otherwise a new
     * PromocodeAdapter replaces any previous one and routes taps to onItemClick.
     */
    private fun observePromoCodeList(response: DataResponse<ListPromoCodeResponse>) {
        binding.apply {
            if (response.success) {
                if (response.item?.data == null || (response.item?.data?.size ?: 0) <= 0) {
                    expansionLayoutInventory.show()
                    recyclerPromocode.isVisible = false
                } else {
                    recyclerPromocode.isVisible = true
                    adapter = PromocodeAdapter(
                        this@ReservationActivity,
                        response.item?.data!!.toMutableList(),
                        this@ReservationActivity
                    )
                    recyclerPromocode.layoutManager =
                        object : LinearLayoutManager(this@ReservationActivity) {
                            // Vertical scrolling is switched off in the layout manager so the list
                            // does not scroll by itself.
                            override fun canScrollVertically(): Boolean = false
                        }
                    recyclerPromocode.adapter = adapter
                    adapter?.setOnItemClickListener(this@ReservationActivity)
                }
            }
        }
    }

    /**
     * The first condition caps the count at maxAppliedPromoCodes only in multi-code mode, the
     * second caps it at one without it. Example: multi-code with max 3 allows applying at 2 codes
     * but not at 3; without multi-code 0 codes allows applying and 1 does not. A percentage code
     * blocks any further apply regardless.
     */
    internal fun checkIfWeCanApplyMorePromoCodes(
        currentCodeIsPercentage: Boolean = false
    ) {
        val codesCount = promoCodes.size
        binding.apply {

            val maxAppliedPromoCodes =
                viewModel.mRestInfo.value?.item?.maxAppliedPromoCodes.intValue(
                    0
                )

            val isSupportMultiPromoCode =
                viewModel.mRestInfo.value?.item?.isSupportMultiPromoCode == true

            val weCanApplyMorePromoCodes =
                (codesCount < maxAppliedPromoCodes || !isSupportMultiPromoCode)
                        && (codesCount < 1 || isSupportMultiPromoCode)
                        && !currentCodeIsPercentage

            buttonApply.isEnabled = weCanApplyMorePromoCodes
            buttonApply.alpha = if (weCanApplyMorePromoCodes) 1f else .5f
        }
    }

    /**
     * Shows the remaining amount as a parsed number, e.g. '40' as 40.0, and keeps the raw string
     * for launchPaymentModel.
     */
    private fun userWillPayRemainingPriceUI(price: String) {
        binding.apply {
            tvRemainingPriceValue.text =
                "${price.doubleValue()} ${getString(R.string.sr)}"
            tvRemainingPriceTitle.text = getString(R.string.remaining_payment)
            frameRemainingPrice.show()
            tvRemainingPriceValue.show()
            remainingPrice = price
            addPriceToWallet = false
        }
    }

    /**
     * Strips the minus sign for display, e.g. '-25.5' shows as 25.5 in red, and clears
     * remainingPrice since nothing is owed.
     */
    private fun addRemainingPriceToWalletUI(price: String) {
        val message =
            SpannableStringBuilder().color(Color.BLACK) { append(getString(R.string.this_amount)) }
                .append(" ").color(Color.RED) {
                    append(
                        price.replace("-", "").doubleValue().toString()
                    )
                }.append(" ").color(Color.RED) { append(getString(R.string.sar)) }.append(" ")
                .color(Color.BLACK) { append(getString(R.string.will_be_return_to_wallet)) }
        binding.apply {
            tvRemainingPriceTitle.text = message
            tvRemainingPriceValue.hide()
            frameRemainingPrice.show()
            remainingPrice = null
            addPriceToWallet = true
        }
    }

    private fun launchPaymentModel(item: ReservationResponse?) {
        // Remembers the id for cancellation, then opens PayNowFragment in flPaymentModel; its
        // success callback marks the payment done, hides the sheet and shows the success dialog.
        reservationId = item?.id
        item?.let {
            val fragment = PayNowFragment()
            fragment.callBackForSuccessPayment = {
                userNotPay = false
                binding.flPaymentModel.hide()
                showSuccessDialogAfterPayment(it)
            }
            // total_price is the remaining amount when positive, otherwise the reservation total,
            // e.g. remaining '40' sends 40 instead of a total of 150; event types add 'event' and
            // 'concert' or 'camp'.
            val params = bundleOf(
                "total_price" to if (remainingPrice.doubleValue() > 0.0) remainingPrice else item.totalPrice,
                "ORDER_ID" to item.id.intValue(),
                "HIDE_TOOLBAR" to false,
                "PAY_FOR_RESERVATION" to true,
                "TITLE" to getString(R.string.total),
                "wallet_amount" to this@ReservationActivity.item?.walletBalance,
                "show_amount" to viewModel.mSelectedSlot?.walletStatus_2,
                "type" to if (type != ReservationType.NORMAL) "event" else null,
                "event_type" to if (type == ReservationType.CONCERT) "concert" else if (type == ReservationType.CAMP) "camp" else null,
                "show_tamara" to item.showTamaraPayment,
                "show_tamara_after_split" to item.showTamaraPaymentAfterSplit
            )

            addFragment(
                fragment,
                R.id.flPaymentModel,
                false,
                params,
                true
            )
            binding.flPaymentModel.show()
        }
    }

    /**
     * The second argument is forwarded as closeScreen, so true closes the screen on confirm.
     */
    protected fun handleResponse(msg: String, hasInternet: Boolean = false) {
        showBookedDialog(msg, hasInternet)
    }

    private fun setRestInfo() {
        binding.apply {
            item?.let { item ->
                if (mTitle.text.isNullOrEmpty()) {
                    mTitle.text = item.name
                    tvCategories.text = item.about
                    ivProfilePic.loadCircleImageGlide(
                        item.restaurantProfile?.profilePicture.orEmpty(),
                        null
                    )

                    toolbarImage.loadImageGlideWithTransition(
                        item.coverPicture,
                        ImageView.ScaleType.FIT_XY
                    )
                }

                // Only the exact string 'true' enables segments, in both the field and the
                // visibility checks: llRegular shows without segments, the adults and kids rows
                // with them.
                implementPricesSegments = item.implementPricesSegments == "true"
                llRegular.gone(!(item.implementPricesSegments?.toBooleanStrictOrNull() == true))
                rlAdults.gone(item.implementPricesSegments?.toBooleanStrictOrNull() == true)
                rlKids.gone(item.implementPricesSegments?.toBooleanStrictOrNull() == true)

                llLines.gone(item.implementLines?.toBooleanStrictOrNull() == true)
                if (item.implementLines?.toBooleanStrictOrNull() == true) {
                    linesRv.layoutManager = LinearLayoutManager(this@ReservationActivity, LinearLayoutManager.HORIZONTAL, false)
                    // Preselects the line the server marks selected; tapping a line stores it and
                    // reloads restaurant info for that line.
                    item.lines?.find { it.selected == true }?.let {
                        viewModel.mSelectedLine = it
                    }
                    linesRv.adapter = LineAdapter(this@ReservationActivity, item.lines ?: arrayListOf()) {
                        startLoading()
                        viewModel.mSelectedLine = it
                        viewModel.mLoadData.postValue(true)
                    }
                }

                item.location?.let {
                    ivLocation.show()
                }
                setRecyclerView(item)
                // Without terms there is nothing to accept, so the checkbox is set to pass the
                // reserve check.
                if (item.termsAndCondition.isNullOrEmpty()) {
                    linearTerms.hide()
                    checkTerms.isChecked = true
                } else {
                    linearTerms.show()
                }
                setGuestNotesVisibility(item.isGuestEnabled)
                // Runs with the default false, so only the code count and multi-code settings
                // limit the apply button here.
                checkIfWeCanApplyMorePromoCodes()
                checkQRCodeEnabled(false)

                //Tamara Payment
                checkTamaraVisibility(item.showTamaraPayment)
            }
        }

    }

    /**
     * Shows the rbTamara option only for the exact string 'true'; null or any other text hides it.
     */
    private fun checkTamaraVisibility(showTamaraPayment: String?) {
        binding.rbTamara.gone(
            showTamaraPayment?.toBooleanStrictOrNull() ?: false
        )
    }

    /**
     * The scan icon shows only when the restaurant enables scanning and no invalid-code message is
     * on screen.
     */
    private fun checkQRCodeEnabled(haveError: Boolean) {
        if (item?.isScanQrCodeEnable == true && !haveError) {
            binding.ivScanPromoCode.show()
        } else {
            binding.ivScanPromoCode.hide()
        }
    }

    private fun setGuestNotesVisibility(isGuestNotesEnabled: Boolean) {
        binding.apply {
            tvNote.isVisible = isGuestNotesEnabled
            notes.isVisible = isGuestNotesEnabled
        }
    }

    /**
     * The wallet label shows the balance from restaurant info; a disabled or missing wallet also
     * drops a wallet selection back to -1, so the reserve check asks for another payment type.
     */
    private fun handleWalletOption(it: WalletStatus?) {
        binding.apply {
            when (it) {
                WalletStatus.ENABLED -> {
                    rbWallet.show()
                    rbWallet.setTextColor(
                        ContextCompat.getColor(
                            this@ReservationActivity, R.color.twilightlavender
                        )
                    )
                    rbWallet.text =
                        "${getString(R.string.wallet)} (${this@ReservationActivity.item?.walletBalance} ${
                            getString(R.string.sr)
                        })"
                    rbWallet.isEnabled = true
                }

                WalletStatus.DISABLED -> {

                    if (paymentTypeSelected == 7) {
                        rbWallet.isChecked = false
                        paymentTypeSelected = -1
                    }
                    rbWallet.setTextColor(
                        ContextCompat.getColor(
                            this@ReservationActivity, R.color.grey_light
                        )
                    )
                    rbWallet.show()
                    rbWallet.text =
                        "${getString(R.string.wallet)} (${this@ReservationActivity.item?.walletBalance} ${
                            getString(R.string.sr)
                        })"
                    rbWallet.isEnabled = false
                }

                else -> {
                    if (paymentTypeSelected == 7) {
                        rbWallet.isChecked = false
                        paymentTypeSelected = -1
                    }
                    rbWallet.hide()
                }
            }
        }
    }

    fun setRecyclerView(item: RestaurantItem<Availability>) {
        binding.apply {
            // An empty or missing slot list hides the list and replaces the heading with the
            // no-slots text.
            if (item.availabilities?.slots.isNullOrEmpty()) {
                datesRv.hide()
                availableTimeSlots.text = getString(R.string.no_time_slots)
            } else {
                datesRv.show()
                checkTimeSlotTitle()
            }
            // The first non-null list builds the adapter and, in edit mode, selects the slot whose
            // id matches the stored slotId; later lists reset the selection, swap the data and
            // return early, so media and notes below are filled only on the first build.
            item.availabilities?.slots?.let { result ->
                if (mAdapter == null) {
                    datesRv.layoutManager =
                        LinearLayoutManager(
                            this@ReservationActivity, LinearLayoutManager.HORIZONTAL, false
                        )
                    mAdapter = AvalibilityAdapter(this@ReservationActivity, result, this@ReservationActivity)
                    datesRv.adapter = mAdapter
                    viewModel.reservationItem.value?.let { reservationDetailsModel ->
                        result.forEachIndexed { index, slot ->
                            if (slot.id.toString() == reservationDetailsModel.slotId) {
                                mAdapter?.selectSlot(position = index)
                            }
                        }
                    }
                } else {
                    mAdapter?.mSelectedId = -1
                    mAdapter?.insertAll(list = result)
                    return
                }
            }

            // An empty media list hides the gallery but still gets an adapter; a null one only
            // hides it.
            item.media?.let {
                if (it.size == 0) recyclerImgs.hide()
                recyclerImgs.adapter = ImagesAdapter(this@ReservationActivity, ArrayList<String?>(it), this@ReservationActivity)
            } ?: recyclerImgs.hide()
            // Notes show only when non-null and non-empty; otherwise the whole notes section
            // hides.
            if (item.notes != null && !item.notes.isNullOrEmpty())
                recyclerNotes.adapter = NotesAdapter(this@ReservationActivity, ArrayList<String?>(item.notes!!))
            else llNotes.hide()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.apply {
            // Calendar.getInstance keeps the current time of day; only year, month and day are
            // replaced.
            val c = Calendar.getInstance()
            c.set(year, month, dayOfMonth)
            viewModel.selectedDate.postValue(c.time)
            // A new date invalidates the chosen slot, so reserve stays disabled until another slot
            // is picked.
            viewModel.mSelectedSlot = null
            enableOrDisabledReserveBtn(false)
            // Counts reset to 0 only for new reservations; editing keeps the stored guests.
            if (viewModel.reservationItem.value == null) {
                viewModel.count.postValue(0)
                viewModel.countKids.postValue(0)
            }
            viewModel.mLoadData.postValue(true)
        }
    }

    override fun onSLotClicked(slot: Slot) {
        mAdapter?.let {
            // A booked slot only shows a dialog with an empty message and keeps the current
            // selection.
            if (slot.booked) {
                showBookedDialog()
                return
            }
            // Wallet availability is set per slot through walletStatus_2.
            handleWalletOption(slot.walletStatus_2)
            it.mSelectedId = slot.id
            viewModel.mSelectedSlot = slot
            enableOrDisabledReserveBtn(true)
            calcPrice()
            it.notifyDataSetChanged()

            binding.apply {
                // A code already typed is re-applied against the new slot's price.
                if (promoCodeInput.text.toString().isEmpty().not()) {
                    buttonApply.performClick()
                }
                checkTamaraVisibility(slot.showTamaraPayment)
            }
        }
    }

    /**
     * Hides the scan icon while the error is visible and shows the remove button that clears the
     * input.
     */
    private fun showInvalidPromoCodeInfo(txt: String) {
        binding.apply {
            checkQRCodeEnabled(true)
            ivRemovePromoCode.show()
            tvInvalidPromoCode.show()
            tvInvalidPromoCode.text = txt
            framePromoCodeInput.background = ContextCompat.getDrawable(
                this@ReservationActivity, R.drawable.unselected_border_bg
            )
        }
    }

    private fun hideInvalidPromoCodeInfo() {
        binding.apply {
            checkQRCodeEnabled(false)
            ivRemovePromoCode.hide()
            tvInvalidPromoCode.hide()
            framePromoCodeInput.background = ContextCompat.getDrawable(
                this@ReservationActivity, R.drawable.unselected_border_bg
            )
        }

    }

    fun calcPrice() {
        binding.apply {
            // Payment options start visible on every recalculation; a promo result or the
            // edit-mode remaining price may hide them again.
            llPayWith.show()
            val priceForAdult = viewModel.mSelectedSlot?.pricePerPerson?.doubleValue()
            val priceInfo = viewModel.mSelectedSlot?.price?.doubleValue()
            val vatValue = viewModel.mSelectedSlot?.vat?.doubleValue()
            val priceForKid = viewModel.mSelectedSlot?.pricePerKid?.doubleValue()

            // A missing or zero slot price hides the whole price block; the per-person row also
            // needs a non-zero pricePerPerson.
            if (priceInfo != null && priceInfo != 0.0) {

                if (priceForAdult != null && priceForAdult != 0.0) framePriceBeforeVat.show()
                else framePriceBeforeVat.hide()

                priceBeforeVatTitleTV.text = getString(
                    if (implementPricesSegments) R.string.price_per_adult else R.string.price_per_person
                )
                priceBeforeVat.text =
                    "$priceForAdult ${getString(R.string.sr)}"
                price.text =
                    "$priceInfo ${getString(R.string.sr)}"
                priceVat.text =
                    "$vatValue ${getString(R.string.sr)}"

                // The kids row needs price segments and a kids price above zero.
                framePriceKidsBeforeVat.gone(implementPricesSegments && priceForKid != null && priceForKid > 0.0)

                priceKidsBeforeVat.text =
                    "$priceForKid ${getString(R.string.sr)}"

                llPrices.show()
            } else {
                llPrices.hide()
            }

            // In edit mode the slot's remainingPrice decides what is still owed and whether
            // payment options show.
            if ((viewModel.reservationItem.value?.reservationId ?: 0) > 0) {
                calPriceForRemainingPrice()
            }
        }
    }

    /**
     * Same three cases as observeReservePrice, read from the selected slot, and it also toggles
     * the payment options: shown only when money is owed.
     */
    private fun calPriceForRemainingPrice() {
        binding.apply {
            val remainingPrice = viewModel.mSelectedSlot?.remainingPrice
            if (remainingPrice?.contains("-") == true) {
                llPayWith.hide()
                addRemainingPriceToWalletUI(remainingPrice)
            } else if (remainingPrice.doubleValue() > 0) {
                llPayWith.show()
                userWillPayRemainingPriceUI(remainingPrice ?: "0")
            } else {
                llPayWith.hide()
                frameRemainingPrice.hide()
                // The local remainingPrice shadows the field, hence the qualified assignment.
                this@ReservationActivity.remainingPrice = null
                addPriceToWallet = true
            }
        }
    }


    /**
     * Opens the image viewer on the tapped media position, with an empty list before info loads.
     */
    override fun onItemClick(t: Int?, position: Int) {
        ImageViewerActivity.startActivity(this, item?.media ?: arrayListOf(), position)
    }


    private fun onBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With the payment sheet open, backing out cancels an unpaid reservation and
                    // restarts home on the reservations list; otherwise it just closes this
                    // screen.
                    if (binding.flPaymentModel.isVisible) {
                        if (userNotPay) {
                            reservationId?.let {
                                viewModel.cancelReservation(it, type)
                            }
                        }
                        val intent = Intent(this@ReservationActivity, HomeActivity::class.java)
                        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        intent.putExtra("OpenMyReservations", true)
                        startActivity(intent)
                        finishAffinity()
                    } else {
                        finish()
                    }
                }
            })
    }

    /**
     * Any return from the map app closes this screen.
     */
    var showLocationLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) {
        finish()
    }

    /**
     * Required by BaseActivity; this screen does its setup in onCreate instead.
     */
    override fun setUp() {

    }

    override fun onBackPress() {
        // Routes the base class back hook through the dispatcher so the callback above decides
        // what happens.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun listeners() {

    }

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {
    }

    private var adapter: PromocodeAdapter? = null
    /**
     * Declared after initViews reads it, which works because property initializers run when the
     * activity is constructed, before onCreate.
     */
    private val deletePromoCode = { index: Int, it: ReservationPromoCode ->
        val messageStr = this.getString(R.string.remove_promo_code).plus(" \n ").plus(
            String.format(
                getString(R.string.are_you_sure_you_want_to_remove),
                it.promoCodeValue.orEmpty()
            )
        )
        MyDialogHelper(this).apply {
            message = messageStr
            confirmText = R.string.yes_remove
            cancelText = R.string.cancel
            confirmClickListener {
                // The adapter's index is range-checked before removal; the remaining codes,
                // possibly none, are then re-applied.
                if (index in promoCodes.indices) {
                    promoCodes.removeAt(index)
                }
                viewModel.applyPromoCode(viewModel.mSelectedSlot?.price.toString(), promoCodes)
            }
        }.create().show()
    }
    /**
     * Code strings sent with every applyPromoCode call; changed by the apply button, a rejected
     * response and removal.
     */
    internal val promoCodes: ArrayList<String> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(view: View?, position: Int) {
        // Tapping a listed code only fills the input; it is applied only through the apply button
        // or a slot change.
        adapter?.getListOfData()?.get(position)?.let {
            binding.promoCodeInput.setText(it.code)
        }
    }

    override fun onPromoCodeInfoClicked(item: DataItem) {
        // Shows the tapped code's details in a PromoCodeInfoSheet.
        val bottomSheet = PromoCodeInfoSheet(item)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.contents != null) {
                binding.promoCodeInput.setText(result.contents)
            }
        }

    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_MAX = "max_guest_number"
        const val EXTRA_MIN = "min_guest_number"
        const val EXTRA_RES_ID = "resId"
        const val EXTRA_TYPE = "type"
        const val FROM_RESERV = "from_reservation"

        fun startActivity(
            activity: Activity,
            resId: Long,
            minGuestNumber: String?,
            maxGuestNumber: String?,
            type: ReservationType = ReservationType.NORMAL,
            data: ReservationDetailsModel? = null
        ) {
            // Puts the reservation id, type, optional reservation data and the guest limits as
            // extras.
            activity.startActivity(Intent().apply {
                putExtra(EXTRA_RES_ID, resId)
                putExtra(EXTRA_TYPE, type)
                // The cast selects the Parcelable overload of putExtra, which also lets null data
                // be passed.
                putExtra(EXTRA_DATA, data as Parcelable?)
                putExtra(EXTRA_MIN, minGuestNumber)
                putExtra(EXTRA_MAX, maxGuestNumber)
                setClass(activity, ReservationActivity::class.java)
            })
        }
    }
}
