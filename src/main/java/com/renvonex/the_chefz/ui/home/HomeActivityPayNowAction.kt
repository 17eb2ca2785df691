/*
 * Function object that, when invoked, opens the pay-now screen on the activity for the stored
 * notification.
 */
package com.renvonex.the_chefz.ui.home

import com.renvonex.the_chefz.data.remote.model.PayOrderNotification

private class HomeActivityPayNowAction(
    private val activity: HomeActivity,
    private val data: PayOrderNotification
) : () -> Unit {
    override fun invoke() {
        activity.openPayNowScreen(data)
    }
}
