/*
 * Null-tolerant conversions: strings parse to numbers with a fallback instead of throwing, and
 * doubles and floats round to fixed decimals through roundToInt.
 */
package com.renvonex.the_chefz.utils.extentions

import kotlin.math.roundToInt

/**
 * Rounds to two decimals, e.g. "3.14159" gives 3.14; null, blank or unparsable text gives 0.0.
 */
fun String?.doubleValue(): Double {
    return this.value().toDoubleOrNull()?.roundValue() ?: 0.0
}

/**
 * The caller's default replaces a failed parse, e.g. intValue(-1) on "abc" gives -1; decimal text
 * such as "2.5" also fails and gives the default.
 */
fun String?.intValue(value: Int = 0): Int {
    return this.value().toIntOrNull() ?: value
}

fun String?.longValue(): Long {
    return this.value().toLongOrNull() ?: 0L
}

fun String?.floatValue(): Float {
    return this.value().toFloatOrNull()?.roundValue() ?: 0F
}

fun Double.roundValue(): Double {
    // roundToInt clamps to the Int range, so large values are capped, e.g. 3e7 becomes
    // 21474836.47.
    return (this * 100).roundToInt() / 100.0
}

fun Double.roundOneValue(): Double {
    return (this * 10).roundToInt() / 10.0
}

fun Double?.value(): Double {
    return this ?: 0.0
}

fun Double?.intValue(): Int {
    // toInt truncates toward zero, so -2.7 gives -2.
    return this.value().toInt()
}

fun Float.roundValue(): Float {
    return (this * 100).roundToInt() / 100f
}

fun String?.value(): String {
    return this ?: ""
}

/**
 * Replaces the Western digits 0-9 with Arabic-Indic digits; a null text gives "".
 */
fun String?.convertToArabicDigit(): String {
    val arabicDigits = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
    return this.orEmpty().map { c -> if (c in '0'..'9') arabicDigits[c - '0'] else c }.joinToString("")
}
