/*
 * Subclasses provide the builder and its view; create() applies the cancelable field, builds and
 * stores the dialog, and clears the window background when transparency is on.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Base dialog control
 *
 */
abstract class BaseDialogHelper {

  abstract val builder: AlertDialog.Builder

  abstract val dialogView: View

  var isBackGroundTransparent: Boolean = true

  var cancelable: Boolean = false

  var dialog: AlertDialog? = null

  fun create(): AlertDialog {
    // This replaces any setCancelable made on the subclass builder, so set cancelable before
    // create().
    dialog = builder.setCancelable(cancelable).create()

    if (isBackGroundTransparent) {
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    return dialog!!
  }


  fun onCancelListener(func: () -> Unit) = builder.setOnCancelListener { func() }
}
