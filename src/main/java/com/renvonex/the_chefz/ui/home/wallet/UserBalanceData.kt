/*
 * Wraps a single nullable string credit value for a balance response.
 */
package com.renvonex.the_chefz.ui.home.wallet

data class UserBalanceData(val credit: String?)
