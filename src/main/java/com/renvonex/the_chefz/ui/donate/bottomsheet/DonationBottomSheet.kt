/*
 * Shows a bottom sheet thanking the user for a donation, with the given amount in bold and
 * colored, and all text in Arabic or English according to isArabic. The view is inflated through
 * data binding in onCreateView and filled in onViewCreated, and the sheet is then expanded and
 * made non-cancelable in onStart. The host must set isArabic and finish before the view is
 * created, because initView reads them once. The Done button runs finish and then closes the
 * dialog.
 */
package com.renvonex.the_chefz.ui.donate.bottomsheet

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.DonationBottomSheetBinding

class DonationBottomSheet(val amount: String = "") : BottomSheetDialogFragment() {

    var binding: DonationBottomSheetBinding? = null
    /**
     * Set in onCreateDialog, which runs before onStart and before any tap on Done.
     */
    private lateinit var dialog: BottomSheetDialog
    var isArabic = false

    /**
     * Runs when Done is tapped, before the dialog closes; if it is null, nothing extra happens.
     */
    var finish: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.donation_bottom_sheet, container, false)

        return binding?.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun setFullScreen() {
        // Expanding shows the whole sheet at once, and turning off cancel means back and outside
        // taps cannot close it, so Done is the only way out.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        this.setFullScreen()
    }

    private fun initView() {
        // The later lines use binding!!, which is safe only because of this early return.
        if (binding == null) return

        context?.let { context ->
            val text = SpannableStringBuilder().apply {
                append(if (isArabic) "لقد تبرعت بمبلغ"
                else "You have donated")
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlackA3A))
                // start marks where the label ends, for example 16 for "You have donated", so the
                // spans begin at the space before the amount.
                var start = this.length
                var bold = StyleSpan(Typeface.BOLD)

                append(" $amount ")
                append(if (isArabic) "ريال"
                else "SR ")

                // Both spans cover the amount and currency appended after the label
                setSpan(bold, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


            }
            binding!!.donatedAmount.setText(text)
        }

        binding!!.doneBtn.setOnClickListener {

            finish?.invoke()
            dialog.dismiss()
        }

        binding!!.title.text =
            if (isArabic) "شكرا على بصمة عطائك"
            else "Thank you for being kind"


        binding!!.doneBtn.text =
            if (isArabic) "موافق"
            else "Done"
    }

}
