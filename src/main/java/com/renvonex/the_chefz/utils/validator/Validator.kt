/*
 * A text validator that also serves as a TextWatcher and InputFilter on an input field.
 */
package com.renvonex.the_chefz.utils.validator

import android.text.InputFilter
import android.text.TextWatcher

interface Validator : TextWatcher, InputFilter {
    var value: String?
    fun isValid(): Boolean
    fun hasFullLength(): Boolean
}
