/*
 * Turns date strings into display text. The companion holds shared SimpleDateFormat instances, and
 * convertDate reformats a date from one of them to another. covertTimeToText describes how long
 * ago a timestamp was. Both parse first; on a parse failure they fall back to the input or to
 * null.
 */
package com.renvonex.the_chefz.utils

import android.content.Context

import com.renvonex.the_chefz.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeAgo2 {
    companion object {
        /**
         * These formats are single instances shared by every caller; the ones built without a
         * locale use the default locale at class load.
         */
        val orderDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val orderDateFormatReverse =  SimpleDateFormat("dd-MM-yyyy")
        val contactUsDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val orderDisplayDateFormatAR =  SimpleDateFormat("dd MMMM yyyy", Locale("ar"))
        val orderDisplayDateFormat =  SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        val dateFormat =  SimpleDateFormat("dd/MMM/yyyy")
        val dateFormatMM =  SimpleDateFormat("dd/MM/yyyy")
        val reviewDateFormat =  SimpleDateFormat("dd MMM yyyy")


        fun convertDate(dataDate: String, context: Context, fromFormat: SimpleDateFormat, toFormat: SimpleDateFormat): String? {

            try {
                val myDate =fromFormat.parse(dataDate)

                val myCalnder = Calendar.getInstance()
                myCalnder.timeInMillis = myDate.time

                val date =Calendar.getInstance()

                // A matching year and day of year in the device's default time zone means the date
                // is today, so the localized today text replaces the formatted date.
                if(myCalnder.get(Calendar.YEAR) == date.get(Calendar.YEAR) && myCalnder.get(Calendar.DAY_OF_YEAR)== date.get(Calendar.DAY_OF_YEAR)){
                    return context.getString(R.string.today)
                }
                val formatedDate = toFormat.format(Date(myCalnder.timeInMillis))
                return formatedDate

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Reached only after a ParseException, so input that does not parse comes back
            // unchanged.
            return dataDate

        }
    }

    fun covertTimeToText(dataDate: String): String? {
        var convTime: String? = null
        try {
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            )
            val pasTime = dateFormat.parse(dataDate)
            val nowTime = Date()
            val dateDiff = nowTime.time - pasTime.time
            val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
            val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
            val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
            val day = TimeUnit.MILLISECONDS.toDays(dateDiff)
            // Picks the largest unit that fits, counting a month as 30 days and a year as 360. For
            // example, a 10 day gap gives 10 / 7 = 1 Week, 45 days gives 1 Months and 400 days
            // gives 1 Years.
            if (second < 60) {
                convTime = "$second seconds "
            } else if (minute < 60) {
                convTime = "$minute Minutes "
            } else if (hour < 24) {
                convTime = "$hour Hours "
            } else if (day >= 7) {
                convTime = if (day > 360) {
                    (day / 360).toString() + " Years "
                } else if (day > 30) {
                    (day / 30).toString() + " Months "
                } else {
                    (day / 7).toString() + " Week "
                }
            } else if (day < 7) {
                convTime = "$day day "
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Null when the input does not parse.
        return convTime
    }
}
