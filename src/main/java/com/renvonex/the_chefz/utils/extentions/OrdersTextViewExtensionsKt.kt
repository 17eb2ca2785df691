/*
 * Turns a numeric order status code, passed as a string, into a localized label and a color
 * resource id for a TextView; a code that is not a number falls to the else branch of each when.
 */
package com.renvonex.the_chefz.utils.extentions

import android.widget.TextView
import com.renvonex.the_chefz.R
import kotlin.text.toIntOrNull

fun TextView.ordersStatusTextFromStatusCode(code: String): String {
    // Codes 3 and 5 share the accepted label, and anything outside 1 to 7 reads as not accepted.
    return code.toIntOrNull().let {
        when (it) {
            1 -> {
                context.getString(R.string.not_confirmed_yet)
            }
            2 -> {
                context.getString(R.string.cancelled)
            }
            3 -> {
                context.getString(R.string.accepted)
            }
            4 -> {
                context.getString(R.string.not_accepted)
            }
            5 -> {
                context.getString(R.string.accepted)
            }
            6 -> {
                context.getString(R.string.on_delivery)
            }
            7 -> {
                context.getString(R.string.delivered)
            }
            else -> {
                context.getString(R.string.not_accepted)
            }
        }
    }
}

/**
 * Returns the resource id itself rather than a resolved color, so callers must resolve it; for
 * example "5" gives R.color.uscgold.
 */
fun TextView.orderStatusTextViewColor(code: String): Int {
    val color: Int = when (code.toIntOrNull()) {
        5 -> R.color.uscgold
        3 -> R.color.uscgold
        2 -> R.color.harvardcrimson
        7 -> R.color.napier_green
        else -> R.color.taupegray_1
    }

    return color
}
