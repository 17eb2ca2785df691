/*
 * Shows a bottom sheet where the user picks a date and a time for a scheduled pickup or delivery
 * order, and hands the combined Calendar back through the result callback. The caller sets
 * isPickup, preparationTime and result on the instance and may pass "time" and "nearest_time" as
 * arguments. onCreateDialog stores the dialog that onViewCreated styles and onStart expands, and
 * onViewCreated then runs initViews and listener. minDate, taken from the "time" argument, is
 * shared by setup and both change listeners to keep the time from falling before it.
 */
package com.renvonex.the_chefz.ui.my_date_picker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.florent37.singledateandtimepicker.widget.DateWithLabel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentMyDateTimePickerBinding
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.isToday
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.toDate
import com.renvonex.the_chefz.utils.extentions.visibile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyDateTimePickerFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog; onViewCreated and setFullScreen rely on that having happened
     * first.
     */
    private lateinit var dialog: BottomSheetDialog
    var binding: FragmentMyDateTimePickerBinding? = null
    /**
     * Called only from Confirm when the chosen moment is in the future, never on Cancel.
     */
    var result: ((Calendar) -> Unit)? = null
    var isPickup: Boolean? = null
    var preparationTime: String? = null
    /**
     * Earliest allowed moment. It starts as the current time and is replaced in initViews by the
     * "time" argument.
     */
    var minDate = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

        override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the fragment's context rather than the inflater passed in.
        binding = FragmentMyDateTimePickerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }


    private fun setFullScreen() {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Back presses and outside taps no longer close the sheet, so only Confirm or Cancel
        // dismiss it.
        dialog.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()

        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the configuration's layout direction to the window so right-to-left locales also
        // apply inside the sheet.
        context?.resources?.configuration?.layoutDirection?.let { layoutDirection ->
            dialog.window?.decorView?.layoutDirection = layoutDirection
        }

        // Clears the window background so the layout's own background is what shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initViews()
        listener()

    }



    private fun initViews() {
        // Falls back to the current time when there are no arguments or no "time" key.
        val timestamp =
            arguments?.getLong("time", Calendar.getInstance().timeInMillis) ?: Calendar.getInstance().timeInMillis
        val nearestTime = arguments?.getString("nearest_time")
        binding?.let {
            // This lower bound is overwritten by the timestamp a few steps later, while the upper
            // bound stays one year from now.
            it.datePicker.minDate = Date(Calendar.getInstance().timeInMillis)
            it.datePicker.maxDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, 1)
            }.time
            minDate = Date(timestamp)
            it.datePicker.defaultDate = minDate
            it.datePicker.todayText = DateWithLabel(getString(R.string.today), minDate)
            it.datePicker.minDate = minDate
            it.timePicker.defaultDate = minDate
            // A delivery shows the preparation note and a pickup hides it; when isPickup is null
            // neither happens.
            isPickup?.let { isPickup -> if (!isPickup) setPreparationTimeText(preparationTime) else {
                binding?.tvPreparationNote?.visibile(false)
            } }
            if (nearestTime != null) {
                // The text can be null if the nearest time fails to parse, yet the row is still
                // shown.
                it.scheduledNearestTime.show()
                it.nearestTimeTv.text = convertToCustomFormatAsString(nearestTime)
            }

            it.selectScheduledTitle.text =
                getString(if (isPickup == true) R.string.pickup_time else R.string.delivery_time)

            it.nearestTimeAlert.text =
                getString(if (isPickup == true) R.string.the_nearest_time_to_schedule_your_pickup_order_is else R.string.the_nearest_time_to_schedule_your_delivery_order_is)
        }
    }

    /**
     * The note text is followed by the preparation time in orange, and end marks where that
     * appended part starts. When preparationTime is null the span covers the empty range end..end.
     */
    private fun setPreparationTimeText(preparationTime: String?) {
        context?.let { context ->
            val text = SpannableStringBuilder()
                .append(resources.getString(R.string.note_preparation_time))
            val foregroundSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_checkbox))
            val end = text.length

            // Set the color of the second part of the text
            preparationTime?.let {
                text.append(" ").append(preparationTime)
            }
            // Set the span to the part appended after the note text
            text.setSpan(foregroundSpan, end, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


            binding?.tvPreparationNote?.text = text
        }
    }

    private fun listener() {
        binding?.let { binding ->
            binding.timePicker.addOnDateChangedListener { _, date ->
                if (binding.datePicker.date.isToday() && !date.after(minDate)) {
                    binding.timePicker.defaultDate = minDate
                }
            }


            // Any date change resets the time to minDate, including changes to later days.
            binding.datePicker.addOnDateChangedListener { _, date ->
                binding.timePicker.defaultDate = minDate
            }
            binding.tvConfirm.setOnClickListener {
                val date = binding.datePicker.date.time
                // The day comes from the date picker, and the hour, minute, second and AM/PM are
                // then copied from the time picker. Example: 3:15:00 PM gives HOUR 3 with AM_PM
                // PM, which is 15:15. Milliseconds stay those of the date picker.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = binding.datePicker.date.time
                }
                val calendar2 = Calendar.getInstance().apply {
                    timeInMillis = binding.timePicker.date.time
                }
                calendar.set(Calendar.HOUR, calendar2.get(Calendar.HOUR))
                calendar.set(Calendar.MINUTE, calendar2.get(Calendar.MINUTE))
                calendar.set(Calendar.SECOND, calendar2.get(Calendar.SECOND))
                calendar.set(Calendar.AM_PM, calendar2.get(Calendar.AM_PM))

                // A moment equal to or before now shows a message and keeps the sheet open.
                if (!calendar.after(Calendar.getInstance())) {
                    context?.let {
                        MyDialogHelper(it).apply {
                            message = getString(R.string.schduled_time)
                            confirmText = R.string.ok
                        }.create().show()
                    }
                    return@setOnClickListener
                    }
                result?.invoke(calendar)
                dismiss()
                }

            binding.tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A nearest time that falls today gets the "today" label and the format without the day; any
     * other day uses the full format. Any exception is logged and the result is null.
     */
    private fun convertToCustomFormatAsString(nearestTime: String): String? {
        return try {
            val nearestTimeDate = convertToCustomFormatAsDate(nearestTime)
            if (nearestTimeDate != null && nearestTimeDate.isToday())
                getString(R.string.today) + " " + nearestTime.toDate(DateFormat.CART_DATE_FORMAT, outputDateFormat = DateFormat.DATE_FORMAT_WITHOUT_DAY)
            else nearestTime.toDate(DateFormat.CART_DATE_FORMAT, outputDateFormat = DateFormat.DATE_FORMAT)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

    }

    private fun convertToCustomFormatAsDate(nearestTimeAsString: String): Date? {
        return try {
            // Parses under the English locale, so parsing does not depend on the device language.
            SimpleDateFormat(
                DateFormat.CART_DATE_FORMAT.simpleDateFormat.toPattern(),
                Locale.ENGLISH
            ).parse(nearestTimeAsString)
        }
        catch (e: Exception) {
            // A parse failure is logged and turned into null, so the caller shows the full date
            // format instead.
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
