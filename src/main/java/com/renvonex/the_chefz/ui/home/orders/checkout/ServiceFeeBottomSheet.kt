/*
 * Shows a title and description, given at construction, in a bottom sheet that opens fully
 * expanded and can be closed only through its done button. The BottomSheetDialog is captured in
 * onCreateDialog, which the fragment runs before onStart and before the button can be tapped, so
 * both later uses of the lateinit dialog find it set.
 */
package com.renvonex.the_chefz.ui.home.orders.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ServiceFeeBottomSheetBinding

class ServiceFeeBottomSheet (val titleStr:String = "",val descriptionStr:String = "") : BottomSheetDialogFragment(){
    /**
     * Null until onCreateView inflates the layout; initView reaches it through a safe call.
     */
    var binding: ServiceFeeBottomSheetBinding? = null
    private lateinit var dialog: BottomSheetDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.service_fee_bottom_sheet,
            container,
            false
        )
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
        // Expanding on start stops the sheet from opening half-peeked, and turning off cancelling
        // stops back presses and outside taps from closing it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    private fun initView() {
        binding?.run{
            doneBtn.setOnClickListener {
                // With cancelling off, this dismiss is the only way to close the sheet.
                dialog.dismiss()
            }

            title.text=titleStr
            description.text=descriptionStr

        }
    }

}
