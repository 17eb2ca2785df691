/*
 * Date helpers that compare a Date's calendar day with now, convert date strings between
 * DateFormat patterns, check MM-yy expiry, show a date picker and format times with optional
 * Arabic labels. The Riyadh functions only turn a seconds or milliseconds count into a Date, and
 * every Calendar here uses the device default zone.
 */
package com.renvonex.the_chefz.utils.extentions

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun getTimeZone():TimeZone{
    return TimeZone.getDefault()
}

/**
 * A day is taken as exactly 86,400,000 ms, so tomorrow 10:00 shifts to today 10:00 and passes
 * isToday.
 */
fun Date.isTomorrow(): Boolean {
    // shift back by one day (in milliseconds) and check against today
    return Date(
        time.toRiyadhTimeZone(DurationUnitType.MILLISECONDS)?.time?.minus(86_400_000L)
            ?: Date().time.minus(86_400_000L)).isToday()
}

/**
 * The conversion keeps the same instant, so this checks whether this Date and now fall on the same
 * local day.
 */
fun Date.isToday(): Boolean {
    val calendar = Calendar.getInstance().apply {
        time = this@isToday.time.toRiyadhTimeZone(DurationUnitType.MILLISECONDS) ?: Date()
    }
    val today = Calendar.getInstance().apply {
        time = timeNowOnRiyadh()
    }
    return calendar.isSameDay(today)
}

/**
 * Fields are read in each Calendar's own zone, so calendars in different zones can disagree for
 * one instant.
 */
fun Calendar.isSameDay(anotherCalendar: Calendar): Boolean {
    return  get(Calendar.YEAR) == anotherCalendar.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == anotherCalendar.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_YEAR) == anotherCalendar.get(Calendar.DAY_OF_YEAR)
}

/**
 * Parses with the input pattern and reformats with the output one, e.g. dd-MM-yyyy into
 * yyyy-MM-dd; null input, a failed parse or any exception give "".
 */
fun String?.toDate(
    inputDateFormat: DateFormat,
    outputDateFormat: DateFormat = inputDateFormat,
    language: String = "en",
): String {
    if (this == null) return ""
    try {
        // Rebuilding from the pattern applies Locale(language), so month and day names are parsed
        // and printed in that language.
        return (SimpleDateFormat(
            inputDateFormat.simpleDateFormat.toPattern(),
            Locale(language)
        ).parse(this)?.let {
            SimpleDateFormat(
                outputDateFormat.simpleDateFormat.toPattern(),
                Locale(language)
            ).format(it)
        } ?: "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Null counts as expired.
 */
fun String?.isExpireMonthYearDate(): Boolean {
    if (this == null) {
        return true
    }

    // An unparsable part becomes 0, which the checks below treat as expired.
    val month = take(2).toIntOrNull() ?: 0
    val year = takeLast(2).toIntOrNull() ?: 0

    // YEAR minus 2000 gives the two-digit form that matches the yy field.
    val currentYear = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }.get(Calendar.YEAR) - 2000

    if (year == 0 || year < currentYear) {
        return true
    }

    if(month < 1 || month > 12) {
        return true
    }

    val currentMonth = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }.get(Calendar.MONTH) + 1

    // Only a same-year month earlier than now is expired: with current month 4, "03" is expired
    // and "04" is not; any later year passes.
    return year == currentYear && month < currentMonth
}

fun Date?.toDate(
    outputDateFormat: DateFormat,
    language: String = "en",
): String {
    if (this == null) return ""
    try {
        return (SimpleDateFormat(
            outputDateFormat.simpleDateFormat.toPattern(),
            Locale(language)
        ).format(this))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * The chosen day is written into defaultDate itself, keeping its time fields, before onSelect gets
 * it, so a Calendar passed in is changed.
 */
fun FragmentActivity.showDate(isCancelable: Boolean = false,
                          disableAllTimeBeforeDefault: Boolean = true,
                          defaultDate: Calendar = Calendar.getInstance(),
                          onSelect: (Calendar) -> Unit) {
    val dialog = DatePickerDialog(
        this,
        { view, year, month, dayOfMonth ->
            defaultDate.set(Calendar.YEAR, year)
            defaultDate.set(Calendar.MONTH, month)
            defaultDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            onSelect.invoke(defaultDate)
        },
        defaultDate.get(Calendar.YEAR),
        defaultDate.get(Calendar.MONTH),
        defaultDate.get(Calendar.DAY_OF_MONTH)
    )

    // With the default false, back or outside taps do not close the picker.
    dialog.setCancelable(isCancelable)
    if(disableAllTimeBeforeDefault)
        // Days before defaultDate cannot be picked.
        dialog.datePicker.minDate = defaultDate.time.time
    dialog.show()
}

/**
 * Both Riyadh variants only delegate; no Riyadh zone is applied.
 */
fun Long?.toRiyadhTimeZone(durationUnitType: DurationUnitType) = this.toDeviceTimeZone(durationUnitType)
fun Int?.toRiyadhTimeZone(durationUnitType: DurationUnitType) = this?.toLong().toDeviceTimeZone(durationUnitType)
/**
 * Setting the default zone to itself changes nothing, so the result is just the count in
 * milliseconds, e.g. SECONDS 90 gives 90,000 ms.
 */
fun Long?.toDeviceTimeZone(durationUnitType: DurationUnitType): Date? {
    if (this == null) return null
    return try {
        val timeZone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(timeZone)
        Date(
            when (durationUnitType) {
                DurationUnitType.SECONDS -> (this * 1000)
                DurationUnitType.MILLISECONDS -> this
            }
        )
    } catch (e: java.lang.Exception) {
        null
    }
}

fun timeNowOnRiyadh(): Date {
    return (Date().time.toRiyadhTimeZone(DurationUnitType.MILLISECONDS)) ?: Date()
}

/**
 * Formats in the default zone with English names; for Arabic the whole string is lowercased and
 * am, pm and three-letter day names are swapped by substring; any failure returns the exception
 * text.
 */
fun Date.getTime(format: String = "hh:mm a", isAppArabic: Boolean = false): String {
    return try {
        val formatter = SimpleDateFormat(format,  Locale.ENGLISH).apply { timeZone = getTimeZone() }
        var value = formatter.format(this)
        if (isAppArabic) {
            value = value.lowercase(Locale.ENGLISH).replace("am", "ص")
            value = value.lowercase(Locale.ENGLISH).replace("pm", "م")
            value = value.lowercase(Locale.ENGLISH).replace("sun", "الاحد")
            value = value.lowercase(Locale.ENGLISH).replace("mon", "الاتنين")
            value = value.lowercase(Locale.ENGLISH).replace("tue", "الثلاثاء")
            value = value.lowercase(Locale.ENGLISH).replace("wed", "الاربعاء")
            value = value.lowercase(Locale.ENGLISH).replace("thu", "الخميس")
            value = value.lowercase(Locale.ENGLISH).replace("fri", "الجمعة")
            value = value.lowercase(Locale.ENGLISH).replace("sat", "السبت")
        }
        value
    } catch (e: Exception) {
        e.printStackTrace()
        return e.toString()
    }
}
