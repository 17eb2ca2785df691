/*
 * Maps a reservation status code string to a localized label and an already resolved color int for
 * a TextView, with the same branches in both functions.
 */
package com.renvonex.the_chefz.utils.extentions

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvonex.the_chefz.R
import kotlin.text.toIntOrNull

fun TextView.reservationStatusTextFromStatusCode(code: String): String {
    // Only 2, 3 and 4 have their own labels; any other number, or a code that does not parse,
    // shows pending.
    return code.toIntOrNull().let {
        when (it) {
            2 -> {
                context.getString(R.string.Successful)
            }
            3 -> {
                context.getString(R.string.Cancelled)
            }
            4 -> {
                context.getString(R.string.Declined)
            }
            else -> {
                context.getString(R.string.pending)
            }
        }
    }
}

fun TextView.reservationStatusTextViewColor(code: String): Int {
    // ContextCompat resolves the color against the view's context, so the result can go straight
    // to setTextColor.
    return code.toIntOrNull().let {
        when (it) {
            2 -> {
                ContextCompat.getColor(context, R.color.colorGreen158)
            }
            3 -> {
                ContextCompat.getColor(context, R.color.order_status_cancelled_orange_color)
            }
            4 -> {
                ContextCompat.getColor(context, R.color.order_status_orange_color)
            }
            else -> {
                ContextCompat.getColor(context, R.color.grey_CO)
            }
        }
    }
}
