/*
 * Runs the cart screen: onViewCreated asks CartViewModel for the cart, and the observers
 * registered in setUp and onCreate pass each response to handlers that fill the list, totals,
 * delivery or pickup tab and time card. The user picks a tab (deliveryMethod "1" or "2") and a
 * time. The fastest time requests an estimate through CheckoutViewModel; a scheduled time requests
 * an estimate and then opens a date-time picker. The checkout button validates the screen, sends
 * an UpdateCartRequest, and on success reloads the cart with isNextButton set, so the next cart
 * response opens CheckoutFragment. showStatus turns server rejections into dialogs.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.estimate.Destination
import com.renvonex.the_chefz.model.estimate.EstimateResponse
import com.renvonex.the_chefz.model.estimate.PreEstimateRequest
import com.renvonex.the_chefz.model.estimate.Source
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutViewModel
import com.renvonex.the_chefz.ui.my_date_picker.MyDateTimePickerFragment
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.isValid
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Chef
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.ui.home.cart.savenote.AddNoteBottomSheet
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.toDate
import com.renvonex.the_chefz.utils.extentions.hide
import java.util.Date
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.common.util.CollectionUtils
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.renvonex.the_chefz.utils.extentions.floatValue
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.show
import org.json.JSONObject
import androidx.core.text.HtmlCompat
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.UpdateCartResponse
import com.renvonex.the_chefz.utils.extentions.isTomorrow
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AlertDialog
import androidx.core.text.bold
import androidx.core.text.color
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.ui.home.cart.gift.GiftFragment
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.google.gson.Gson
import com.renvonex.the_chefz.model.cart.addToCartRequest.RequestChefAvailabilityFailure
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.model.updateCart.ItemsItem
import com.renvonex.the_chefz.model.updateCart.UpdateCartRequest
import com.renvonex.the_chefz.ui.home.addresses.presentation.view.DialogChooseAddress
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.intValue
import android.graphics.Typeface
import android.widget.Toast
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.select_branch.SelectBranchFragment
import com.renvonex.the_chefz.utils.LocationHelper
import com.renvonex.the_chefz.utils.extentions.navigateToLocation
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView

// Cart screen: wires the cart's views and observers, shows the delivery or pickup
// details and the subtotal, and handles item edits and deletes.
class CartFragment : BaseFragment<FragmentCartBinding>(FragmentCartBinding::inflate), CartRecyclerAdapter.OnCartItemClick
    , OnMapReadyCallback {

    // The last cart response. It is assigned only in handleCartResponse when the cart has dishes.
    // showPickers, fetchEstimate, openGiftOnClick and the radioPickup listener read it, so they
    // need it assigned first. The isNextButton path mutates it in place before it is bundled for
    // checkout.
    private lateinit var data: MyCartResponse
    val viewModel: CartViewModel by inject()
    // Scoped to the host activity through Koin's sharedViewModel. Its locationTimeData (delivery
    // or pickup) and refreshChefData therefore outlive this fragment.
    val homeViewModel: HomeViewModel by sharedViewModel()
    private val viewModelCheckout: CheckoutViewModel by inject()
    // The most recent estimate. handleEstimateResponse stores it after rendering, and showPickers
    // prefers its cookingTimeFormatted over the cart's.
    private var time: EstimateResponse? = null
    // The subtotal in coin units. updateSubTotal recomputes it from the adapter's items, and
    // handleCartResponse also seeds it from dishTotal.
    private var total: Float = 0F
    lateinit var cartRecyclerAdapter: CartRecyclerAdapter
    // Set true by pressOnFasterTime and false by the radioPickup listener. It decides which
    // request updateCurrentCart builds, and it is copied into data.isOrderNow just before checkout
    // opens.
    private var isFastestTimeOrder = false
    // Set by userSelectSchedule and cleared by pressOnFasterTime. It lives on the fragment rather
    // than the view, so setUp can restore the picker card when the view is rebuilt.
    private var isScheduledTime = false
    // Raised by the update-current-cart observer in onCreate after a successful update. The next
    // handleCartResponse then skips restoring the time choice, opens CheckoutFragment and lowers
    // the flag again.
    private var isNextButton = false
    // Taken from the cart's hideDriverCalls. It gates the driver-calls card, which is shown only
    // on the delivery tab.
    private var showDriverCall = false

    // The chef's minimum order value as a string. checkIfHasMinimumOrderValue compares the order
    // total against it, and the checkout button reads it for the dialog text.
    private var minimumOrderValue: String? = null
    // Server-format date and time of the scheduled order, written by applyScheduled. Several
    // methods check isInitialized first, because nothing assigns them until a schedule is applied.
    private lateinit var scheduledDate: String
    private lateinit var scheduledTime: String
    // The human-readable schedule shown on the picker card. The radioPickup listener treats an
    // empty value as "no schedule chosen yet", and clearSelectedTime resets it to empty.
    private var scheduledTimeStr: String = ""

    // Holds the selected schedule. showPickers moves it forward to now when it lies in the past,
    // and applyScheduled replaces it with the picker's result.
    private var calendar: Calendar = Calendar.getInstance()

    // "1" is written by showDeliveryTab and "2" by showPickupTab. The value goes into the estimate
    // request and, through intValue, into UpdateCartRequest. The estimate text and the car-details
    // field also branch on "2".
    var deliveryMethod = "1"
    private var googleMap: GoogleMap? = null
    // Cached estimate text, so checkIfChefAvailableForFastestOrder can re-apply it after other
    // code rewrites the time card. clearSelectedTime empties it.
    private var estimatedTimeValue: Spanned = SpannedString("")

    // Entry point used by handleEstimateResponse once a scheduling estimate has arrived.
    private fun openDateTimePicker(fastestTimeWithBuffer: String?) {
        showPickers(fastestTimeWithBuffer)
    }

    // Builds and shows the date-time picker seeded with the earliest allowed time. The picker's
    // callback rejects any choice that is in the past or earlier than fastestTimeWithBuffer, and
    // otherwise applies it through applyScheduled. The picker appears only when the chef allows
    // scheduling.
    private fun showPickers(fastestTimeWithBuffer: String?) {
        // Ensure calendar never returns past time
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.timeInMillis = System.currentTimeMillis()
        }

        val pickerFragment = MyDateTimePickerFragment()
        // Prefer the estimate's preparation time once an estimate exists, otherwise the cart's
        val prepText = if (time != null) time?.data?.cookingTimeFormatted
        else data.data?.cookingTimeFormatted

        pickerFragment.preparationTime = prepText
        pickerFragment.isPickup = homeViewModel.locationTimeData.isPickup

        val bundle = Bundle()

        // getTimeStampFromDate returns null for a null string or a parse failure, and in both
        // cases the picker starts at the calendar's time, which has just been clamped to now.
        val selectedTimeMillis = fastestTimeWithBuffer?.getTimeStampFromDate()
            ?: calendar.timeInMillis

        // The picker receives its start instant and the earliest-time string under these keys. The
        // nearest time falls back to the cart's own buffer time when the estimate gave none.
        bundle.putLong("time", selectedTimeMillis)
        bundle.putString("nearest_time", fastestTimeWithBuffer ?: data.data?.fastestTimeWithBuffer)

        pickerFragment.arguments = bundle

        // The duplicate check runs after the transaction is begun. If a picker with this tag
        // already exists, the method returns before it adds anything, so repeated estimate
        // responses cannot stack a second picker.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (childFragmentManager.findFragmentByTag("deliveryTimeDialog") != null) return
        fragmentTransaction.addToBackStack(null)

        // The label lets a detached fragment, whose context is null, leave the callback without
        // showing a dialog or applying the time.
        pickerFragment.result = setResult@{ selectedCal ->
            // Check if selected schedule is before current date -> show alert
            if (selectedCal.time.before(Calendar.getInstance().time)) {
                MyDialogHelper(context ?: return@setResult).apply {
                    this.message = getString(R.string.schduled_time)
                    confirmText = R.string.ok_
                    create().show()
                }
                return@setResult
            }

            // This second check runs only when a buffer time was passed in. If the buffer string
            // cannot be converted, the minimum falls back to the current time, which makes it the
            // same as the first check.
            if (fastestTimeWithBuffer != null) {
                val userSelectedDate = selectedCal.time
                val minimumAllowedDate = fastestTimeWithBuffer.convertToCustomFormat()
                    ?: Calendar.getInstance().time

                // If selected schedule is before minimum allowed → show alert
                if (userSelectedDate.before(minimumAllowedDate)) {
                    MyDialogHelper(context ?: return@setResult).apply {
                        this.message = getString(R.string.schduled_time)
                        confirmText = R.string.ok_
                        create().show()
                    }
                    return@setResult
                }
            }

            applyScheduled(selectedCal)
        }


        // A missing availability alert counts as scheduling disabled. In that case the picker is
        // never shown, and the prepared transaction and arguments are dropped.
        val enableSchedule =
            data.data?.chef?.availabilityAlert?.enableSchedule ?: false

        if (enableSchedule) {
            pickerFragment.show(fragmentTransaction, "deliveryTimeDialog")
        }
    }

    // Applies a picked schedule. The calendar must be assigned first, because the three formatters
    // below all read it. The server-format date and time go both into the fields and into the cart
    // data. The display string replaces the fastest-time card. userSelectSchedule then marks the
    // schedule radio and enables checkout.
    private fun applyScheduled(cal: Calendar) {
        calendar = cal
        scheduledDate = setScheduledDate()
        data.data?.deliveryDate = scheduledDate
        scheduledTime = setScheduledTime()
        data.data?.deliveryTime = scheduledTime
        setScheduledDateTime()

        with(binding.includeTimeCard) {
            timeSelected.text = scheduledTimeStr
            timeCard.visibility = View.GONE
            pickerCard.visibility = View.VISIBLE
        }

        // Scrolls so the newly shown picker card and the checkout button come into view.
        binding.nestedScrollParent.fullScroll(View.FOCUS_DOWN)
        userSelectSchedule()
    }

    // Date in the DateFormat.YYYY_MM_DD_DASH pattern. This value is sent to the server as
    // deliveryDate.
    private fun setScheduledDate(): String =
        DateFormat.YYYY_MM_DD_DASH.simpleDateFormat.format(calendar.time)

    // Time in the DateFormat.HH_MM_COLON pattern. This value is sent to the server as
    // deliveryTime.
    private fun setScheduledTime(): String =
        DateFormat.HH_MM_COLON.simpleDateFormat.format(calendar.time)

    // Only the on-screen label is localised: Arabic names when isAppArabic() is true, English
    // otherwise. The values sent to the server come from the two fixed-format methods above.
    private fun setScheduledDateTime() {
        val locale = if (isAppArabic()) Locale("ar", "AR") else Locale.ENGLISH
        scheduledTimeStr =
            SimpleDateFormat("EEE, dd-MM-yyyy hh:mm a", locale)
                .format(calendar.time).toString()
    }

    // Returns true when the time choice should be blocked: when no address is saved (after a
    // dialog and clearing both radios), or when the note-to-driver field is empty. When the place
    // input fails isValid, both radios are cleared, but the return value still depends only on the
    // note text. Callers combine the result with locationTimeData.isDelivery.
    private fun validateNoteToDriver(): Boolean {

            with(binding.includeTimeCard) {
                if (prefsDao.getAddressDetails() == null) {

                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.please_add_address)
                            confirmText = R.string.ok_
                            create().show()
                        }
                    }
                    radioDelivery.isChecked = false
                    radioPickup.isChecked = false
                    return prefsDao.getAddressDetails() == null

                } else {
                    if (!binding.layoutInputPlace.isValid(getString(R.string.required))) {
                        radioDelivery.isChecked = false
                        radioPickup.isChecked = false
                    }
                    return binding.notePlaceToDriver?.text.isNullOrEmpty()
                }
            }

    }

    // Guards fetchEstimate. Without a saved address or its geo, it reports the problem and clears
    // both time radios, so no fastest time stays selected without an estimate.
    private fun estimateTime() {
        if (prefsDao.getAddressDetails() == null || prefsDao.getAddressDetails()!!.geo == null) {
            handleResponse(getString(R.string.please_add_address), false)
            binding?.includeTimeCard?.run {
                radioDelivery.isChecked = false
                radioPickup.isChecked = false
            }
        } else {
            fetchEstimate()
        }
    }

    // Sends the estimate request from the chef's coordinates to the saved address's coordinates,
    // for the current deliveryMethod. The answer arrives through estimateObserver in
    // handleEstimateResponse, which reads viewModel.isScheduledClicked to decide between rendering
    // the estimate and opening the picker.
    private fun fetchEstimate() {

        val destination = Destination(
            prefsDao.getAddressDetails()?.geo?.latitude, prefsDao.getAddressDetails()?.geo?.longitude
        )
        val source =
            Source(data.data?.chef?.latitude?.toDouble(), data.data?.chef?.longitude?.toDouble())
        // Kotlin's toString on a null id yields the text "null". The same holds for cartId below.
        val addressId = prefsDao.getAddressDetails()?.id.toString()

        val estimateRequest = PreEstimateRequest(destination, source, addressId, deliveryMethod)

        viewModelCheckout.getEstimateTime(data.data?.cartId.toString(), estimateRequest)
    }




    fun getViewBinding(): FragmentCartBinding =
        FragmentCartBinding.inflate(layoutInflater)

    // Prepares the views before the cart arrives. Delivery sections stay hidden, and checkout
    // stays disabled behind the progress bar. Each LiveData is cleared of this owner's observers
    // before it is observed again, so running setUp more than once on the same fragment never
    // leaves two handlers reacting to one response. The owner is the fragment, not its view
    // lifecycle.
    override fun setUp() {
        binding.apply {
            layoutDelivery.visibility = View.GONE
            includeTimeCard.root.visibility = View.GONE

            nextToCheckOut.isEnabled = false
            progressbar.visibility = View.VISIBLE
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

            dividerItemDecoration.setDrawable(
                resources.getDrawable(
                    R.drawable.categories_item_decoration, requireContext().theme
                )
            )
            rvCart.addItemDecoration(dividerItemDecoration)
            rvCart.hideShimmerAdapter()

            // Each observe below passes a new lambda, so without these removals every extra setUp
            // call would add another observer.
            viewModel.clearCart.removeObservers(this@CartFragment)
            viewModel.observer().removeObservers(this@CartFragment)
            viewModel.liveDataDeleteItemCart.removeObservers(this@CartFragment)
            viewModel.liveDataUpdateNoteCart.removeObservers(this@CartFragment)

            viewModel.clearCart.observe(this@CartFragment) {
                // A true value means the server cleared the cart, so the badge count kept in
                // prefsDao drops to zero.
                if (it) prefsDao.cartItemCount = 0
            }

            viewModel.observer().observe(this@CartFragment) { response ->
                handleCartResponse(binding, response)
            }

            viewModel.liveDataDeleteItemCart.observe(this@CartFragment) { response ->
                handleDeleteItemResponse(this@CartFragment, binding, response)
            }

            viewModel.liveDataUpdateNoteCart.observe(this@CartFragment) { pair ->
                // A null success flag counts as a failed update.
                handleCartUpdate(this@CartFragment, binding, Pair(pair.first == true, pair.second))
            }

            viewModelCheckout.estimateObserver().removeObservers(this@CartFragment)

            viewModelCheckout.estimateObserver().observe(this@CartFragment) { response ->
                handleEstimateResponse(this@CartFragment, binding, response)
            }

            enableDriverCallsCV.setOnClickListener {
                enableDriverCallsSC.isChecked = !enableDriverCallsSC.isChecked
            }


            ibBack.setOnClickListener {
                popBackStackOnClick(it)
            }


            // Giving the overlay a click listener makes it consume taps, so views under the
            // progress bar do not react while a request is running.
            progressbar.setOnClickListener {
                return@setOnClickListener
            }

            tvAddNewItems.setOnClickListener {
                openChefProfileOnClick(it)
            }

            // Restores the chosen schedule when the view is recreated. The flag and the display
            // string survive on the fragment, but the rebuilt card starts in its default state.
            if(isScheduledTime){
                includeTimeCard?.apply {
                    timeSelected?.text = scheduledTimeStr
                    timeCard.visibility = View.GONE
                    pickerCard.visibility = View.VISIBLE
                }
            }

            giftLayout.setOnClickListener {
                openGiftOnClick(it)
            }
            // Stays hidden until handleCartResponse knows whether driver calls are offered and
            // which tab is active.
            enableDriverCallsCV.hide()

            // The post moves this to a later pass of the main thread, after the INVISIBLE state
            // set synchronously while the view is created.
            nestedScrollParent.post {
                nextToCheckOut.visibility = View.VISIBLE
                tvSubTotal.visibility = View.VISIBLE
                tvSub.visibility = View.VISIBLE
            }
        }
    }

    // Called from onResume, so a watcher is added on each resume. The watcher enables the checkout
    // button after every edit, and afterTextChanged saves the note to prefsDao.noteToDriver, which
    // updateCurrentCart copies into the address it sends.
    private fun setUpData() {
        binding.apply {
            notePlaceToDriver.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.includeTimeCard.apply {
                        // Each of the three branches here ends by enabling the button; the
                        // conditions only decide which return is taken.
                        if (prefsDao.getAddressDetails() != null && prefsDao.getAddressDetails()!!.geo == null) {
                            setNextToCheckoutEnabled(true)
                            return
                        }
                        if (prefsDao.getAddressDetails() != null && layoutInputPlace.isValid(getString(R.string.required)) && (radioDelivery.isChecked || radioPickup.isChecked)) {
                            setNextToCheckoutEnabled(true)
                            return
                        }
                        setNextToCheckoutEnabled(true)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    prefsDao.noteToDriver = p0.toString()
                }

            })
        }


    }

    fun setEvent() {


    }

    fun hilt() {

    }

    // Shows the saved address only when it has geo coordinates, and otherwise shows the
    // add-address button. The headline uses the city, falling back to the title when the city is
    // null. Setting the note text also fires the TextWatcher, which writes the same value back to
    // prefsDao.
    private fun showAddress() {
        binding.apply {

            if (prefsDao.getAddressDetails() != null && prefsDao.getAddressDetails()!!.geo != null) {
                layoutAddress.visibility = View.VISIBLE
                buttonAddress.visibility = View.GONE
                textAddress.text =
                    if (prefsDao.getAddressDetails()?.city == null || prefsDao.getAddressDetails() == null) prefsDao.getAddressDetails()?.title else prefsDao.getAddressDetails()?.city
                textAddressDetail.text = prefsDao.getAddressDetails()?.text
            } else {
                layoutAddress.visibility = View.INVISIBLE
                buttonAddress.visibility = View.VISIBLE
            }
            notePlaceToDriver.setText(prefsDao.noteToDriver)
        }
    }


    // Converts a cart-format date string to a Date. The toDate extension first rewrites it from
    // CART_DATE_FORMAT to CALENDAR_DATE_FORMAT, and the result is parsed with an English-locale
    // formatter of the same pattern. Any exception is sent to Crashlytics and null is returned;
    // the picker callback then uses the current time.
    @SuppressLint("SimpleDateFormat")
    private fun String.convertToCustomFormat(): Date? {
        return try {
            val formattedDate =
                toDate(DateFormat.CART_DATE_FORMAT, DateFormat.CALENDAR_DATE_FORMAT)

            val simpleDateFormat = SimpleDateFormat(DateFormat.CALENDAR_DATE_FORMAT.simpleDateFormat.toPattern(), Locale.ENGLISH)
            simpleDateFormat.parse(formattedDate)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    // Parses a CART_DATE_FORMAT string with the English locale and returns epoch milliseconds. A
    // null parse result gives the current time, and an exception is recorded and gives null, which
    // showPickers replaces with the calendar's time.
    private fun String.getTimeStampFromDate(): Long? {
        return try {
            val simpleDateFormat = SimpleDateFormat(DateFormat.CART_DATE_FORMAT.simpleDateFormat.toPattern(), Locale.ENGLISH)
            val date = simpleDateFormat.parse(this)

            date?.time ?: Calendar.getInstance().timeInMillis
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    // Does nothing until the adapter exists. Otherwise it sums subTotalPriceForItem over the items
    // the adapter currently holds, treating null items or prices as zero. For example, 12.5 and
    // 7.25 add up to 19.75, which passes through roundValue before it is shown with the coin
    // label. The minimum-order label is then re-evaluated against the new total.
    override fun updateSubTotal() {
        if (this::cartRecyclerAdapter.isInitialized) {
            var temp = 0.0
            cartRecyclerAdapter.getListOfData().forEach {
                temp += it?.subTotalPriceForItem?.toDouble() ?: 0.0
            }

            total = temp.toFloat().roundValue()

            val totalPrice = "${total}  ${getString(R.string.coin)}"
            binding?.tvSubTotal?.text = totalPrice


            checkIfHasMinimumOrderValue(total.toString())
        }
    }

    // Quantity and note changes share updateNoteItemCart. The progress bar stays up until
    // handleCartUpdate hides it.
    override fun updateQuantity(item: DishesItem) {
        binding?.progressbar?.visibility = View.VISIBLE

        viewModel.updateNoteItemCart(item)

    }

    // Opens the note sheet prefilled with the current note. The callback writes the note into the
    // item itself and sends it through updateQuantity, so the adapter's item and the request
    // match.
    override fun saveNote(item: DishesItem) {
        val addNoteBottomSheet = AddNoteBottomSheet()
        addNoteBottomSheet.oldText = item.noteToChef.orEmpty()
        addNoteBottomSheet.noteText = { note ->
            item.noteToChef = note
            updateQuantity(item)
        }
        addNoteBottomSheet.show(requireActivity().supportFragmentManager, addNoteBottomSheet.tag)
    }

    // Called by the adapter when an item is removed. The badge count is set to the adapter's item
    // count minus one, and the subtotal is recomputed before the delete request goes out.
    // handleDeleteItemResponse processes the server's answer.
    override fun updateCart(
        itemId: Int,
        itemName: String?,
    ) {

        prefsDao.cartItemCount =
            cartRecyclerAdapter.itemCount - 1



        updateSubTotal()
        viewModel.deleteItemCart(itemId)

        googleAnalyticsManager.sendEvent(AnalyticsEvent.REMOVE_FROM_CART)

    }

    // The removal runs only from the dialog's confirm button. Without a context, no dialog is
    // created and nothing is removed.
    override fun onDeleteClicked(onDeleteAction: () -> Unit) {
        context?.let { context ->
            MyDialogHelper(context).apply {
                this.message = getString(R.string.confirm) + " \n " + getString(R.string.del_cart_item_msg)
                confirmText = R.string.delete
                cancelText = R.string.no
                confirmClickListener { onDeleteAction() }
            }.create()
        }?.show()
    }

    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    // The totals start invisible and the cart is requested at once. handleCartResponse reveals the
    // totals again when a response arrives.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            nextToCheckOut.visibility = View.INVISIBLE
            tvSubTotal.visibility = View.INVISIBLE
            tvSub.visibility = View.INVISIBLE
            viewModel.getMyCart()
        }

        initMap()
    }

    // The safe cast yields null when no SupportMapFragment is attached under R.id.map. In that
    // case no callback is registered and googleMap stays null.
    private fun initMap() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)
            ?.getMapAsync(this)
    }

    // Clearing nextToCheckoutCalled means leaving the screen again will count as abandoning the
    // cart in onDestroyView. Checkout is re-enabled only when an address exists, the place input
    // is valid and a time option is chosen. The driver-calls switch is restored from the saved
    // preference.
    override fun onResume() {
        super.onResume()
        viewModel.nextToCheckoutCalled = false
        setUpData()
        showAddress()
        binding?.apply {
            if (prefsDao.getAddressDetails() != null && layoutInputPlace.isValid(getString(R.string.required)) && (includeTimeCard.radioDelivery.isChecked || includeTimeCard.radioPickup.isChecked))
                setNextToCheckoutEnabled(true)
        }

        binding?.enableDriverCallsSC?.isChecked =
            prefsDao.enableDriverCalls()


    }


    // Fills the branch card and puts the chef on the map, but only when isPickupAllowed is the
    // string "true". If the map is not ready yet, googleMap is null and the marker and camera move
    // are skipped. The pickup tab opens when either the cart or the shared location data says
    // pickup.
    private fun pickupOrderData(chef: Chef) {
        if (chef.isPickupAllowed != "true") return

        binding?.includeTimeCard?.apply {
            tvBranchAddress.text = chef.address.orEmpty()
            tvBranchName.text = chef.name.orEmpty()
        }

        // Both the marker and the camera use the chef's coordinates through doubleValue. The
        // camera zooms to level 14.
        val markerOptions =
            MarkerOptions().position(LatLng(chef.latitude.doubleValue(), chef.longitude.doubleValue()))
                .title("")

        context?.let {
            markerOptions.icon(Utils.bitmapDescriptorFromVector(it, R.drawable.ic_shop))
        }

        googleMap?.addMarker(markerOptions)
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    chef.latitude.doubleValue(),
                    chef.longitude.doubleValue()
                ), 14f
            )
        )
        hideLoading()
        if (viewModel.userSelectedPickedTab || homeViewModel.locationTimeData.isPickup)
            showPickupTab()

    }

    private fun handleCarDetailsVisibilty(enableCarDetails: Boolean) {
        binding.carDetailsCardView.apply {
            visibility =
                if (enableCarDetails)
                    View.VISIBLE
                else
                    View.GONE
        }
    }



    val TAG = "CartFragment"



    var count: Int = 1
    var gift: Boolean = false

    // Applies a cart response. On success it sets the title, the tab state and the visibility
    // flags, rebuilds the adapter and totals when dishes exist, and shows an empty state
    // otherwise. It then either restores the time choice or, when isNextButton is set, opens
    // checkout. Finally it applies the chef's fastest-order and scheduling limits. A response with
    // code 10 only shows loading, and any other failure shows the empty state.
    private fun handleCartResponse(cartBinding: FragmentCartBinding, response: DataResponse<MyCartResponse?>) {
        if (response.success) {
            response.item?.data?.chefName?.let { setPageTitle(it) }
            binding.viewIncludeTimeCard.visibile(true)
            setNextToCheckoutEnabled(true)
            // The cart's own method decides the starting tab; "2" starts on pickup.
            viewModel.userSelectedPickedTab = response.item?.data?.deliveryMethod == "2"
            prefsDao.cartItemCount = response.item?.data?.dishes?.size ?: 0
            cartBinding.etCarDetails.setText(response.item?.data?.customerCarDetail ?: "")

            cartBinding.nextToCheckOut.isVisible = true
            cartBinding.tvSubTotal.isVisible = true
            cartBinding.tvSub.isVisible = true
            cartBinding.nextLayout.visibility = View.VISIBLE

            // A missing hideDriverCalls defaults to true, so driver calls stay hidden unless the
            // server explicitly sends false.
            showDriverCall = !(response.item?.data?.hideDriverCalls ?: true)
            viewModel.showCarDetails = (response.item?.data?.chef?.enableCarDetails == true)

            if (showDriverCall && !viewModel.userSelectedPickedTab)
                cartBinding.enableDriverCallsCV?.show()
            else
                cartBinding.enableDriverCallsCV?.hide()

            cartBinding.layoutDelivery.isVisible = true
            cartBinding.includeTimeCard.root.isVisible = true
            // gone takes a show flag, as its show = argument further down makes clear. The gift
            // entry is visible only when gifts are enabled, the chef allows them, the cart method
            // is "1" and the shared location data is on delivery.
            cartBinding.giftLayout.gone(response.item?.data?.giftSetting?.giftEnabled == true && response.item?.data?.chef?.isGiftAllowed == true && response.item?.data?.deliveryMethod == "1" && homeViewModel.locationTimeData.isDelivery)
            // The radius check finishes asynchronously through LocationHelper, so the verify label
            // may update after the rest of this method has run.
            checkUserLocationInRadius { isInRadius ->
                cartBinding.locationVerify.gone(response.item?.data?.deliveryMethod == "1" && isInRadius)
            }

            hideLoading()
            response.let {
                it.item?.data?.chef?.let { chef ->
                    checkVisibiltyForTabs(chef)
                    pickupOrderData(chef)
                }
            }

            // A payload without a "dishes" key is treated as an empty cart
            if (JSONObject(response.item!!.toString()).getJSONObject("data").has("dishes")) {
                // The double-bang is on the dishes list: a "dishes" key whose value reaches Kotlin
                // as null would throw here.
                if (!CollectionUtils.isEmpty(response.item?.data?.dishes!!)) {

                    if (response.item?.data?.totalPrice != null)
                        response.item?.data?.totalPrice?.let {
                            googleAnalyticsManager.setScreen(
                                AnalyticsScreen.CART_DETAILS,
                                "Total price",
                                it
                            )
                        }
                    else
                        googleAnalyticsManager.setScreen(AnalyticsScreen.CART_DETAILS)

                    cartBinding.nextToCheckOut.isEnabled = true

                    // A new adapter is built for every response, so the list always mirrors the
                    // latest server cart. Later edits go through this instance.
                    cartRecyclerAdapter = CartRecyclerAdapter(
                        requireContext(), response.item?.data?.dishes!!, this
                    )
                    cartBinding.rvCart.adapter = cartRecyclerAdapter
                    cartBinding.tvSubTotal.text =
                        "${response.item?.data?.dishTotal.floatValue()} ${getString(R.string.coin)}"

                    response.item?.data?.promotionEncourageMessages?.let { promotion ->
                        with(binding){
                            deliveryDiscountGroup.visibility = if (viewModel.userSelectedPickedTab && !homeViewModel.locationTimeData.isDelivery) View.GONE else View.VISIBLE
                            setDeliveryDiscountAmount(promotion.remainingAmount ?: "", promotion.messageAmountToGetDeliveryDiscount,promotion.percentage)
                        }
                    }

                    // The minimum must be stored before the check on the next line. data must be
                    // assigned before updateSubTotal, whose minimum check and later readers depend
                    // on it. The dishTotal text set above is then replaced by the sum of the
                    // adapter's items.
                    minimumOrderValue = response.item?.data?.chef?.minimumOrderValue
                    checkIfHasMinimumOrderValue(response.item?.data?.dishTotal ?: "0")
                    total = response.item?.data?.dishTotal.floatValue()
                    data = response.item!!
                    updateSubTotal()
                } else {
                    cartBinding.includeTimeCard.root.hide()
                    cartBinding.layoutDelivery.hide()
                    cartBinding.rvCart.hide()
                    cartBinding.textNoItems.show()
                    cartBinding.nextToCheckOut.isEnabled = false
                }

                // Runs whether or not the dishes list was empty, as long as the key exists.
                response.item?.data?.let { it ->
                    binding?.includeTimeCard?.tvCookingTime?.text =
                        getString(R.string.cooking_time) + " " + it.cookingDurationFormatted
                }
            } else {
                cartBinding.includeTimeCard.root.hide()
                cartBinding.layoutDelivery.hide()
                cartBinding.rvCart.hide()
                cartBinding.textNoItems.show()
                cartBinding.nextToCheckOut.isEnabled = false
                prefsDao.cartItemCount = 0
            }

            // On an ordinary load, the time option is restored from the server's isFastestTime and
            // scheduledTime. On the reload that follows the checkout button, this is skipped so
            // the user's choice is not overwritten.
            if (!isNextButton) {
                response.item?.data?.let {
                    val isFastestTime = it.isFastestTime
                    val scheduledTime = it.scheduledTime
                    val canPlaceFastestOrder =
                        it.chef?.availabilityAlert?.canPlaceFastestOrder() == true
                    val enableSchedule = it.chef?.availabilityAlert?.enableSchedule ?: false
                    selectDeliveryTimeBasedOnArrivalTime(
                        isFastestTime,
                        scheduledTime,
                        canPlaceFastestOrder,
                        enableSchedule
                    )
                }
            }

            // Copies the chosen mode, schedule and method into data, then opens checkout with it
            // and the wallet fields. Setting nextToCheckoutCalled stops onDestroyView from
            // reporting an abandoned cart or overwriting the cart badge.
            if (isNextButton) {
                isNextButton = false
                data.data?.isOrderNow = isFastestTimeOrder
                if (this::scheduledDate.isInitialized && this::scheduledTime.isInitialized) {
                    data.data?.deliveryTime = scheduledTime
                    data.data?.deliveryDate = scheduledDate
                }
                data.data?.deliveryMethod = deliveryMethod
                cartBinding.progressbar.visibility = View.GONE
                viewModel.nextToCheckoutCalled = true
                addFragment(
                    CheckoutFragment(),
                    bundle = bundleOf(
                        "checkoutData" to data,
                        "show_amount" to data.data?.walletStatus_2,
                        "wallet_amount" to data.data?.walletBalance
                    ),
                    addToBackStack = true
                )
            }

            cartBinding.progressbar.visibility = View.GONE

            // A missing availability alert counts as unable to place a fastest order, which shows
            // the closed label and disables the fastest-time radio.
            val canPlaceFastestOrder =
                response.item?.data?.chef?.availabilityAlert?.canPlaceFastestOrder() ?: false
            val storeName = response.item?.data?.chef?.name ?: ""
            val formattedOpenTime =
                response.item?.data?.chef?.availabilityAlert?.getFormattedOpenTime(
                    context,
                    isAppArabic()
                )
            checkIfChefAvailableForFastestOrder(
                canPlaceFastestOrder,
                storeName,
                formattedOpenTime
            )

            minimumOrderValue = response.item?.data?.chef?.minimumOrderValue
            // Reaching this branch means the chain up to availabilityAlert returned a non-null
            // value equal to false, so the double-bang chain below cannot meet a null. If a
            // fastest order is possible, selectFasterTime picks it. Otherwise the
            // not-accepting-schedule label is shown, and both checkout and the schedule radio are
            // disabled.
            if (response.item?.data?.chef?.availabilityAlert?.enableSchedule == false) {
                with(binding.includeTimeCard) {
                    radioPickup.alpha = 0.37f
                    closedNowLabelTV.gone(show = false)
                    if (response.item!!.data!!.chef!!.availabilityAlert!!.canPlaceFastestOrder()) {
                        response.item?.let {
                            selectFasterTime(it)
                        }
                    } else {
                        context?.let {
                            this.closedNowLabelTV.background =
                                ContextCompat.getDrawable(it, R.drawable.bg_radius_4)
                        }
                        context?.let {
                            this.closedNowLabelTV.text = Utils.getMessageForStoreIsNotAcceptScheduleOrder(it)
                        }
                        closedNowLabelTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        closedNowLabelTV.gone(show = true)
                        setNextToCheckoutEnabled(false)
                        radioPickup.isEnabled = false
                    }
                }
            }
            binding.tvAddNewItems.show()
            binding.includeTimeCard.tvDeliveryOrPickupTime.show()
            binding.tvDeliveryTo.show()
            binding.tvItems.show()
        }else if (response.code == 10) {
            showLoading()
            cartBinding.nextToCheckOut.visibility = View.INVISIBLE
            cartBinding.tvSubTotal.visibility = View.INVISIBLE
            cartBinding.tvSub.visibility = View.INVISIBLE
        } else {
            cartBinding.includeTimeCard.root.hide()
            cartBinding.layoutDelivery.hide()
            cartBinding.rvCart.hide()
            cartBinding.textNoItems.show()
            hideLoading()
            cartBinding.nextToCheckOut.visibility = View.INVISIBLE
            cartBinding.tvSubTotal.visibility = View.INVISIBLE
            cartBinding.tvSub.visibility = View.INVISIBLE
            cartBinding.nextToCheckOut.isEnabled = false
            cartBinding.progressbar.visibility = View.GONE
        }
    }




    // Response handlers that receive the fragment and binding as arguments. Being in the
    // companion, they can still reach the fragment's private members.
    companion object {
        /**
         * When the delete succeeded and the adapter holds no items at that moment, the count is
         * cleared, the delivery sections are hidden and the screen pops back. Otherwise the badge
         * follows the adapter, chef data is refreshed and the delivery-discount bar is updated
         * from the response.
         */
        private fun handleDeleteItemResponse(
            fragment: CartFragment,
            binding: FragmentCartBinding,
            resp: DataResponse<UpdateCartResponse?>
        ) {
            if (resp.success && fragment.cartRecyclerAdapter.getListOfData().size == 0) {
                fragment.prefsDao.cartItemCount = 0
                binding.layoutDelivery.visibility = View.GONE
                binding.includeTimeCard.root.visibility = View.GONE
                fragment.activity?.supportFragmentManager?.popBackStack()
            } else {
                fragment.prefsDao.cartItemCount = fragment.cartRecyclerAdapter.itemCount
                fragment.apply {
                    (resp.item as UpdateCartResponse?)?.let { resp ->
                        homeViewModel.refreshChefData.postValue(true)
                        resp.promotionEncourageMessages?.let {
                            setDeliveryDiscountAmount(it.remainingAmount ?: "", it.messageAmountToGetDeliveryDiscount, it.percentage)
                        }
                    }
                }
            }

        }

        /**
         * A false flag shows a general error dialog. A success refreshes chef data and the
         * delivery-discount bar. The progress bar shown by updateQuantity is hidden in both cases.
         */
        private fun handleCartUpdate(fragment: CartFragment, binding: FragmentCartBinding, result: Pair<Boolean, UpdateCartResponse?>) {
            if (!result.first) {
                fragment.context?.let {
                    MyDialogHelper(it).apply {
                        this.message = fragment.resources.getString(R.string.error_general)
                        confirmText = R.string.ok
                    }.create()
                }?.show()
            } else {
                fragment.apply {
                    homeViewModel.refreshChefData.postValue(true)
                    result.second?.let { resp ->
                        resp.promotionEncourageMessages?.let {
                            setDeliveryDiscountAmount(it.remainingAmount ?: "", it.messageAmountToGetDeliveryDiscount, it.percentage)
                        }
                    }
                }
            }
            binding.progressbar.visibility = View.GONE
        }

        /**
         * On success, a pending schedule click consumes the estimate and opens the picker seeded
         * with the estimate's buffer time, or the cart's when the estimate has none. Otherwise the
         * estimate is rendered as today, tomorrow or a future date, with separate wording for
         * pickup ("2") and delivery, and then stored in time and marked handled. On failure, code
         * 10 keeps the spinner while the activity is alive; other codes clear the schedule click
         * and show the status message.
         */
        private fun handleEstimateResponse(fragment: CartFragment, binding: FragmentCartBinding, it: DataResponse<EstimateResponse>) {
            if (it.success) {
                if (fragment.viewModel.isScheduledClicked) {
                    // Cleared first, so a later estimate, including one posted by
                    // selectFasterTime, renders text instead of reopening the picker.
                    fragment.viewModel.isScheduledClicked = false
                    binding.progressbar.visibility = View.GONE

                    val resp = it.item as EstimateResponse?

                    resp?.data?.fastestTimeWithBuffer.let { fastestTimeWithBuffer ->
                        if (resp != null && resp.data != null && fastestTimeWithBuffer != null) {
                            fragment.openDateTimePicker(resp.data?.fastestTimeWithBuffer)
                        } else {
                            fragment.openDateTimePicker(fragment.data.data?.fastestTimeWithBuffer)
                        }
                    }
                } else {
                    val timeCard = binding.includeTimeCard

                    var spannedString: Spanned
                    var estimatedArrivalDate: String?
                    var estimatedArrivalDetails: String

                    binding.progressbar.visibility = View.GONE

                    // Today's date is formatted in the same dd-MM-yyyy pattern used to parse
                    // estimatedArrivalDate below, so the two can be compared as plain strings.
                    val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
                    // An estimate already marked handled skips the preparation-time warning. Each
                    // estimate is marked at the end of this branch, so a stored response observed
                    // again does not warn twice.
                    if (it.item != null && !(it.item as EstimateResponse).handled) {
                        fragment.showEstimateTimeWarning(it.item as EstimateResponse)
                    }
                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDate.isNullOrEmpty().let loop@{ f ->
                        if (f) {
                            spannedString =
                                SpannedString(
                                    fragment.getString(R.string.your_order_will_be_ready_by_) + " " + (it.item as EstimateResponse?)?.data?.estimatedArrivalTime
                                )
                            fragment.estimatedTimeValue = spannedString
                            timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                            return@loop
                        }
                        if ((it.item as EstimateResponse?)?.data?.estimatedArrivalDate == currentDate) {
                            // For pickup only the end of the window is shown. Delivery shows the
                            // from and to times of estimatedArrivalDetails.
                            if (fragment.deliveryMethod == "2") {
                                estimatedArrivalDetails =
                                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                        ?: ""
                                spannedString = HtmlCompat.fromHtml(
                                    fragment.getString(
                                        R.string.your_order_will_be_readyy_now_by,
                                        estimatedArrivalDetails
                                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                fragment.estimatedTimeValue = spannedString
                                timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                            } else {
                                val estimatedArrivalDetailsFrom =
                                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.fromTime
                                        ?: ""
                                estimatedArrivalDetails =
                                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                        ?: ""
                                spannedString = HtmlCompat.fromHtml(
                                    fragment.getString(
                                        R.string.estimate_time_today,
                                        estimatedArrivalDetailsFrom,
                                        estimatedArrivalDetails
                                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                fragment.estimatedTimeValue = spannedString
                                timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                            }
                        } else {
                            (it.item as EstimateResponse?)?.data?.estimatedArrivalDate?.let { item ->
                                if (SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(
                                        (it.item as EstimateResponse).data?.estimatedArrivalDate
                                    )?.isTomorrow() == true
                                ) {
                                    // Tomorrow's pickup text uses estimatedArrivalTime rather than
                                    // the details' toTime used by the other pickup case.
                                    if (fragment.deliveryMethod == "2") {
                                        estimatedArrivalDetails =
                                            (it.item as EstimateResponse?)?.data?.estimatedArrivalTime
                                                ?: ""
                                        spannedString =
                                            HtmlCompat.fromHtml(
                                                fragment.getString(
                                                    R.string.your_order_will_be_ready_tomorrow_by,
                                                    estimatedArrivalDetails
                                                ),
                                                HtmlCompat.FROM_HTML_MODE_COMPACT
                                            )
                                        fragment.estimatedTimeValue = spannedString
                                        timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                                    } else {
                                        val estimatedArrivalDetailsFrom =
                                            (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.fromTime
                                                ?: ""
                                        estimatedArrivalDetails =
                                            (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                                ?: ""
                                        spannedString = HtmlCompat.fromHtml(
                                            fragment.getString(
                                                R.string.estimate_time_tomorrow,
                                                estimatedArrivalDetailsFrom,
                                                estimatedArrivalDetails
                                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                        fragment.estimatedTimeValue = spannedString
                                        timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                                    }
                                    return@loop
                                }
                            }
                            // The future case reformats the date from dd-MM-yyyy to dd/MM/yyyy.
                            // The string resource then receives the date, the window start and the
                            // window end, in that order.
                            val estimatedArrivalDate1 =
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.ENGLISH
                                ).format(
                                    SimpleDateFormat(
                                        "dd-MM-yyyy",
                                        Locale.ENGLISH
                                    ).parse((it.item as EstimateResponse?)?.data?.estimatedArrivalDate)
                                )
                            estimatedArrivalDate =
                                (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.fromTime
                                    ?: ""
                            val estimatedArrivalDetails =
                                (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                    ?: ""
                            spannedString = HtmlCompat.fromHtml(
                                fragment.getString(
                                    R.string.estimate_time_future,
                                    estimatedArrivalDate1,
                                    estimatedArrivalDate,
                                    estimatedArrivalDetails
                                ), HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            fragment.estimatedTimeValue = spannedString
                            timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                        }
                    }
                    fragment.time = it.item as EstimateResponse
                    (it.item as EstimateResponse?)?.handled = true
                }
            } else {
                // Code 10 keeps the spinner only while the activity is not finishing. Every other
                // failure clears isScheduledClicked so the next estimate is rendered, and shows
                // status_message when the response carries one.
                if (it != null) {
                    if (it.code == 10 && !fragment.requireActivity().isFinishing) {
                        binding.progressbar.visibility = View.VISIBLE
                    } else {
                        fragment.viewModel.isScheduledClicked = false
                        binding.progressbar.visibility = View.GONE

                        (it.item as EstimateResponse?)?.let { item ->
                            item.status_message?.let { msg ->
                                fragment.context?.let { context ->
                                    MyDialogHelper(context).apply {
                                        this.message = msg
                                        confirmText = R.string.ok_
                                    }.create()
                                }?.show()
                            }

                        }
                    }
                }
            }
        }
    }

    private fun toggleDriverCalls(binding: FragmentCartBinding, it: View) {
        binding.enableDriverCallsSC.isChecked = !binding.enableDriverCallsSC.isChecked
    }

    // The whole activity back stack is popped, not only this fragment's child stack.
    private fun popBackStackOnClick(it: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    // The chef id is read from the view model's last cart response, so it matches the chef whose
    // items are in the cart. The flag tells the profile screen it was opened to add more items.
    private fun openChefProfileOnClick(it: View) {
        replaceFragment(
            ChefProfileFragment(),
            bundle = bundleOf(
                "chefId" to viewModel.observer().value?.item?.data?.chefId.toString(),
                "isOpenedFromCartToAddItems" to true,
            )
        )
    }

    // Passes the cart data and the shared arrival time to the gift screen and keeps this screen on
    // the back stack.
    private fun openGiftOnClick(it: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_INIT, "Gift")
        replaceFragment(
            fragment = GiftFragment(),
            bundle = bundleOf(
                "cartData" to data.data,
                "arrival_time" to homeViewModel.getArrivalTime()
            ),
            addToBackStack = true
        )
    }

    private fun scrollToTopOnClick(binding: FragmentCartBinding) {
        binding.nestedScrollParent.fullScroll(View.FOCUS_UP)
    }

    // Restores the time choice from the server. The fastest time wins whenever the cart says so
    // and the chef can take it. Otherwise a scheduled time is applied when scheduling is enabled.
    // If neither holds, nothing is selected.
    private fun selectDeliveryTimeBasedOnArrivalTime(
        isFastestTime: Boolean?,
        scheduledTime: String?,
        canPlaceFastestOrder: Boolean,
        enableSchedule: Boolean?
    ) {
        if (isFastestTime == true && canPlaceFastestOrder) {
            pressOnFasterTime(true)
        } else if (scheduledTime != null && enableSchedule == true) {
            Calendar.getInstance().apply {
                // A time that cannot be parsed falls back to the current time.
                time = try {
                    DateFormat.CART_DATE_FORMAT.simpleDateFormat.parse(scheduledTime)
                } catch (e: ParseException) {
                    null
                } ?: Date()
                applyScheduled(this)
            }
        }
    }

    // The message is followed by the amount in bold orange, padded with spaces. The progress bar
    // reads the number before "%": for example "75%" gives 75, shown in orange, while 100 or more
    // turns green, and a null percentage gives 0. The group is hidden whenever the shared location
    // data is not on delivery.
    private fun setDeliveryDiscountAmount(
        amount: String?,
        messageToGetDeliveryDiscount: String?,
        percentage: String?
    ) {

        binding.apply {
            context?.let {

                tvDeliveryAmount.text = SpannableStringBuilder()
                    .append(messageToGetDeliveryDiscount)
                    .color(ContextCompat.getColor(it, R.color.orange_checkbox)) {
                        bold {
                            append(" ").append(amount).append(" ")
                        }
                    }
            }
            horizontalPB.progress = percentage?.substringBefore("%")?.toInt() ?: 0
            if ((percentage?.substringBefore("%")?.toInt() ?: 0) < 100) {
                binding.horizontalPB.progressTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.orange_checkbox
                    )

            } else {
                binding.horizontalPB.progressTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorGreen158
                    )

            }
            deliveryDiscountGroup.visibility =
                if (!homeViewModel.locationTimeData.isDelivery) View.GONE else View.VISIBLE
        }
    }

    // Selects the fastest time without calling the estimate API. Instead it copies the cart's own
    // timing fields into an EstimateResponse and posts it to estimateLiveData, so
    // handleEstimateResponse renders it as if the server had sent it. isScheduledClicked must be
    // false by then, or the posted value would open the picker.
    private fun selectFasterTime(item: MyCartResponse) {
        item.data?.let {
            pressOnFasterTime(false)
            val estimateResponse = EstimateResponse(
                com.renvonex.the_chefz.model.estimate.Data(
                    it.currentTime,
                    it.splitDistance,
                    it.estimatedArrivalDateTime,
                    it.cookingDuration,
                    it.cookingDurationFormatted,
                    it.estimatedCookingTime,
                    it.estimatedArrivalDate,
                    it.estimatedArrivalTime,
                    it.splitDuration,
                    it.estimatedDeliveryDuration,
                    it.estimatedArrivalDetails,
                    it.cookingTimeFormatted,
                ),
                true
            )
            viewModelCheckout.estimateLiveData.postValue(
                DataResponse(
                    true,
                    20,
                    "",
                    estimateResponse
                )
            )
        }
    }

    // The delivery and pickup tabs are shown only when the chef allows both. Otherwise the tab bar
    // is hidden.
    private fun checkVisibiltyForTabs(it: Chef) {
        binding?.llTabs?.gone(it.isPickupAllowed == "true" && it.isDeliveryAllowed == "true")
    }

    // Warns about a long preparation only when cookingDuration's first colon-separated field is at
    // least 1. For example, "02:30" gives 2 and shows the warning, while "00:45" gives 0 and does
    // not. split on a non-null string always yields at least one part, so the size test only
    // catches a null duration. A field that is not a number counts as 0.
    private fun showEstimateTimeWarning(data: EstimateResponse?) {
        var alertDialog: AlertDialog? = null
        data?.let {
            if ((it.data?.cookingDuration?.split(":")?.size ?: 0) <= 0 || (it.data?.cookingDuration?.split(
                    ":"
                )?.get(
                    0
                )?.toIntOrNull() ?: 0) < 1
            ) {
                return
            }
            val cookingTime = SpannableStringBuilder()
                .append(getString(R.string.your_order_preparation_time_is))
            cookingTime.color(0xFFFF0000.toInt()) {
                append(" ${it.data?.cookingTimeFormatted}")
            }
            context?.let { ctx ->
                alertDialog = MyDialogHelper(ctx).apply {
                    messageStrBuilder = cookingTime
                    confirmText = R.string.ok_
                }.create()
            }
            alertDialog?.show()
        }
    }

    // In-app messages stay suppressed from here until onDestroy. The update-current-cart observer
    // is registered once per fragment instance. Any code but 10 re-enables checkout, and code 10
    // shows the spinner. Only a response whose own success flag is true saves the driver-calls
    // choice, reloads the cart and raises isNextButton; every other result goes to showStatus.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.arrivalTime = homeViewModel.getArrivalTime()

        Firebase.inAppMessaging.setMessagesSuppressed(true)
        viewModel.liveDataUpdateCurrentCart.observe(this) { data ->
            if (data.code != 10)
                setNextToCheckoutEnabled(true)
            else
                binding.progressbar?.visibility = View.VISIBLE
            if (data.success)
                if (data.item!!.success!!) {
                    prefsDao.enableDriverCalls(
                        binding.enableDriverCallsSC?.isChecked ?: true
                    )
                    viewModel.getMyCart()
                    isNextButton = true
                } else
                    showStatus(data.item)
            else
                showStatus(data.item)

        }

    }


    // Shows the dialog that matches the status code of a cart update response.
    private fun showStatus(updateCurrentResponse: UpdateCurrentResponse?) {
        // Built up only by case 1332, which lists each unavailable dish.
        var msg = ""
        val unavailableDishes = updateCurrentResponse?.unavailableDishes
        binding.apply {
            when (updateCurrentResponse?.status_code) {
                1333 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.rash_hour) + " " + updateCurrentResponse.status_value
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1034 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = "${getString(R.string.insufficient)}\t ${updateCurrentResponse.status_message}"
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1340 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.rash_hour) + " " + updateCurrentResponse.status_value
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1203 -> {
                    context?.let {
                        MyDialogHelper(it).apply {

                            this.message = "${getString(R.string.les_than_qty)}${updateCurrentResponse.status_message}"
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // Adds one line per unavailable dish. With both day and time the line uses
                // available_on; with only a time it uses available_on2; otherwise it uses
                // not_available_now. An empty or null list leaves the message empty, and the
                // dialog is still shown.
                1332 -> {
                    if (unavailableDishes?.isNotEmpty() == true) {
                        for (i in unavailableDishes.indices) {
                            val day = unavailableDishes[i].closestAvailableDay ?: ""
                            val time = unavailableDishes[i].closestAvailableTime ?: ""

                            msg += if (day.isNotEmpty() && time.isNotEmpty()) {
                                "\n${getString(R.string.dish_name)} ${unavailableDishes[i].dishName} ${
                                    getString(
                                        R.string.available_on
                                    )
                                } $day ${getString(
                                    R.string.from
                                )} $time "
                            } else if (time.isNotEmpty()) {
                                "\n${getString(R.string.dish_name)} ${unavailableDishes[i].dishName} ${
                                    getString(
                                        R.string.available_on2
                                    )
                                } $day ${getString(
                                    R.string.from
                                )} $time "
                            } else "\n${getString(R.string.dish_name)} ${unavailableDishes[i].dishName} ${
                                getString(
                                    R.string.not_available_now
                                )
                            }"
                        }
                    }

                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = msg
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1339 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.delete_dish_from_chef)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1328 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.chef_pending)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // Here status_message carries JSON that Gson maps to
                // RequestChefAvailabilityFailure. The progress bar is hidden inside
                // dateAndTimeChefWork, and only when the parsed value is not null.
                1313 -> {
                    val gson = Gson()
                    val totalResponse: RequestChefAvailabilityFailure =
                        gson.fromJson(updateCurrentResponse.status_message, RequestChefAvailabilityFailure::class.java)

                    dateAndTimeChefWork(totalResponse, updateCurrentResponse.status_message)
                }

                1029 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.DateCannotBePastDate)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1323 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.out_duty)
                            confirmText = R.string.ok
                            confirmClickListener {
                                activity?.onBackPressed()
                            }
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1301 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.delivery_date_validtion)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // The count is cleared and the screen goes back right away. The dialog's confirm
                // button calls onBackPressed again.
                1023 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.addtocartMsg)
                            confirmText = R.string.ok
                            confirmClickListener {
                                activity?.onBackPressed()
                            }
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                    prefsDao.cartItemCount = 0
                    activity?.onBackPressed()
                }

                // Unlike 1023, this goes back only when the dialog is confirmed, and it keeps the
                // cart count.
                1027 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.addtocartMsg)
                            confirmText = R.string.ok
                            confirmClickListener {
                                activity?.onBackPressed()
                            }
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1033 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = "${getString(R.string.order_total_error)}${updateCurrentResponse.status_message}"
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // Shown only when a status message exists. Without one, the progress bar also
                // stays visible.
                1345 -> {
                    updateCurrentResponse?.status_message?.let { statusMessage ->
                        context?.let {
                            MyDialogHelper(it).apply {
                                this.message = getString(R.string.rash_hour_globale, statusMessage)
                                confirmText = R.string.ok
                            }.create()
                        }?.show()

                        progressbar.visibility = View.GONE
                    }
                }

                // offDutyDish is a JSON array. Each entry adds its dishName, followed by a tab
                // when the entry has a "value" key and by a newline otherwise.
                1046 -> {
                    var msg = getString(R.string.dish_off_duty) + "\n"
                    val size = updateCurrentResponse.offDutyDish?.size() ?: 0
                    for (i in 0 until size) {
                        val jobj = updateCurrentResponse.offDutyDish!![i].asJsonObject
                        msg += if (jobj.has("value")) {
                            "${getString(R.string.dish_name)} ${jobj.get("dishName")}\t"
                        } else {
                            " ${getString(R.string.dish_name)} ${jobj.get("dishName")}\n"
                        }
                    }

                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = msg
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // outOfStock must be present, or the size double-bang throws. Entries with a
                // "value" key add the out-of-stock text and the time after which the dish is
                // available; the rest list only the dish name.
                1334 -> {
                    var msg = ""
                    val size = updateCurrentResponse.outOfStock?.size()
                    for (i in 0 until size!!) {
                        val jobj = updateCurrentResponse.outOfStock!![i].asJsonObject
                        msg += if (jobj.has("value")) {
                            getString(R.string.dish_name) + " " + jobj.get("dishName") + "\t" + getString(
                                R.string.is_out_stock
                            ) + "\n" + getString(R.string.available_after) + jobj.get("value") + "\n"
                        } else {
                            getString(R.string.dish_name) + " " + jobj.get("dishName") + "\n"
                        }
                    }
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = msg
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1324 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = "${getString(R.string.chef_not_work_time)}\n${getString(R.string.chef_time_work)}(${updateCurrentResponse.status_message})"
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1028 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.pickupUnAvailable)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1208 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.update_on_dish)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1207 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.update_on_dish)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }
                // Handled like 1023: cart count cleared and the screen closed without waiting for
                // the dialog.
                404 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            this.message = getString(R.string.delete_dish_from_chef)
                            confirmText = R.string.ok
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                    prefsDao.cartItemCount = 0
                    activity?.onBackPressed()
                }
                // The dialog and the progress-bar hide run only when at least one dish was listed.
                1335 -> {
                    var msg = ""
                    unavailableDishes?.forEach { unavailableDishes ->
                        msg += "\n${
                            getString(
                                R.string.not_available_today,
                                unavailableDishes.dishName
                            )
                        }"
                    }

                    if (msg.isNotEmpty()) {
                        context?.let {
                            MyDialogHelper(it).apply {
                                this.message = msg
                                confirmText = R.string.ok
                            }.create()
                        }?.show()
                        progressbar.visibility = View.GONE
                    }
                }
                else -> {
                    updateCurrentResponse?.status_message?.let { statusMessage ->
                        context?.let {
                            MyDialogHelper(it).apply {
                                this.message = statusMessage
                                confirmText = R.string.ok
                            }.create()
                        }?.show()

                        progressbar.visibility = View.GONE
                    }
                }
            }
        }
    }




    // Does nothing before the adapter exists. It snapshots each item's quantity, id and note, then
    // waits for the FCM token callback before building the request. The fastest time takes
    // priority over a schedule, and a schedule needs both date and time initialised. Car details
    // are sent only for method "2". The result comes back through liveDataUpdateCurrentCart in
    // onCreate.
    private fun updateCurrentCart() {
        binding.apply {
            if (this@CartFragment::cartRecyclerAdapter.isInitialized) {
                val items = ArrayList<ItemsItem>()
                for (item in cartRecyclerAdapter.getListOfData()) {
                    // Items are required to be non-null here, unlike updateSubTotal, which skips
                    // nulls.
                    items.add(ItemsItem(item!!.qty, item.itemId, item.noteToChef))
                }
                fcmTokenOrEmpty(prefsDao) { token ->
                    val addressDetails = prefsDao.getAddressDetails()
                    // The note typed on this screen replaces the one stored with the address
                    // before the address is sent.
                    addressDetails?.noteToDriver = prefsDao.noteToDriver
                    if (isFastestTimeOrder) {
                        progressbar.visibility = View.VISIBLE
                        nextToCheckOut.isEnabled = false
                        data.data?.isOrderNow = true
                        val request = UpdateCartRequest(
                            address = addressDetails,
                            deliveryMethod = deliveryMethod.intValue(),
                            isOrderNow = true,
                            items = items,
                            fcmId = token,
                            enableDriverCalls = enableDriverCallsSC?.isChecked,
                            customerCarDetail = if (deliveryMethod == "2") etCarDetails.text.toString() else ""
                        )
                        viewModel.updateAddressThenUpdateCurrentCart(request)
                    } else if (isScheduledTime && this@CartFragment::scheduledDate.isInitialized
                        && this@CartFragment::scheduledTime.isInitialized
                    ) {
                        progressbar.visibility = View.VISIBLE
                        nextToCheckOut.isEnabled = false
                        data.data?.isOrderNow = false
                        val request = UpdateCartRequest(
                            address = addressDetails,
                            deliveryTime = scheduledTime,
                            deliveryMethod = deliveryMethod.intValue(),
                            isOrderNow = false,
                            deliveryDate = scheduledDate,
                            items = items,
                            fcmId = token,
                            enableDriverCalls = enableDriverCallsSC?.isChecked,
                            customerCarDetail = if (deliveryMethod == "2") etCarDetails.text.toString() else ""
                        )
                        viewModel.updateAddressThenUpdateCurrentCart(request)
                    } else {
                        // A time without a date asks for the missing field, otherwise both are missing
                        val message = if (this@CartFragment::scheduledTime.isInitialized) {
                            if (scheduledTime.isNotBlank()) R.string.required_field
                            else R.string.validation_time_date
                        } else {
                            R.string.validation_time_date
                        }
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                        setNextToCheckoutEnabled(true)
                    }
                }
            }
        }
    }

    // Opens the address chooser without edit options. Choosing an address in another city asks for
    // confirmation, then updates the city, saves the address and refreshes the address block.
    // Otherwise the address is saved and shown directly.
    private fun selectLocation() {
        val chooseAddress = DialogChooseAddress()
        chooseAddress.showEditOption = false
        chooseAddress.onAddressSelected = { address, _ ->
            if (viewModel.userSelectNewCity(address.cityId.toString())) {
                // Changing the city affects the cart, so ask for confirmation first
                val dialog: AlertDialog? = context?.let { context ->
                    val helper = MyDialogHelper(context)
                    helper.message = getString(R.string.changing_your_location_will_result_in_cart)
                    helper.confirmText = R.string.ok_
                    helper.cancelText = R.string.cancel
                    helper.confirmClickListener {
                        viewModel.updateCity(address.cityId.intValue())
                        saveNewAddress(address)
                        showAddress()
                    }
                    helper.create()
                }
                dialog?.show()
            } else {
                if (viewModel.userSelectNewCity(address.cityId.toString())) {
                    viewModel.updateCity(address.cityId.intValue())
                }
                saveNewAddress(address)
                showAddress()
            }
        }
        chooseAddress.dismissDialog = {}
        chooseAddress.justRefreshScreen = {}
        chooseAddress.show(childFragmentManager, "")
    }

    // Latitude and longitude strings that do not parse become null coordinates. A Geo object is
    // still stored, so showAddress treats the address as located. The address's own note replaces
    // the saved note to driver, and the city is recorded in the view model.
    internal fun saveNewAddress(address: SavedAddressModel) {
        prefsDao.setAddressDetails(Address(
            geo = Geo(address.latitude?.toDoubleOrNull(), address.longitude?.toDoubleOrNull()),
            text = address.text,
            title = address.title,
            id = address.id,
            cityId = address.cityId
        ))
        prefsDao.noteToDriver = address.noteToDriver
        viewModel.saveNewCity(address.cityId.toString())
    }

    // On this screen radioPickup is the scheduled-time option and radioDelivery the fastest-time
    // option; this marks the schedule as chosen. isScheduledTime is what later lets
    // updateCurrentCart send the scheduled request.
    private fun userSelectSchedule() {
        binding?.includeTimeCard?.apply {
            textChooseDeliveryOption.hide()
            radioDelivery.isChecked = false
            radioPickup.isChecked = true
            radioPickup.setTypeface(null, Typeface.BOLD)
            radioDelivery.setTypeface(null, Typeface.NORMAL)
        }
        setNextToCheckoutEnabled(true)
        isScheduledTime = true
    }

    // Both address buttons clear every time choice before opening the chooser, because an estimate
    // or schedule was computed for the old address.
    override fun listeners() {
        binding.editAddress.setOnClickListener {
            binding.includeTimeCard.radioDelivery.isChecked = false
            binding.includeTimeCard.radioPickup.isChecked = false
            binding.includeTimeCard.pickerCard.hide()
            binding.includeTimeCard.textPickerNote.hide()
            binding.includeTimeCard.timeCard.hide()
            selectLocation()
        }
        binding.buttonAddress.setOnClickListener {
            binding.includeTimeCard.radioDelivery.isChecked = false
            binding.includeTimeCard.radioPickup.isChecked = false
            binding.includeTimeCard.pickerCard.hide()
            binding.includeTimeCard.textPickerNote.hide()
            binding.includeTimeCard.timeCard.hide()
            selectLocation()
        }
        binding.includeTimeCard.radioDelivery.setOnClickListener {
            pressOnFasterTime(true)
        }

        binding.includeTimeCard.radioPickup.setOnClickListener {
            // Set before the checks below; it is cleared again when a check below bails out.
            viewModel.isScheduledClicked = true

            // ─── 1) If chef explicitly disabled schedule, show “Not Scheduled” and bail
            if (data.data?.chef?.availabilityAlert?.enableSchedule == false) {
                binding.includeTimeCard.tvNoScheduled.show()
                binding.includeTimeCard.radioPickup.isChecked = false
                viewModel.isScheduledClicked = false
                return@setOnClickListener
            }

            // ─── 2) Bail out for delivery when validateNoteToDriver() returns true
            if (validateNoteToDriver() && homeViewModel.locationTimeData.isDelivery) {
                viewModel.isScheduledClicked = false
                return@setOnClickListener
            }

            // ─── 3) If they haven’t yet set a scheduled time → leave pickup unchecked
            if (scheduledTimeStr.isEmpty()) {
                binding.includeTimeCard.radioPickup.isChecked = false
            }

            // The estimate requested next returns to handleEstimateResponse with
            // isScheduledClicked still set, which opens the picker instead of rendering text.
            data.data?.isOrderNow = false

            isFastestTimeOrder = false

            binding.includeTimeCard.radioDelivery.isChecked = false

            fetchEstimate()
        }

        binding.tvDelivery.setOnClickListener {
            binding.onDeliveryButtonClick(it)
        }

        binding.tvPickUp.setOnClickListener {
            binding.onPickupButtonClick(it)
        }

        binding.includeTimeCard.rlBranchAddress.setOnClickListener {
            onNavigateToChefClick(it)
        }
        binding.nextToCheckOut.setOnClickListener {
            binding.onCheckoutButtonClick(it)
        }
        binding.includeTimeCard.selectPickupBranchBTN.setOnClickListener {
            onSelectPickupBranchClick(it)
        }
    }

    
    // Switching to delivery drops any chosen time, re-runs the radius check for the verify label,
    // and shows the gift entry when gifts are enabled and allowed by the chef.
    private fun FragmentCartBinding.onDeliveryButtonClick(view: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.DELIVERY_BUTTON, "delivery_btn_cart")
        showDeliveryTab()
        clearSelectedTime()
        checkUserLocationInRadius {
            locationVerify.gone(it)
        }
        giftLayout.gone(
            data.data?.giftSetting?.giftEnabled == true && data.data?.chef?.isGiftAllowed == true
        )
    }

    // Pickup hides both the gift entry and the location-verify label after clearing the time.
    private fun FragmentCartBinding.onPickupButtonClick(view: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.PICKUP_BUTTON, "pickup_btn_cart")
        showPickupTab()
        clearSelectedTime()
        giftLayout.gone(false)
        locationVerify.gone(false)
    }

    private fun onNavigateToChefClick(view: View) {
        activity?.navigateToLocation(
            data.data?.chef?.latitude,
            data.data?.chef?.longitude
        )
    }

    // Gates run in order: the minimum-order label, then an address without geo, then a valid place
    // input (required only on delivery), then a chosen time option. Passing all of them sends
    // updateCurrentCart. With no saved address at all, the method just hides the progress bar.
    private fun FragmentCartBinding.onCheckoutButtonClick(view: View) {
        if (minimumOrderLabelTV.isVisible) {
            showMinimumDialog(minimumOrderValue.orEmpty())
            return
        }
        setNextToCheckoutEnabled(true)
        if (prefsDao.getAddressDetails() != null && prefsDao.getAddressDetails()!!.geo == null) {
            handleResponse(getString(R.string.please_add_address), false)
            return
        }
        if (
            prefsDao.getAddressDetails() != null &&
            (layoutInputPlace.isValid(getString(R.string.required)) ||
                !homeViewModel.locationTimeData.isDelivery)
        ) {
            if (!includeTimeCard.radioDelivery.isChecked && !includeTimeCard.radioPickup.isChecked) {
                context?.let { ctx ->
                    MyDialogHelper(ctx).apply {
                        this.message = getString(R.string.select_delivery_time)
                        confirmText = R.string.ok
                    }.create()
                }?.show()
                progressbar.visibility = View.GONE
                includeTimeCard.textChooseDeliveryOption.show()
                return
            }
            includeTimeCard.textChooseDeliveryOption.hide()


            updateCurrentCart()
            return
        }
        progressbar.visibility = View.GONE
    }

    // Opens branch selection centred on the saved address, or on 0.0, 0.0 when no coordinates
    // exist. The listener receives this fragment so it can act on the chosen branch.
    private fun onSelectPickupBranchClick(view: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.SELECT_PICKUP_BRANCH)

        replaceFragment(
            SelectBranchFragment.newInstance(
                latLng = LatLng(
                    prefsDao.getAddressDetails()?.geo?.latitude ?: 0.0,
                    prefsDao.getAddressDetails()?.geo?.longitude ?: 0.0
                ),
                selectBranchID = data.data?.chef?.chefId,
                chefName = data.data?.chefName,
                confirmCLicked = CartBranchesLoadingListener(this)
            )
        )


    }

    // Passes the callback to LocationHelper's result. The Boolean given to result is what the
    // callers use as the in-radius flag.
    private fun checkUserLocationInRadius(result: (Boolean) -> Unit) {
        LocationHelper.getLocation(
            activity = activity,
            language = prefsDao.getCurrentLanguage(),
            success = CheckUserLocationInRadiusCallback(result, this)
        )
    }



    // Selects the fastest time. When validateNoteToDriver blocks and the shared data is on
    // delivery, nothing changes. Otherwise the time card is shown, the flags switch to an
    // immediate order, and an estimate is requested only when callApi is true; selectFasterTime
    // passes false because it supplies its own estimate.
    private fun pressOnFasterTime(callApi: Boolean) {
        with(binding.includeTimeCard) {
            val isDeliveryTimeCase = validateNoteToDriver() &&
                homeViewModel.locationTimeData.isDelivery
            if (isDeliveryTimeCase) return
            textChooseDeliveryOption.hide()
            radioDelivery.isChecked = true
            radioDelivery.setTypeface(null, Typeface.BOLD)
            radioPickup.isChecked = false
            radioPickup.setTypeface(null, Typeface.NORMAL)
            pickerCard.visibility = View.GONE
            textPickerNote.hide()
            timeCard.visibility = View.VISIBLE
            if (callApi) estimateTime()
            setNextToCheckoutEnabled(true)
            isFastestTimeOrder = true
            isScheduledTime = false
            data.data?.isOrderNow = true
            tvCookingTime.visibility = View.GONE
        }
    }

    // Used on every tab switch. It clears both radios, the cached estimate and the display string;
    // the empty display string is what the schedule listener checks. The isFastestTimeOrder and
    // isScheduledTime flags are left as they are.
    private fun clearSelectedTime() {
        with(binding.includeTimeCard) {
            setNextToCheckoutEnabled(true)
            radioDelivery.isChecked = false
            radioPickup.isChecked = false
            radioPickup.setTypeface(null, Typeface.NORMAL)
            radioDelivery.setTypeface(null, Typeface.NORMAL)
            estimatedTimeValue = SpannedString("")
            estimatedTimeText.text = ""
            timeSelected.text = "".also { scheduledTimeStr = it }
            timeCard.visibility = View.GONE
            pickerCard.visibility = View.GONE
            textPickerNote.hide()
        }
    }

    // Unless the user moved on to checkout, the current item count goes to HomeActivity's view
    // model, and an abandoned-cart event lists the dish names. The cast requires the host to be
    // HomeActivity.
    override fun onDestroyView() {

        if (!viewModel.nextToCheckoutCalled && this::cartRecyclerAdapter.isInitialized)
            (activity as HomeActivity).homeViewModel.setCartValue(cartRecyclerAdapter.itemCount)
        if (!viewModel.nextToCheckoutCalled && this::data.isInitialized)
            data.data?.dishes?.let {
                googleAnalyticsManager.sendEvent(
                    AnalyticsEvent.ABANDONED_CART,
                    it.joinToString(", ", transform = DishNameExtractor)
                )
            }

        super.onDestroyView()
    }

    // Builds the working-days dialog. Seven entries are read by index, and day values 1 to 7 map
    // to Monday through Sunday; any other value is skipped. Days with status true go to the
    // working list and the rest to the off list. Working hours appear only when both times are
    // present, as "(from-to)".
    private fun dateAndTimeChefWork(
        it: RequestChefAvailabilityFailure?,
        statusMessage: String?
    ) {

        var dayWork = ""
        var dayOFF =""
        if (it != null) {
            val minutes = if (it.fromTime == null || it.toTime == null) {
                ""
            }
            else {
                 "(" + it.fromTime + "-" + it.toTime+")"
            }
            for (i in 0..6) {
                if (it.availabilities?.get(i)?.isStatus != null && it.availabilities?.get(i)?.isStatus == true) {
                    when (it.availabilities?.get(i)?.day) {
                        1 -> dayWork =dayWork +getString(R.string.Monday) + " - "
                        2 -> dayWork =dayWork +getString(R.string.Tuesday) + " - "
                        3 -> dayWork =dayWork +getString(R.string.Wednesday) + " - "
                        4 -> dayWork =dayWork +getString(R.string.Thusday) + " - "
                        5 -> dayWork =dayWork +getString(R.string.Friday) + " - "
                        6 -> dayWork =dayWork +getString(R.string.Saturday) + " - "
                        7 -> dayWork =dayWork + getString(R.string.Sunday) + " - "
                    }
                }
                else{
                    when (it.availabilities?.get(i)?.day) {
                        1 -> dayOFF =dayOFF +getString(R.string.Monday) + " - "
                        2 -> dayOFF =dayOFF +getString(R.string.Tuesday) + " - "
                        3 -> dayOFF =dayOFF +getString(R.string.Wednesday) + " - "
                        4 -> dayOFF =dayOFF +getString(R.string.Thusday) + " - "
                        5 -> dayOFF =dayOFF +getString(R.string.Friday) + " - "
                        6 -> dayOFF =dayOFF +getString(R.string.Saturday) + " - "
                        7 -> dayOFF =dayOFF + getString(R.string.Sunday) + " - "
                    }
                }
            }
            // drop the trailing " - " separator
            if (dayWork.trim().length>0){
                if (dayWork.trim()[dayWork.trim().length-1]=='-'){
                    dayWork = dayWork.substring(0,dayWork.trim().length-1)
                }

            }
            if (dayOFF.trim().length>0){

                if (dayOFF.trim()[dayOFF.trim().length-1]=='-'){
                    dayOFF = dayOFF.substring(0,dayOFF.trim().length-1)
                }

            }
            if (minutes.isEmpty()){
                val baseDialog: AlertDialog? = context?.let {
                    val baseDialogBuilder = MyDialogHelper(it)
                    baseDialogBuilder.message = getString(R.string.word_day)+"\t"+dayWork+"\n"+getString(R.string.off_day)+"\t"+dayOFF
                    baseDialogBuilder.confirmText = R.string.ok
                    baseDialogBuilder.create()
                }
                baseDialog?.show()
                binding?.progressbar?.visibility = View.GONE
            }
            else
            {
                val baseDialog: AlertDialog? = context?.let {
                    val baseDialogBuilder = MyDialogHelper(it)
                    baseDialogBuilder.message = getString(R.string.work_hours)+"\t"+minutes+"\n"+getString(R.string.word_day)+"\t"+dayWork+"\n"+getString(R.string.off_day)+"\t"+dayOFF
                    baseDialogBuilder.confirmText = R.string.ok
                    baseDialogBuilder.create()
                }
                baseDialog?.show()
                binding?.progressbar?.visibility = View.GONE
            }
        }
    }
    // Both isEnabled and isClickable follow the flag, and a disabled button is drawn at half
    // opacity. The background is reset on every call, whatever the state.
    private fun setNextToCheckoutEnabled(enabled: Boolean) {
        binding?.nextToCheckOut?.apply {
            isEnabled = enabled
            isClickable = enabled
            setBackgroundResource(R.drawable.dark_lavender_shape_corner_10dp)
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    // Needs a context. It sets deliveryMethod to "1", restyles the tabs, shows the delivery
    // address and discount group, hides car details and the branch card, and moves the shared
    // location data to delivery. The driver-calls card returns only when the cart offers it.
    private fun showDeliveryTab() {
        context?.let {
            binding?.let { binding ->

                binding.includeTimeCard.tvDeliveryOrPickupTime.text = getString(R.string.delivery_time)
                binding.tvDeliveryTo.text = getString(R.string.deliver_to)
                binding.tvDelivery.background = ContextCompat.getDrawable(it, R.drawable.aval_selected_18)
                binding.tvPickUp.background = null
                binding.tvDelivery.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding.tvPickUp.setTextColor(ContextCompat.getColor(it, R.color.twilightlavender))
                deliveryMethod = "1"

                binding.includeTimeCard.llBranchInfo.hide()
                binding.deliveryDiscountGroup.show()
                binding.carDetailsCardView.hide()

                binding.layoutDelivery.show()
                binding.carDetailsCardView.hide()

                viewModel.userSelectedPickedTab = false
                homeViewModel.locationTimeData.setDeliveryTypeToDelivery()
                if (showDriverCall) {
                    binding.enableDriverCallsCV.show()
                    binding.includeTimeCard.lineView.hide()
                }
            }
        }
    }




    // Returns without changes when detached. It sets deliveryMethod to "2", shows the branch card,
    // hides the address, discount and driver-calls sections, and moves the shared location data to
    // pickup. Car details follow the chef's enableCarDetails value stored by handleCartResponse.
    private fun showPickupTab() {
        val context = getContext() ?: return
        with(binding) {
            val lineView = includeTimeCard.lineView


            lineView.show()
            includeTimeCard.tvDeliveryOrPickupTime.text = getString(R.string.pickup_time)
            tvDeliveryTo.text = getString(R.string.pick_from)

            tvPickUp.background = ContextCompat.getDrawable(context, R.drawable.aval_selected_18)
            tvDelivery.background = null

            tvPickUp.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvDelivery.setTextColor(ContextCompat.getColor(context, R.color.twilightlavender))
            deliveryMethod = "2"
            includeTimeCard.llBranchInfo.show()
            deliveryDiscountGroup.hide()
            layoutDelivery.hide()
            viewModel.userSelectedPickedTab = true

            homeViewModel.locationTimeData.setDeliveryTypeToPickup()
            enableDriverCallsCV.hide()
            handleCarDetailsVisibilty(viewModel.showCarDetails)

        }
    }

    // When the chef cannot take a fastest order, the closed label is shown with the chef name and
    // opening time, and the fastest-time radio is dimmed to 0.37 and disabled. The cached estimate
    // text is re-applied in every case.
    private fun checkIfChefAvailableForFastestOrder(
        canPlaceFastestOrder: Boolean,
        chefName: String,
        openingTime: String?
    ) {
        binding.includeTimeCard.apply {
            // Arabic uses first-strong-RTL text direction so the mixed-language label lays out
            // right to left.
            closedNowLabelTV?.textDirection =
                if (prefsDao.getCurrentLanguage() == "ar")
                    View.TEXT_DIRECTION_ANY_RTL
                else
                    View.TEXT_DIRECTION_LTR

            
            closedNowLabelTV?.isVisible = !canPlaceFastestOrder
            radioDelivery?.alpha = if (canPlaceFastestOrder) 1f else 0.37f
            radioDelivery?.isEnabled = canPlaceFastestOrder

            estimatedTimeText.text = estimatedTimeValue

            if (!canPlaceFastestOrder) {
                closedNowLabelTV?.text =
                    Html.fromHtml(
                        getString(
                            R.string.closed_chef_alert,
                            chefName,
                            openingTime
                        )
                    )
            }
        }
    }

    private fun checkIfHasMinimumOrderValue(orderTotal: String) {
        with(binding) {
            if (orderTotal.doubleValue() < minimumOrderValue.doubleValue()) {
                val minOrderValue = minimumOrderValue?.toDoubleOrNull() ?: 0.0
                val minOrderValueString = minOrderValue.toString()
                minimumOrderLabelTV.text =
                    Html.fromHtml(getString(R.string.minimum_order_value_is, minOrderValueString))
                minimumOrderLabelTV.isVisible = true

            } else {
                minimumOrderLabelTV.isVisible = false
            }
        }
    }

    private fun isMinimumOrderValueReached(
        hasMinimumOrderValue: Boolean,
        minimumOrderValue: String?
    ): Boolean {
        return hasMinimumOrderValue && minimumOrderValue != null && total.toDouble() >= (minimumOrderValue.toDoubleOrNull() ?: 0.0)
    }

    // A dialog that cannot be cancelled by back or by tapping outside, so the action button is the
    // only way to close it. The transparent window background lets the layout's own shape show.
    private fun showMinimumDialog(price: String) {
        val builder = android.app.AlertDialog.Builder(activity)
        val dialogView =
            LayoutInflater.from(activity)
                .inflate(com.renvonex.the_chefz.R.layout.dialog_minimum_order, null, false)
        builder.setView(dialogView)
        val mConfirmDialog = builder.create()
        mConfirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mConfirmDialog.setCanceledOnTouchOutside(false)
        mConfirmDialog.setCancelable(false)
        dialogView.findViewById<TextView>(R.id.minOrderMessage)!!.text = Html.fromHtml(
            getString(
                R.string.you_must_have_a_minimum_order_amount_of_to_place_your_order,
                price
            )
        )
        mConfirmDialog.show()
        // The button is looked up only after show(), once the dialog's view exists.
        mConfirmDialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener {
            mConfirmDialog.dismiss()
        }

    }

    override fun onAvailableNetwork() {


    }


    override fun onCartClick(item: DishesItem) {

    }


    // Stored for pickupOrderData. Marker calls made before this point are skipped because the
    // field is null.
    override fun onMapReady(netGoogleMap: GoogleMap) {
        googleMap = netGoogleMap
    }

    // Puts the chef name on a second line under the "your cart from" text. All three spans start
    // where the name begins, so colour, bold and the 11/9 size apply only to the line break and
    // the name.
    private fun setPageTitle(name: String){
        getContext()?.let { context ->
            val spanBuilder = SpannableStringBuilder()
                .append(resources.getString(R.string.your_cart_from))

            // Color, bold and the larger size apply to the chef name on the second line
            val sizeStart = spanBuilder.length
            val sdfColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.twilightlavender))
            val colorStart = spanBuilder.length
            val bold = StyleSpan(Typeface.BOLD)
            val boldStart = spanBuilder.length

            spanBuilder.append("\n").append(name)

            spanBuilder.setSpan(bold, boldStart, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(sdfColor, colorStart, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(RelativeSizeSpan(11f / 9f), sizeStart, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = spanBuilder
        }

    }

    // Restores in-app messages, which onCreate suppressed for the lifetime of this fragment.
    override fun onDestroy() {
        Firebase.inAppMessaging.setMessagesSuppressed(false)
        super.onDestroy()
    }

}

/**
 * Formats with two decimals using the default locale, so 1.5 becomes "1.50", and separators and
 * digits follow the device locale.
 */
fun Double.roundToTwoDecimal() = "%.2f".format(this)
