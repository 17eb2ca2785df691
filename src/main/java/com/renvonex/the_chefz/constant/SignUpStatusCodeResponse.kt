/*
 * Holds one sign-up response status code constant, 1030.
 */
package com.renvonex.the_chefz.constant

object SignUpStatusCodeResponse {
    const val SIGN_UP_RESPONSE_STATUS_CODE_REGISTERED_USER = 1030
}
