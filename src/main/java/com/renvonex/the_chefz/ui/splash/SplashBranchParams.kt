/*
 * Holds the session id, chef id and extra value read from referral link data.
 */
package com.renvonex.the_chefz.ui.splash

data class SplashBranchParams(
    val sessionId: String?,
    val chefId: String?,
    val extraParam: String?,
)
