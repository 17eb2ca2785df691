/*
 * Immutable pair of phone and dial code; data-class equality compares both.
 */
package com.renvonex.the_chefz.data.remote.model

data class ForgotPasswordRequest(val phone: String, val dialCode: String)
