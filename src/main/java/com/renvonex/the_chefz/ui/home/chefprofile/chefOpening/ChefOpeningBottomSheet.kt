/*
 * Shows a chef's opening hours in a bottom sheet, built from a ChefAvailabilitiyResponse passed
 * through newInstance. In onViewCreated the availabilities list is read and a Sunday-to-Saturday
 * day strip is built with today preselected. addTabs then turns the schedule periods into tabs and
 * reorders data so that each tab's position equals its list index. currentTab picks the period and
 * the selected day's name picks that period's slots; checkDay and onAdapterClick both feed those
 * slots into ChefAvailabilityTimeAdapter. Selecting a tab resets the strip to today before
 * rebinding.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.chefOpening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.databinding.ChefAvailabilityBinding
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.model.availability.AvailabilitiesItem
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.model.availability.ThuItem
import com.renvonex.the_chefz.utils.TabLayoutBoldTabOnSelectedListener
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as its own day-click listener: the strip adapter reports taps back through onAdapterClick.
 */
class ChefOpeningBottomSheet : BottomSheetDialogFragment(), OnAdapterClickListener<TextView> {
    var binding: ChefAvailabilityBinding? = null
    private var tabIndex = 0
    /**
     * Index into data of the period whose hours are shown. It is set from the selected tab
     * position and is 0 until the tab listener fires.
     */
    var currentTab = 0
    /**
     * Holds seven entries in Sunday-first order, so that the index from getCurrentDayOfWeek points
     * at today. Only one entry is kept selected at a time.
     */
    val weekDaysList: ArrayList<SelectableDayModel> = arrayListOf()
    private lateinit var widget: ChefWeekDaysAdapter
    /**
     * Set in onViewCreated, then replaced by addTabs with a list in tab order. Null or empty input
     * becomes a one-element list holding null, which shows the not-available text.
     */
    var data: ArrayList<AvailabilitiesItem?>? = null

    companion object {
        /**
         * The response is stored under the "data" key, and getChefAvailabilityResponse reads it
         * back with non-null assertions. A sheet made with the bare constructor would therefore
         * throw in onViewCreated.
         */
        fun newInstance(data: ChefAvailabilitiyResponse): ChefOpeningBottomSheet {
            val openingBottomSheet = ChefOpeningBottomSheet()
            val f = Bundle()
            f.putParcelable("data", data)
            openingBottomSheet.arguments = f
            return openingBottomSheet
        }
    }

    protected val prefsDao: PrefsDao by inject()

    /**
     * @return to check the app is Arabic or not
     */
    fun isAppArabic() = context?.isLocaleArabic()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ChefAvailabilityBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read first, because addTabs and checkDay both index into it.
        data = getChefAvailabilityResponse().data?.availabilities

        binding?.tabLayout?.addOnTabSelectedListener(TabLayoutBoldTabOnSelectedListener(requireContext()))

