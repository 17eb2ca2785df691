package com.renvonex.the_chefz.ui.home

import androidx.appcompat.app.AlertDialog

/**
 * Dismiss the cashback dialog
 *
 * @param builder The AlertDialog object
 */
private suspend fun dismissCashbackDialog(builder: AlertDialog) {
    // Only a showing dialog is dismissed; otherwise the call does nothing.
    if (builder.isShowing)
        builder.dismiss()
}
