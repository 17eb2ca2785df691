/*
 * Shows a bottom sheet with an address's text and asks for a place name. Done stays dimmed until
 * the field has text. When tapped with text, it stores the name in the address's noteToDriver,
 * returns the address as RESULT_OK to the host activity and finishes that activity. onStart
 * stretches the window to full width at the bottom with a dimmed backdrop and opens the sheet
 * fully expanded.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.Address

/**
 * The same Address object is changed on Done, so whoever passed it in sees the new noteToDriver.
 */
class AddressInfoSheetFragment(
    private val address: Address = Address()
) : BottomSheetDialogFragment() {

    companion object {
        private const val EDIT_ADDRESS_REQUEST = 1000
        private const val NEW_ADDRESS_REQUEST = 2000
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.gift_address_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View?>(R.id.btnClose)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView?>(R.id.locationText)
            ?.apply {
                text = address.text
            }

        // The layout must contain both views, because !! throws if either id is missing.
        val eText = view.findViewById<EditText>(R.id.placeName)!!
        val btnDone = view.findViewById<View>(R.id.btnDone)!!
        eText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the look changes: empty text gives 0.7 and any character gives 1.0. The
                // click handler checks the text itself.
                btnDone.alpha = if (s.toString().isNotEmpty()) 1f else 0.7f
            }
        })

        btnDone?.setOnClickListener {
            if (eText != null) {
                // With an empty field the tap does nothing and the sheet stays open.
                if (eText.text.toString().isNotEmpty()){
                    address.noteToDriver = eText.text?.toString()
                    val intent = Intent()
                    intent.putExtra("Address", address)
                    // The result goes to the host activity, not to a fragment, and finishing that
                    // activity also removes this sheet.
                    requireActivity().setResult(RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
        // The style must be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                attributes = attributes.apply {
                    gravity = Gravity.BOTTOM
                }

                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
                setDimAmount(0.4f)
            }
        }

        // This runs in onStart, after the dialog exists and its content is attached, so the sheet
        // view can be found.
        dialog?.let { setExpanded(it) }
    }

    private fun setExpanded(dialog: Dialog) {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)

        // Skipping the collapsed state means a drag down hides the sheet instead of stopping at
        // peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
