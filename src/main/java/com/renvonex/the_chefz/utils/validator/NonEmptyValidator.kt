package com.renvonex.the_chefz.utils.validator

import android.text.Editable
import android.text.Spanned

/**
 * Keeps the watched text in value as the user types, and is valid once that text is not empty
 * (blank counts as empty). As an InputFilter it lets every input through unchanged.
 */
open class NonEmptyValidator : Validator {

    override var value: String? = null

    override fun isValid(): Boolean = !value.isNullOrBlank()

    override fun hasFullLength(): Boolean = isValid()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        value = s?.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        value = s?.toString()
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = null
}
