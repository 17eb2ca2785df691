/*
 * Drives a restaurant table booking: the user picks a date, sets regular, VIP and kid guest
 * counts, chooses an availability slot, then reserves or joins a waiting list. Count and date
 * changes post to the view model's mLoadData, whose observer reloads restaurant info for the
 * current guest total, and the returned slots refill a horizontal slot list. The regular count
 * lives in viewModel.count, but the VIP and kid counts live only in their TextViews, and
 * totalCount holds the sum of all three. View-model results arrive as LiveData with codes 10, 20
 * and 40, which toggle loaders, open dialogs or show error messages.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.data.remote.model.Slot
import com.renvonex.the_chefz.databinding.ActivitySaltReservationBinding
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.chefprofile.chefOpening.ChefOpeningBottomSheet
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlideWithTransition
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Acts as its own date-picker listener and as the slot adapter's click callback.
 */
class SaltReservationActivity :
    BaseActivity<ActivitySaltReservationBinding>(ActivitySaltReservationBinding::inflate),
    DatePickerDialog.OnDateSetListener, OnSlotClicked {
    /**
     * Assigned only when a chef availability result succeeds, and replaced on each later success.
     */
    private lateinit var fragment: ChefOpeningBottomSheet
    /**
     * Stays null until the first slot list arrives; later lists reuse this adapter through
     * insertAll instead of building a new one.
     */
    private var mAdapter: AvalibilityAdapter? = null

    /**
     * Sum of the regular, VIP and kid counts. Plus buttons stop at 20 and minus buttons stop at
     * guestNumberStarts.
     */
    private var totalCount: Int = 0
    internal val viewModel: ReservationViewModel by inject()
    private val networkConnection: ConnectivityLiveData by inject()
    /**
     * Lowest total the minus buttons allow; overwritten in onCreate from the launching intent.
     */
    private var guestNumberStarts = 1


    companion object {
        const val EXTRA_RES_ID = "resId"
        const val FROM_RESERV_SULT = "from_reservationSult"
        /**
         * The "guestNumberStarts" key written here must match the key read back in onCreate.
         */
        fun startActivity(activity: Activity, resId: Long, guestNumberStarts: Int) {
            activity.startActivity(
                Intent().apply {
                    putExtra(EXTRA_RES_ID, resId)
                    putExtra("guestNumberStarts", guestNumberStarts)

                    setClass(activity, SaltReservationActivity::class.java)
                }
            )
        }
    }

    private val googleAnalyticsManager: GoogleAnalyticsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.ONE_RESERVATIN_DETAILS)

        // Observers are registered before viewModel.init reads the intent and before any button
        // can post a change.
        observe()
        setListeners()
        viewModel.init(intent)
        guestNumberStarts = intent.getIntExtra("guestNumberStarts", 1)

    }

    /**
     * Left empty; click handlers are wired in setListeners, which onCreate calls.
     */
    override fun listeners() {

    }

    private fun setListeners() {
        binding.apply {
            workingHours.setOnClickListener {
                viewModel.getChefAvailable()

            }
            ibBack.setOnClickListener {
                onBackPressed()
            }
            // Only the view model's count changes here; the count observer then updates the label,
            // totalCount and the price.
            plusRegural.setOnClickListener {
                if (totalCount < 20) {
                    viewModel.count.postValue((viewModel.count.value ?: 0) + 1)
                    viewModel.mLoadData.postValue(true)
                }
            }
            minusRegural.setOnClickListener {
                // A decrease needs the total above the starting minimum and this count above zero,
                // e.g. with guestNumberStarts 2 and a total of 2, nothing changes.
                if (totalCount > guestNumberStarts) {
                    if ((viewModel.count.value ?: 0) > 0) {
                        viewModel.count.postValue((viewModel.count.value ?: 0) - 1)
                        viewModel.mLoadData.postValue(true)
                    }
                }
            }

            // The VIP count is kept only in its TextView, so totalCount is bumped here directly
            // rather than through an observer.
            plusVIP.setOnClickListener {
                if (totalCount < 20) {
                    totalCount++
                    countVIP.text = (countVIP.text.toString().intValue() + 1).toString()
                    calcPrice()
                    viewModel.mLoadData.postValue(true)
                }
            }
            minusVIP.setOnClickListener {
                if (totalCount > guestNumberStarts) {
                    if (countVIP.text.toString().intValue() > 0) {
                        totalCount--
                        countVIP.text = (countVIP.text.toString().intValue() - 1).toString()
                        calcPrice()
                        viewModel.mLoadData.postValue(true)
                    }
                }
            }

            // Same pattern as the VIP buttons: the kid count lives only in its TextView.
            plusKids.setOnClickListener {
                if (totalCount < 20) {
                    totalCount++
                    countKids.text = (countKids.text.toString().intValue() + 1).toString()
                    calcPrice()
                    viewModel.mLoadData.postValue(true)
                }
            }
            minusKids.setOnClickListener {
                if (totalCount > guestNumberStarts) {
                    if (countKids.text.toString().intValue() > 0) {
                        totalCount--
                        countKids.text = (countKids.text.toString().intValue() - 1).toString()
                        calcPrice()
                        viewModel.mLoadData.postValue(true)
                    }
                }
            }
            date.setOnClickListener {
                // The picker opens on the already chosen date, or on today if none is set.
                val calendar = Calendar.getInstance()
                viewModel.selectedDate.value?.let {
                    calendar.time = it
                }
                val dialog = DatePickerDialog(
                    this@SaltReservationActivity,
                    this@SaltReservationActivity,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Sets the earliest pickable day to today, so past dates cannot be chosen.
                dialog.datePicker.minDate = System.currentTimeMillis() - 1000
                dialog.show()

            }

            recive.setOnClickListener {

                // A logged-out user is sent to login, and finishAffinity closes this screen and
                // the other activities below it in the task.
                if (!prefsDao.loginStatus) {
                    startLoginActivity()
                } else {
                    // The spinner is shown at once; the mReserveData observer hides it on success
                    // or error.
                    reserveLoading.show()
                    // This screen has no payment choice (-1 is none) and no promo codes.
                    viewModel.reserve(
                        ReservationType.NORMAL,
                        email.text?.toString()?.replace(" ", "") ?: "",
                        notes.text?.toString() ?: "", -1, arrayListOf()
                    )
                }
            }
            btnWaiting.setOnClickListener {
                if (!prefsDao.loginStatus)
                    startLoginActivity()
                else
                    viewModel.addToWaitingList(email.text?.toString()?.replace(" " , ""))
            }
            // An empty click listener makes the loading overlay consume taps, so the controls
            // beneath it do not react while it is visible.
            loading.setOnClickListener { }

        }

    }

    fun startLoading() {
        binding.loading.show()
    }

    fun stopLoading() {
        binding.loading.hide()
    }

    /**
     * Shown when the user taps a slot marked as booked; the slot is not selected.
     */
    private fun showBookedDialog() {
        val builder = AlertDialog.Builder(this)

        val view = LayoutInflater.from(this).inflate(
            R.layout.booked_dialog, null, false
        )
        builder.setView(view)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        // The button is looked up after show(), once the dialog's content view has been installed.
        dialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showWaitingDialog() {
        val builder = AlertDialog.Builder(this)

        val view = LayoutInflater.from(this).inflate(
            R.layout.waiting_dialog, null, false
        )
        builder.setView(view)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        dialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)

        val view = LayoutInflater.from(this).inflate(
            R.layout.reserve_success_dialog, null, false
        )
        builder.setView(view)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        // A hidden price frame means calcPrice found a total of zero, so the title is replaced
        // with the success text followed by the restaurant name.
        if (binding.framePrice.visibility != View.VISIBLE) {
            val msg = String.format(
                "%s %s",
                getString(R.string.success_message_resturant),
                binding.mTitle.text.toString()
            )
            dialog.findViewById<TextView>(R.id.tvTitle)!!.text = msg

        }

        dialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener {
            // Opens the home screen and clears this task's back stack, so Back cannot return to
            // the finished booking.
            openActivity(this, HomeActivity::class.java, true)
            finishAffinity()
        }
    }

    private fun startLoginActivity() {
        openActivity(this, LoginActivity::class.java, true)
        finishAffinity()
    }

    // Response codes: 10 = loading, 20 = success, 40 = error
    private fun observe() {
        // The restaurant info and reservation observers below read views directly through the
        // binding.
        binding.apply {
            viewModel.count.observe(
                this@SaltReservationActivity
            ) {
                countRegural.text = it.toString()
                // Rebuilds the total from all three counts, e.g. regular 3, kids 1 and VIP 0 give
                // 4.
                totalCount = it + countKids.text.toString()
                    .intValue() + countVIP.text.toString()
                    .intValue()
                calcPrice()
            }
            // The posted value is ignored; each post refetches restaurant info and slots for the
            // current totalCount.
            viewModel.mLoadData.observe(this@SaltReservationActivity) {
                viewModel.loadRestaurantInfo(totalCount)
            }
            viewModel.selectedDate.observe(this@SaltReservationActivity) {
                date.text = viewModel.getDateText()
            }
            viewModel.mRestInfo.observe(this@SaltReservationActivity) {

                when (it.code) {
                    10 -> {
                        startLoading()
                    }
                    20 -> {
                        stopLoading()
                        // The item is cast unchecked to a restaurant with availability data.
                        setRestInfo(it.item as RestaurantItem<Availability>?)
                    }
                    40 -> {

                        // An empty server message is replaced by a no-connection text when
                        // offline, otherwise by a server-error text.
                        if (it.message.isEmpty()) {
                            it.message =
                                if (!networkConnection.isInternetAvailable(this@SaltReservationActivity))
                                    getString(R.string.no_internet_connection_found_check_your_connection_or_try_again)
                                else
                                    getString(R.string.Internal_Server_Error)

                        }
                        stopLoading()
                        handleResponse(it.message)

                    }
                }
            }
            viewModel.mReserveData.observe(this@SaltReservationActivity) {
                when (it.code) {
                    10 -> {
                        reserveLoading.show()
                        recive.isEnabled = false
                    }
                    20 -> {
                        // Records the reservations tab as the one to open on the orders screen
                        // after success.
                        prefsDao.selectedTabForOrderAndReservation (OrdersFragmentB.SelectedTab.RESERVATIONS_TAB)
                        recive.isEnabled = true
                        showSuccessDialog()
                        reserveLoading.hide()
                    }
                    40 -> {
                        recive.isEnabled = true
                        handleResponse(it.message)
                        reserveLoading.hide()
                    }
                }
            }
        }
        // The waiting button and its spinner swap visibility, so only one of them shows at a time.
        viewModel.mWaitingData.observe(this) {
            when (it.code) {
                10 -> {
                    binding.btnWaiting.hide()
                    binding.waitingLoading.show()
                }
                20 -> {
                    binding.waitingLoading.hide()
                    binding.btnWaiting.show()
                    showWaitingDialog()

                }
                40 -> {
                    binding.waitingLoading.hide()
                    binding.btnWaiting.show()
                    handleResponse(it.message)
                }
            }
        }
        viewModel.chefAvailableLiveData.observe(this) {
            // A successful result opens the chef opening-hours sheet. Otherwise code 10 means
            // loading, and any other code stops loading and shows the item's status message if one
            // exists.
            when (it.success) {
                true -> {
                    stopLoading()
                    fragment =
                        ChefOpeningBottomSheet.newInstance(it.item as ChefAvailabilitiyResponse)
                    fragment.show(supportFragmentManager, "test")
                }
                else -> {
                    when (it.code) {
                        10 -> {
                            startLoading()

                        }
                        else -> {
                            stopLoading()
                            (it.item as ChefAvailabilitiyResponse?)?.let { itItem ->
                                itItem.status_message?.let { itMsg ->
                                    handleResponse(itMsg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows msg in a single OK dialog.
     */
    protected fun handleResponse(msg: String) {
        val dialogBuilder = MyDialogHelper(this)
        dialogBuilder.message = msg
        dialogBuilder.confirmText = R.string.ok
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Header fields are filled only while the title is still empty, so later reloads refresh only
     * the slot list.
     */
    private fun setRestInfo(item: RestaurantItem<Availability>?) {
        item?.let {
            binding.apply {
                if (mTitle.text.isNullOrEmpty()) {
                    mTitle.text = it.name
                    tvCategories.text = it.about
                    ivProfilePic.loadCircleImageGlide(
                            it.restaurantProfile?.profilePicture ?: "", null
                    )
                    toolbarImage.loadImageGlideWithTransition(it.coverPicture)
                }

                setRecyclerView(it)
            }
        }
    }

    /**
     * A null slot list leaves the current list unchanged. A non-null list clears the adapter's
     * selection and replaces its contents.
     */
    fun setRecyclerView(item: RestaurantItem<Availability>) {
        val slots = item.availabilities?.slots
        if (slots != null) {
            if (mAdapter != null) {
                mAdapter?.mSelectedId = -1
                mAdapter?.insertAll(slots)
                return
            }

            binding.datesRv.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            mAdapter = AvalibilityAdapter(this@SaltReservationActivity, slots, this)
            binding.datesRv.adapter = mAdapter
        }
    }

    /**
     * The new date is stored and the selected slot is cleared, since slots belong to a date, then
     * a reload is triggered. The calendar keeps the current time of day.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        viewModel.selectedDate.postValue(calendar.time)
        viewModel.mSelectedSlot = null
        viewModel.mLoadData.postValue(true)
    }

    /**
     * Taps are ignored until the adapter exists. A booked slot only shows a dialog; a free slot
     * becomes the selection and the price is recomputed.
     */
    override fun onSLotClicked(slot: Slot) {

        if (mAdapter != null) {
            if (slot.booked) {
                showBookedDialog()
            } else {
                mAdapter!!.mSelectedId = slot.id
                viewModel.mSelectedSlot = slot
                calcPrice()
                // Redraws every row so the previous highlight is cleared and the new one appears.
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Multiplies each count by the matching price of the selected slot. The result is treated as
     * VAT-inclusive at 15%, e.g. 115 splits into 100 before VAT and 15 VAT, before the helper
     * rounding.
     */
    private fun calcPrice() {
        binding.apply {
            var price = 0.0
            viewModel.mSelectedSlot?.let { slot ->
                price +=
                    countRegural.text.toString().intValue() * slot.price.doubleValue() + countVIP
                        .text.toString().intValue() * slot.priceVIP.doubleValue() + countKids.text
                        .toString().intValue() * slot.priceKids.doubleValue()
            }
            // Zero comes from no slot being selected, all counts being zero or zero prices, and it
            // hides all three price rows.
            if (price == 0.0) {
                framePriceBeforeVat.hide()
                framePrice.hide()
                framePriceVat.hide()
            } else {
                priceBeforeVat.text = "${(price / 1.15).roundValue()} ${getString(R.string.sr)}"
                // The total is shown as computed, while the two derived parts go through
                // roundValue.
                this.price.text = "$price ${getString(R.string.sr)}"
                priceVat.text = "${(price / 1.15 * 0.15).roundValue()} ${getString(R.string.sr)}"
                framePriceBeforeVat.show()
                framePrice.show()
                framePriceVat.show()
            }
        }
    }

    override fun setUp() {

    }

    /**
     * Left empty; the back button calls onBackPressed directly.
     */
    override fun onBackPress() {

    }

    /**
     * The network callbacks do nothing here; connectivity is checked only when a restaurant-info
     * error arrives with an empty message.
     */
    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }
}
