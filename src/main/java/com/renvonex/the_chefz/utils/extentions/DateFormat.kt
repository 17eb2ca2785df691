/*
 * Named SimpleDateFormat patterns, all built with Locale.ENGLISH; the string helpers in this
 * package read each pattern only through toPattern() and build fresh formatters in the caller's
 * language.
 */
package com.renvonex.the_chefz.utils.extentions

import java.text.SimpleDateFormat
import java.util.Locale

enum class DateFormat(val simpleDateFormat: SimpleDateFormat) {
    YYYY_MM_DD_DASH(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)),
    YYYY_MM_DD_DASH_SPACE_HH_MM_SS_COLON(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)),
    YYYY_MM_DD_DASH_SPACE_HH_MM_COLON(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)),
    /**
     * hh is the 1 to 12 hour field and no a marker follows, so 13:05 prints as 01:05.
     */
    DD_MM_YYYY_DASH_SPACE_HH_MM_SS_COLON(SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH)),
    DD_MMM_YYYY_COMMA_HH_MM_A_COLON(SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)),
    DD_MM_YYYY_DASH(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
    DD_MMMM_YYYY_SPACE(SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)),
    DD_MM_YYYY_COMMA(SimpleDateFormat("dd MMM , yyyy", Locale.ENGLISH)),
    DD_MM_YYYY_BACK_SLASH(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)),
    HH_MM_SS_COLON(SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)),
    HH_MM_COLON(SimpleDateFormat("HH:mm", Locale.ENGLISH)),
    HH_MM_SS_A_COLON(SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH)),
    HH_MM_A_COLON(SimpleDateFormat("hh:mm a", Locale.ENGLISH)),
    /**
     * Two-digit month and year, the layout isExpireMonthYearDate reads as its first two and last
     * two characters.
     */
    MM_YY_DASH(SimpleDateFormat("MM-yy", Locale.ENGLISH)),


    CART_DATE_FORMAT(SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)),
    /**
     * Same layout as Date.toString(), so that output can be parsed back.
     */
    CALENDAR_DATE_FORMAT(SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)),
    DATE_FORMAT(SimpleDateFormat("EEE hh:mm a", Locale.ENGLISH)),
    DATE_FORMAT_WITHOUT_DAY(SimpleDateFormat("hh:mm a", Locale.ENGLISH)),
    DATE_FORMAT_ISO(SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)),

}
