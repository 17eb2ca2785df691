/*
 * Bottom sheet that lets the user choose between gallery and camera. It passes the choice back
 * through two callbacks given in the constructor and closes itself after either tap. onCreate
 * applies the custom theme, onCreateView inflates the binding, and onViewCreated wires the two
 * taps. Each time the sheet starts, onStart stretches its window to full width at the bottom with
 * a light dim, then forces the sheet fully open.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.BottomSheetDialogCameraOrGalleryBinding

/**
 * Both callbacks default to doing nothing, so a sheet built without them just closes on a tap.
 */
class DialogCameraOrGallery(private val onGalleryClicked: () -> Unit = {}, private val onCameraClicked: () -> Unit = {}) : BottomSheetDialogFragment() {

    // Null until onCreateView runs; the listener setup reaches the views through it.
    var binding: BottomSheetDialogCameraOrGalleryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomSheetDialogCameraOrGalleryBinding.inflate(LayoutInflater.from(context), container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
    }

    private fun setClickListeners() {

        // The callback runs before dismiss, so the caller acts on the choice while the sheet is
        // still attached.
        binding?.containerFromGallery?.setOnClickListener {
            onGalleryClicked.invoke()
            dismiss()
        }

        binding?.containerFromCamera?.setOnClickListener {
            onCameraClicked.invoke()
            this.dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val windowLayout: WindowManager.LayoutParams = attributes
                windowLayout.gravity = Gravity.BOTTOM
                attributes = windowLayout
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
                // Dims what lies behind the sheet to 40 percent.
                setDimAmount(0.4f)
            }
        }
        dialog?.let { setExpanded(it) }
    }

    // Looks up the Material sheet container by design_bottom_sheet; the !! throws if the dialog
    // has no such view.
    private fun setExpanded(dialog: Dialog) {
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at a peek
        // height.
        behavior.skipCollapsed=true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
