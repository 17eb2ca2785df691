/*
 * Accepts a non-empty value whose length is greater than minLength and at most maxLength, on top
 * of NonEmptyValidator's own check.
 */
package com.renvonex.the_chefz.utils.validator

import android.text.TextUtils

class MinMaxLengthValidator (var minLength: Int, var maxLength: Int) : NonEmptyValidator(), Validator {

    override fun isValid(): Boolean {
        return if (TextUtils.isEmpty(value)) {
            false
        } else if (value != null) {
            val hasMaxLength = value!!.length <= maxLength
            // The minimum is exclusive, so with minLength 3 "abc" fails and "abcd" passes.
            val hasMinLength = value!!.length > minLength
            super.isValid() && hasMinLength && hasMaxLength
        } else {
            false
        }
    }
}
