/*
 * Shows one event's bookable availabilities, lets the user pick one, shows its price split into
 * pre-VAT and VAT parts, and sends a reservation. onCreate registers the view-model observers,
 * builds the adapter, wires listeners, then reads the intent extras and fetches data; LiveData
 * results drive every later UI update. The selection lives in adapter.currentUserBooked, and the
 * chosen day lives in date; both are read when the reserve button is tapped. For camp events the
 * date row is shown and changing the date triggers a refetch; other events fetch once with date
 * left empty.
 */
package com.renvonex.the_chefz.ui.reservation.events

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.color
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.EventAvailability
import com.renvonex.the_chefz.data.remote.model.EventItem
import com.renvonex.the_chefz.databinding.ActivityReservationCampBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.listners.ItemClick
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.viewer.ImageViewerActivity
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlideWithTransition
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.value
import org.koin.android.ext.android.inject
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Deprecated("unused")
class EventActivity : BaseActivity<ActivityReservationCampBinding>(ActivityReservationCampBinding::inflate), ItemClick<EventAvailability> {
    /**
     * Assigned in onCreate before any fetch starts, because the data observer and the reserve
     * listener both read it; its currentUserBooked holds the picked availability id.
     */
    lateinit var adapter: EventAvalibilityAdapter
    /**
     * Read from the "id" extra; 0 means no event was passed, and the screen closes without
     * fetching.
     */
    var eventId: Long = 0
    internal val viewModel by inject<EventViewModel>()
    /**
     * Holds the picked day as "yyyy-MM-dd"; it is set only on the camp path, so for other events
     * fetchData and reserve receive the empty initial value.
     */
    var date = ""
    var eventIsCamp: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered first; the adapter they write to is created right after, still
        // before setDataUIAndFetchData can start a request.
        observer()
        adapter = EventAvalibilityAdapter(this, arrayListOf(), this)
        binding.datesRv.adapter = adapter
        setListeners()
        setDataUIAndFetchData()
    }

    override fun setUp() {
    }

    override fun listeners() {
    }

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {
    }

    override fun onBackPress() {
    }

    private fun setDataUIAndFetchData() {
        eventIsCamp = intent.getBooleanExtra("is_camp", false)
        eventId = intent.getLongExtra("id", 0)
        if (eventId == 0L) {
            onBackPressed()
            return
        }
        // Camps show the date row and seed date with today, so the first fetch already carries a
        // day; the two branches show or hide different note rows.
        if (eventIsCamp) {
            binding.availableTablesCamp.text = getString(R.string.available_camps)
            binding.tvDateName.show()
            binding.tvDateValue.show()
            binding.tvViewName.text = getString(R.string.camps_view)
            val cal = Calendar.getInstance()
            updateDateText(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            binding.linearNote3.hide()
            binding.linearNote4.hide()
            binding.linearNote6.hide()
            binding.linearNote7.hide()
            binding.linearNote8.show()
            binding.linearNote9.show()
            binding.linearNote10.show()
            binding.linearNote11.show()

        } else {
            binding.availableTablesCamp.text = getString(R.string.available_tables)
            binding.tvDateName.hide()
            binding.tvDateValue.hide()
            binding.tvViewName.text = getString(R.string.theater_view)
            binding.linearNote4.show()
            binding.linearNote6.hide()
            binding.linearNote7.hide()
            binding.linearNote8.hide()
            binding.linearNote9.hide()
            binding.linearNote10.hide()
            binding.linearNote11.hide()
        }
        // A single fetch for both kinds of event; for camps, later fetches come only from the date
        // picker.
        viewModel.fetchData(eventId, date)
    }


    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // On pick, date is rewritten first, so the refetch below sends the newly chosen day.
        val datePicker = DatePickerDialog(this, { _, mYear, mMonth, mDay ->
            updateDateText(mYear, mMonth, mDay)
            viewModel.fetchData(eventId, date)
        }, year, month, day)
        // The earliest selectable day is today, so past dates cannot be chosen.
        datePicker.datePicker.minDate = Date().time
        datePicker.show()
    }

    private fun updateDateText(mYear: Int, mMonth: Int, mDay: Int) {
        // Calendar months are zero-based, hence mMonth + 1; month index 2 and day 5 become
        // "-03-05" after the year. Locale.ENGLISH keeps the digits ASCII whatever the device
        // locale is.
        date = String.format(Locale.ENGLISH, "%d-%02d-%02d", mYear, mMonth + 1, mDay)

        binding.tvDateValue.text = date
    }


    private fun startLoginScreen() {
        openActivity(this, LoginActivity::class.java, true)
        finishAffinity()
    }


    private fun setListeners() {
        binding.ibBack.setOnClickListener { onBackPressed() }
        // The login check comes before the terms check, so a logged-out user is sent to login even
        // if terms are unchecked. If no slot was tapped since the last load, currentUserBooked is
        // still the "0" set by the data observer.
        binding.recive.setOnClickListener {
            if (viewModel.isUserNotLogged) {
                startLoginScreen()
                return@setOnClickListener
            }
            if (!binding.checkTerms.isChecked) {
                showTermsAndConditionErrorMsg()
                return@setOnClickListener
            }

         // The email field text is sent as typed, without any check here.
         viewModel.reserve(eventId, adapter.currentUserBooked, date, binding.email.text.toString())
        }
        // This listener only hides the error; unchecking does not show it again, so it returns
        // only on the next reserve tap.
        binding.checkTerms.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                // invisible rather than hide, presumably keeping the row's layout space so the
                // form does not shift.
                binding.tvTermsConditionValidation.invisible()
            }
        }

        //Show Terms and condition
        binding.tvTermsCondition.setOnClickListener {
            AppWebViewActivity.openUrl(this@EventActivity, Constants.termsLink)
        }

        binding.tvDateValue.setOnClickListener { showDatePicker() }
    }

    private fun showTermsAndConditionErrorMsg() {
        binding.tvTermsConditionValidation.show()
    }

    private fun observer() {
        viewModel.data.observe(this) {
            // Each new data load clears the selection and zeroes all three price lines, because
            // the availability list is about to be replaced.
            adapter.currentUserBooked = "0"
            binding.priceBeforeVat.text = "${0} ${getString(R.string.sr)}"
            binding.price.text = "${0} ${getString(R.string.sr)}"
            binding.priceVat.text = "${0} ${getString(R.string.sr)}"
            setData(it)
        }

        // errorAndCloseScreen errors close the activity when OK is tapped, while plain error
        // messages leave the screen open.
        viewModel.errorAndCloseScreen.observe(this) { err ->
            showError(err, true)
        }
        viewModel.error.observe(this) { err ->
            showError(err, false)
        }
        viewModel.mLoadData.observe(this) {
            if (it) binding.loading.show() else binding.loading.hide()
        }
        // The reservations tab is stored in prefsDao before the success dialog, whose button
        // restarts HomeActivity.
        viewModel.reserved.observe(this) {
            if (it) {
                prefsDao.selectedTabForOrderAndReservation(OrdersFragmentB.SelectedTab.RESERVATIONS_TAB)
                showSuccessDialog()
            }
        }
    }

    private fun showError(msg: String, exit: Boolean) {
        MyDialogHelper(this@EventActivity).apply {
            message = msg
            confirmText = R.string.ok
            confirmClickListener {
                if (exit)
                    finish()
            }
        }.create().show()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat")
    private fun setData(mData: EventItem) {
        // A null name or about becomes empty text rather than the string "null".
        binding.tvToolbarTitle.text = mData.name ?: ""
        binding.mTitle.text = mData.name ?: ""

        binding.tvCategories.text = mData.about ?: ""

        mData.coverPicture?.let { binding.toolbarImage.loadImageGlideWithTransition(it) }
        mData.userProfile?.profilePicture?.let { binding.ivProfilePic.loadCircleImageGlide(it, null) }
        // Tapping the theater image opens the viewer with that single image.
        mData.eventDetails?.entityPicture?.let { imgStr ->
            binding.ivTheater.apply {
                loadImageGlideWithTransition(imgStr)
                setOnClickListener {
                    ImageViewerActivity.startActivity(this@EventActivity, listOf(imgStr))
                }
            }

        }
        // A null list is passed as an empty list, so the adapter is cleared rather than left with
        // old slots.
        adapter.setData(mData.availabilities ?: arrayListOf())
        // The working-hours text changes only when a formatted date is present; otherwise it keeps
        // its previous value.
        mData.eventDetails?.dateFormatted?.let {
            binding.workingHours.text = it
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; its only exit opens HomeActivity,
     * and finishAffinity drops this task's activities.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.reserve_success_dialog, null, false))
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // Looked up after show(), because AlertDialog installs its content view on show; before
        // that findViewById returns null and the !! would throw.
        dialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener {
            openActivity(this@EventActivity, HomeActivity::class.java, true)
            finishAffinity()
        }
    }

    /**
     * Same non-cancelable setup as the success dialog, but its button only dismisses it, leaving
     * the current selection unchanged.
     */
    private fun showBookedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.booked_dialog, null, false))
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        dialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * The text view is found on the inflated view itself, so it can be filled before show(). Each
     * value segment is bold black between plain localized phrases; only the event title comes from
     * the screen.
     */
    private fun showSuccessDialogAfterPayment() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_event_reserved, null, false)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val tvReservation = view.findViewById<TextView>(R.id.tvReservation)!!
        val text = SpannableStringBuilder()
                .append(getString(R.string.booked_in))
                .color(Color.BLACK) { bold { append(" " + binding.mTitle.text + " ") } }
                .append(getString(R.string.with_number))
                .color(Color.BLACK) { bold { append("12346") } }
                .append(getString(R.string.on_date))
                .color(Color.BLACK) { bold { append("9 jun 2020") } }
                .append(getString(R.string.at))
                .color(Color.BLACK) { bold { append("12:30") } }
                .append(getString(R.string._for))
                .color(Color.BLACK) { bold { append("5 guests") } }
                .append("\n \n")
                .append(getString(R.string.below_location))
        tvReservation.text = text
        dialog.show()
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    private fun formatDate(startDate: String): String {
        // Parses a "yyyy-MM-dd hh:mm:ss" string and reformats it as a short weekday, day, month
        // and 12-hour time. A string that does not match makes parse throw ParseException, which
        // the annotation declares; the Date() fallback applies only to a null result.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
        val dateFormat2: DateFormat = SimpleDateFormat("EEE,dd MMM hh:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(startDate) ?: Date()
        return dateFormat2.format(date)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(t: EventAvailability?, position: Int) {
        t?.let {
            // A booked slot only shows the booked dialog; the previous selection and prices stay
            // as they were.
            if (it.booked == true) {
                showBookedDialog()
                return
            }
            adapter.currentUserBooked = it.id
            // The price includes 15% VAT
            val mainPrice = it.price?.doubleValue()
            binding.priceBeforeVat.text = "%.2f".format(mainPrice?.div(1.15).value()) + " ${getString(R.string.sr)}"
            binding.price.text = "%.2f".format(mainPrice) + " ${getString(R.string.sr)}"
            binding.priceVat.text = "%.2f".format(mainPrice?.div(1.15).value() * 0.15) + " ${getString(R.string.sr)}"
            // A full refresh lets the adapter redraw using the new currentUserBooked.
            adapter.notifyDataSetChanged()
        }
    }
}
