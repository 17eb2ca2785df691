package com.renvonex.the_chefz.ui.home.location_module.select_arrival_time

import android.graphics.Typeface
import android.os.Bundle
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentSelectDeliveryTypeTimeBinding
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.my_date_picker.MyDateTimePickerFragment
import com.renvonex.the_chefz.utils.extentions.DateFormat
import java.util.Calendar

/**
 * Lets the user choose when the order should arrive: now, or a picked date and time. The choice
 * goes back through selectArrivalTimeNow / selectArrivalTimeLater (the later time as ISO text,
 * DateFormat.DATE_FORMAT_ISO) and the screen then leaves the back stack. The "data" argument is
 * the ArrivalTime currently in effect; it is shown as the selected option.
 */
class SelectDeliveryTypeTimeFragment : BaseFragment<FragmentSelectDeliveryTypeTimeBinding>(
    FragmentSelectDeliveryTypeTimeBinding::inflate
) {
    var selectArrivalTimeNow: (() -> Unit)? = null
    var selectArrivalTimeLater: ((String) -> Unit)? = null

    override fun onAvailableNetwork() {}

    override fun setUp() {
        val current = arguments?.getSerializable("data") as? ArrivalTime ?: ArrivalTime.NOW
        binding.tvNow.setTypeface(null, if (current == ArrivalTime.NOW) Typeface.BOLD else Typeface.NORMAL)
        binding.tvLater.setTypeface(null, if (current == ArrivalTime.LATER) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun listeners() {
        binding.tvNow.setOnClickListener {
            selectArrivalTimeNow?.invoke()
            parentFragmentManager.popBackStack()
        }
        binding.tvLater.setOnClickListener { openDateTimePicker() }
    }

    private fun openDateTimePicker() {
        // Only one picker may be on screen at a time.
        if (childFragmentManager.findFragmentByTag(PICKER_TAG) != null) return
        val picker = MyDateTimePickerFragment()
        picker.arguments = Bundle().apply { putLong("time", Calendar.getInstance().timeInMillis) }
        picker.result = result@{ selected ->
            // A time in the past cannot be scheduled.
            if (selected.time.before(Calendar.getInstance().time)) {
                MyDialogHelper(context ?: return@result).apply {
                    this.message = getString(R.string.schduled_time)
                    confirmText = R.string.ok_
                    create().show()
                }
                return@result
            }
            selectArrivalTimeLater?.invoke(DateFormat.DATE_FORMAT_ISO.simpleDateFormat.format(selected.time))
            parentFragmentManager.popBackStack()
        }
        picker.show(childFragmentManager, PICKER_TAG)
    }

    companion object {
        private const val PICKER_TAG = "arrivalTimePicker"
    }
}