        // Handle when user Swipe down the bottom-sheet to Dismiss
        val layoutParams = binding?.root?.layoutParams as? CoordinatorLayout.LayoutParams
        // Uses let rather than ?.let: a null behavior simply fails the is check below.
        layoutParams?.behavior.let {
            if (it is BottomSheetBehavior<*>) {
                it.isHideable = true
                it.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // isHideable lets a swipe reach STATE_HIDDEN, and dismissing there
                            // removes the fragment instead of leaving an invisible dialog.
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
        weekDaysList.add(SelectableDayModel(getString(R.string.day_sun), false))
        weekDaysList.add(SelectableDayModel(getString(R.string.day_mon), false))
        weekDaysList.add(SelectableDayModel(getString(R.string.day_tue), false))
        weekDaysList.add(SelectableDayModel(getString(R.string.day_wed), false))
        weekDaysList.add(SelectableDayModel(getString(R.string.day_thu), false))
        weekDaysList.add(SelectableDayModel(getString(R.string.day_fri), false))
        weekDaysList.add(SelectableDayModel(getString(R.string.day_sat), false))
        // Example: on a Wednesday DAY_OF_WEEK is 4, giving index 3, which is the day_wed entry.
        weekDaysList[getCurrentDayOfWeek()].isSelected = true


        widget = ChefWeekDaysAdapter(weekDaysList)



        binding?.apply {
            weekDaysRC.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (Locale.getDefault().language == "ar")
                weekDaysRC.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            weekDaysRC.adapter = widget
            widget.onAdapterClickListener = this@ChefOpeningBottomSheet
            weekDaysRC.adapter = widget
            widget.onAdapterClickListener = this@ChefOpeningBottomSheet

            // addTabs runs before the tab listener below is attached, so a selectTab call inside
            // it does not trigger the reset. checkDay then binds the selected day's hours for
            // data[0], the period of the selected tab.
            addTabs()
            checkDay()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the first period.
                    currentTab = tab?.position ?: 0
                    weekDaysList.forEach { day ->
                        day.isSelected = false
                    }
                    // Switching period always returns the strip to today rather than keeping the
                    // tapped day.
                    weekDaysList[getCurrentDayOfWeek()].isSelected = true
                    widget.notifyDataSetChanged()
                    checkDay()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Maps a localized day label back to that day's slots in the current period, comparing against
     * the same string resources the strip was built from. Any label that matches none of the first
     * six falls through to Friday. Returns null when data, the period or that day's list is null.
     */
    private fun getDayItems(dayName: String): ArrayList<ThuItem?>? {
        return if (dayName == getString(R.string.day_sat)) {
            data?.get(this.currentTab)?.sat
        } else if (dayName == getString(R.string.day_sun)) {
            data?.get(this.currentTab)?.sun
        } else if (dayName == getString(R.string.day_mon)) {
            data?.get(this.currentTab)?.mon
        } else if (dayName == getString(R.string.day_tue)) {
            data?.get(this.currentTab)?.tue
        } else if (dayName == getString(R.string.day_wed)) {
            data?.get(this.currentTab)?.wed
        } else if (dayName == getString(R.string.day_thu)) {
            data?.get(this.currentTab)?.thu
        } else {
            data?.get(this.currentTab)?.fri
        }
    }

    /**
     * The tapped TextView's text serves as the day name, so the lookup only works while the
     * adapter shows the unmodified day strings.
     */
    override fun onAdapterClick(t: TextView, position: Int, view: View) {
        var value = t.text.toString()
        widget.list.forEach { day ->
            day.isSelected = false
        }

        // Only the tapped position stays selected, which keeps getSelectedDay in checkDay
        // consistent with what is shown.
        widget.list[position].isSelected = true
        widget.notifyDataSetChanged()

        binding?.apply {
            // Only a null list shows the not-available text; an empty list shows an empty hours
            // list instead.
            showHideNoScheduleToShow(
                getDayItems(value) == null
            )
            workingHoursList.adapter = ChefAvailabilityTimeAdapter(
                getDayItems(value)?.map { item ->
                    Pair(
                        item?.from.toString(),
                        item?.to.toString()
                    )
                } ?: emptyList())
        }
    }

    private fun getChefAvailabilityResponse() =
        arguments!!.getParcelable<ChefAvailabilitiyResponse>("data")!!

    private fun checkDay() {
        // Falls back to Sunday's label when the adapter reports no selected day.
        var dayToBind = widget.getSelectedDay()?.dayName ?: getString(R.string.day_sun)

        binding?.apply {
            showHideNoScheduleToShow(
                getDayItems(dayToBind) == null
            )
            workingHoursList.adapter = ChefAvailabilityTimeAdapter(
                getDayItems(dayToBind)?.map { item ->
                    Pair(
                        item?.from.toString(),
                        item?.to.toString()
                    )
                } ?: emptyList())
        }
    }

    /**
     * The text and the hours list are always toggled in opposite directions, so exactly one of
     * them is visible.
     */
    private fun showHideNoScheduleToShow(show: Boolean) = binding?.apply {
        workingHoursNotAvailableText.visibility = if (show) View.VISIBLE else View.GONE
        workingHoursList.visibility = if (show) View.GONE else View.VISIBLE
    }


    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 gives 0 to 6, matching the
     * order of weekDaysList.
     */
    private fun getCurrentDayOfWeek(): Int {
        return (Calendar.getInstance()
            .get(Calendar.DAY_OF_WEEK) - 1)
    }

    private fun addTabs() = binding?.apply {
        var currentPeriod: AvailabilitiesItem? = null
        // A single period gets one tab, and data is left unchanged at index 0.
        if (data?.size == 1) tabLayout.addTab(tabLayout.newTab().setText(R.string.this_week))
        else {
            var tab = tabLayout.newTab().setText(R.string.this_week)
            tabLayout.addTab(tab)
            // Holds the item shown by each tab, in tab order.
            val tabData = arrayListOf(data?.firstOrNull { it?.scheduleName.isNullOrEmpty() } ?: data?.firstOrNull())
            data?.forEach { item ->
                if (!item?.scheduleName.isNullOrEmpty() && !isScheduleInPast(item?.periodTo)) {
                    val tab = tabLayout.newTab().setText(item?.scheduleName.toString())
                    // A period that contains today goes to position 0 in both the tab strip and
                    // tabData and is selected, so tab position n keeps matching tabData[n].
                    if (checkCurrentlyInRange(item?.periodFrom, item?.periodTo)) {
                        currentPeriod = item
                        tabLayout.addTab(tab, 0)
                        tabData.add(0, item)
                        tabLayout.selectTab(tab)
                    } else {
                        tabLayout.addTab(tab)
                        tabData.add(item)
                    }
                }
            }
            // data now follows tab order, which getDayItems relies on through currentTab.
            data = tabData

            currentPeriod?.let {
                data?.remove(it)
                data?.add(0, it)
            }
        }
    }

    private fun isScheduleInPast(periodTo: String?): Boolean {
        return try {
            // Today is truncated to midnight, so a period ending today compares equal and is not
            // past, while one ending yesterday is. A null or unparsable periodTo is caught and
            // counts as not past, so its tab is kept.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = dateFormat.parse(periodTo!!)
            val todayCalendar = Calendar.getInstance()
            todayCalendar[Calendar.HOUR_OF_DAY] = 0
            todayCalendar[Calendar.MINUTE] = 0
            todayCalendar[Calendar.SECOND] = 0
            todayCalendar[Calendar.MILLISECOND] = 0
            val today = todayCalendar.time
            date.compareTo(today) < 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The range is inclusive at both ends: with today at midnight, a period running from today to
     * today matches. Any null or unparsable date yields false, and that period becomes an ordinary
     * tab.
     */
    private fun checkCurrentlyInRange(periodFrom: String?, periodTo: String?): Boolean {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val fromDate = dateFormat.parse(periodFrom!!)
            val todayCalendar = Calendar.getInstance()
            todayCalendar[Calendar.HOUR_OF_DAY] = 0
            todayCalendar[Calendar.MINUTE] = 0
            todayCalendar[Calendar.SECOND] = 0
            todayCalendar[Calendar.MILLISECOND] = 0
            val today = todayCalendar.time
            val toDate = dateFormat.parse(periodTo!!)
            (fromDate..toDate).contains(today)
        } catch (e: Exception) {
            false
        }
    }
}
