package com.renvonex.the_chefz.ui.generic_dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Create an alert dialog from an activity */
fun Activity.showAlertDialog(func: MyDialogHelper.() -> Unit): AlertDialog {
    val dialog = MyDialogHelper(this)
    // The configuration block runs before create(), so settings such as cancelable take effect.
    func(dialog)
    return dialog.create()
}

/** Create an alert dialog from a Fragment */
fun Fragment.showAlertDialog(func: MyDialogHelper.() -> Unit): AlertDialog? {
    // If the fragment has no context, no dialog is built and null is returned.
    val context = context
    return if (context != null) {
        val dialog = MyDialogHelper(context)
        func(dialog)
        dialog.create()
    } else null
}


/** Create a location access request dialog from an activity */
fun Activity.showRequestLocationAccessAlert(func: DialogRequestLocationPermissionAlert.() -> Unit): AlertDialog {
    val dialog = DialogRequestLocationPermissionAlert(this)
    func(dialog)
    return dialog.create()
}
