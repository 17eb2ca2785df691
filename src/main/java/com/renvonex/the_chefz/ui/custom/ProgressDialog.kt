package com.renvonex.the_chefz.ui.custom

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.renvonex.the_chefz.R

/**
 * The app's blocking loading dialog, shown over the given activity with the progress_dialog
 * layout. It can't be cancelled by the user; the screen that showed it dismisses it.
 */
class ProgressDialog(private val activity: Activity) {

    private val dialog: Dialog by lazy {
        Dialog(activity).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.progress_dialog)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    /**
     * Does nothing once the activity is finishing or destroyed, as a window can no longer be
     * added to it.
     */
    fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
