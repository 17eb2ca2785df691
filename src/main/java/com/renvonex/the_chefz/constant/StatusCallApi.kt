/*
 * Defines six distinct integer codes for API call states: loading, started, done and three kinds
 * of error.
 */
package com.renvonex.the_chefz.constant

object StatusCallApi {
    const val STATUS_LOADING = 10
    const val STATUS_DONE = 20
    const val STATUS_STARTED = 30
    const val STATUS_ERROR = 40
    const val STATUS_ERROR_RESPONSE = 50
    const val STATUS_ERROR_INTERNET = 60
}
