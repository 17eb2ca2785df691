/*
 * Builds an alert from an inflated layout that has allow and cancel buttons. Each click-listener
 * setter makes its button visible and attaches a handler. The handler runs the given action and
 * then dismisses the dialog, unless the activity is finishing.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renvonex.the_chefz.R

/** Alert asking the user to allow location access */
class DialogRequestLocationPermissionAlert(private val activity: Activity) : BaseDialogHelper() {

    override val dialogView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.dialog_request_location_permission, null)
    }

    private val allowButton by lazy { dialogView.findViewById<TextView>(R.id.allowTV)!! }

    private val cancelButton by lazy { dialogView.findViewById<TextView>(R.id.cancelTV)!! }


    /**
     * This initializer reads dialogView, so the layout inflates at construction. create() later
     * overrides setCancelable(false) with the cancelable field.
     */
    override val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        .setView(dialogView)
        .setCancelable(false)


    private fun setClickListenerToDialogIcon(view: View, func: (() -> Unit)?) {
        view.setOnClickListener {
            // While the activity is finishing, the tap is ignored and the dialog stays.
            if (activity.isFinishing) {
                return@setOnClickListener
            }
            func?.invoke()
            dialog?.dismiss()
        }
    }

    /** Set click listener for cancel button */
    fun cancelClickListener(func: (() -> Unit)? = null) {
        cancelButton.visibility = View.VISIBLE
        setClickListenerToDialogIcon(cancelButton, func)
    }

    /** Set click listener for allow button */
    fun allowClickListener(func: (() -> Unit)? = null) {
        allowButton.visibility = View.VISIBLE
        setClickListenerToDialogIcon(allowButton, func)
    }
}
