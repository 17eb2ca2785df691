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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CartFragment : BaseFragment<FragmentCartBinding>(FragmentCartBinding::inflate), CartRecyclerAdapter.OnCartItemClick
    , OnMapReadyCallback {

    private lateinit var data: MyCartResponse
    val viewModel: CartViewModel by inject()
    val homeViewModel: HomeViewModel by sharedViewModel()
    private val viewModelCheckout: CheckoutViewModel by inject()
    // Stays null until an estimate is stored; while null, the picker uses the cart's preparation
    // time.
    private var time: EstimateResponse? = null
    private var total: Float = 0F
    lateinit var cartRecyclerAdapter: CartRecyclerAdapter
    private var isFastestTimeOrder = false
    private var isScheduledTime = false
    private var isNextButton = false
    private var showDriverCall = false

    private var minimumOrderValue: String? = null
    private lateinit var scheduledDate: String
    private lateinit var scheduledTime: String
    private var scheduledTimeStr: String = ""

    private var calendar: Calendar = Calendar.getInstance()

    var deliveryMethod = "1"
    private var googleMap: GoogleMap? = null
    private var estimatedTimeValue: Spanned = SpannedString("")

    private fun openDateTimePicker(fastestTimeWithBuffer: String?) {
        showPickers(fastestTimeWithBuffer)
    }

    private fun showPickers(fastestTimeWithBuffer: String?) {
        // Ensure calendar never returns past time
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.timeInMillis = System.currentTimeMillis()
        }

        val pickerFragment = MyDateTimePickerFragment()
        // Prefer the estimate's preparation time once an estimate exists, otherwise the cart's
        val prepText = if (time != null) time?.data?.cookingTimeFormatted
        else data.data?.cookingTimeFormatted

        pickerFragment.setPreparationTime(prepText)
        pickerFragment.setPickup(homeViewModel.locationTimeData.isPickup)

        val bundle = Bundle()

        // A parsed fastest time takes precedence; otherwise the picker opens at the clamped
        // calendar time.
        val selectedTimeMillis = fastestTimeWithBuffer?.getTimeStampFromDate()
            ?: calendar.timeInMillis

        bundle.putLong("time", selectedTimeMillis)
        // Without an explicit fastest time, the cart's own fastest time is passed as the nearest
        // allowed time.
        bundle.putString("nearest_time", fastestTimeWithBuffer ?: data.data?.fastestTimeWithBuffer)

        pickerFragment.arguments = bundle

        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Only one picker may be on screen; if a dialog with this tag already exists, return
        // before the transaction is used.
        if (childFragmentManager.findFragmentByTag("deliveryTimeDialog") != null) return
        fragmentTransaction.addToBackStack(null)

        pickerFragment.setResult { selectedCal ->
            // Check if selected schedule is before current date -> show alert
            if (selectedCal.time.before(Calendar.getInstance().time)) {
                MyDialogHelper(context ?: return@setResult).apply {
                    setMessage(getString(R.string.schduled_time))
                    setConfirmText(R.string.ok_)
                    create().show()
                }
                return@setResult
            }

            if (fastestTimeWithBuffer != null) {
                val userSelectedDate = selectedCal.time
                // If the fastest time cannot be parsed, the minimum falls back to now.
                val minimumAllowedDate = fastestTimeWithBuffer.convertToCustomFormat()
                    ?: Calendar.getInstance().time

                // If selected schedule is before minimum allowed → show alert
                if (userSelectedDate.before(minimumAllowedDate)) {
                    MyDialogHelper(context ?: return@setResult).apply {
                        setMessage(getString(R.string.schduled_time))
                        setConfirmText(R.string.ok_)
                        create().show()
                    }
                    return@setResult
                }
            }

            applyScheduled(selectedCal)
        }


        val enableSchedule =
            data.data?.chef?.availabilityAlert?.enableSchedule ?: false

        // The picker is shown only when the chef enables scheduling; otherwise nothing opens and
        // the result callback never runs.
        if (enableSchedule) {
            pickerFragment.show(fragmentTransaction, "deliveryTimeDialog")
        }
    }

    private fun applyScheduled(cal: Calendar) {
        // The calendar must be assigned first, because the date and time formatters below read it.
        calendar = cal
        scheduledDate = setScheduledDate()
        // The chosen date and time are written into the cart data, so later steps read the
        // scheduled values.
        data.data?.deliveryDate = scheduledDate
        scheduledTime = setScheduledTime()
        data.data?.deliveryTime = scheduledTime
        setScheduledDateTime()

        with(binding.includeTimeCard) {
            timeSelected.text = scheduledTimeStr
            timeCard.visibility = View.GONE
            pickerCard.visibility = View.VISIBLE
        }

        binding.nestedScrollParent.fullScroll(View.FOCUS_DOWN)
        userSelectSchedule()
    }

    private fun setScheduledDate(): String =
        DateFormat.YYYY_MM_DD_DASH.simpleDateFormat.format(calendar.time)

    private fun setScheduledTime(): String =
        DateFormat.HH_MM_COLON.simpleDateFormat.format(calendar.time)

    private fun setScheduledDateTime() {
        // The display string uses a 12-hour clock with an AM/PM marker, and day names follow the
        // app language.
        val locale = if (isAppArabic()) Locale("ar", "AR") else Locale.ENGLISH
        scheduledTimeStr =
            SimpleDateFormat("EEE, dd-MM-yyyy hh:mm a", locale)
                .format(calendar.time).toString()
    }

    // Returns true when no address is saved or when the note to the driver is empty.
    private fun validateNoteToDriver(): Boolean {

            with(binding.includeTimeCard) {
                if (prefsDao.addressDetails == null) {

                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.please_add_address))
                            setConfirmText(R.string.ok_)
                            create().show()
                        }
                    }
                    // Both radios are cleared, so no delivery method stays selected until an
                    // address exists.
                    radioDelivery.isChecked = false
                    radioPickup.isChecked = false
                    return prefsDao.addressDetails == null

                } else {
                    if (!binding.layoutInputPlace.isValid(getString(R.string.required))) {
                        radioDelivery.isChecked = false
                        radioPickup.isChecked = false
                    }
                    return binding.notePlaceToDriver?.text.isNullOrEmpty()
                }
            }

    }

    private fun estimateTime() {
        // The estimate needs the address coordinates as its destination, so a missing address or
        // missing geo point both stop here.
        if (prefsDao.addressDetails == null || prefsDao.addressDetails!!.geo == null) {
            handleResponse(getString(R.string.please_add_address), false)
            binding?.includeTimeCard?.run {
                radioDelivery.isChecked = false
                radioPickup.isChecked = false
            }
        } else {
            fetchEstimate()
        }
    }

    private fun fetchEstimate() {

        val destination = Destination(
            prefsDao.addressDetails?.geo?.latitude, prefsDao.addressDetails?.geo?.longitude
        )
        // The chef's coordinates are the route source and the saved address is the destination.
        val source =
            Source(data.data?.chef?.latitude?.toDouble(), data.data?.chef?.longitude?.toDouble())
        val addressId = prefsDao.addressDetails?.id.toString()

        // The current delivery method is sent with the estimate request.
        val estimateRequest = PreEstimateRequest(destination, source, addressId, deliveryMethod)

        viewModelCheckout.getEstimateTime(data.data?.cartId.toString(), estimateRequest)
    }

}
