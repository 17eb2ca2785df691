/*
 * Turns donation replies from the repository into callbacks. Each suspend method awaits one
 * DonateRepository call. When the reply's success flag is exactly true, it passes the reply's data
 * to success. Otherwise it passes status_message, or an empty string, to error.
 */
package com.renvonex.the_chefz.ui.donate.data

import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.DonateResponse
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo

class DonateInteractor(
    private val repo: DonateRepository,
    private val payfortRepo: PayfortRepo
) {

    suspend fun getDonateList(
        page: Int,
        success: (requests: ArrayList<DonateModel>) -> Unit,
        error: (message: String) -> Unit,
        hasMoreItem: (havMoreItem: Boolean) -> Unit
    ) {
        val response = repo.getDonateList(page)
        // A null success flag is treated the same as false and goes to error.
        if (response.success == true) {
            val data = response.data
            // A missing list becomes an empty list, and a null more flag counts as no further
            // pages.
            success(data?.list ?: ArrayList())

            hasMoreItem(data?.more == true)
        } else {
            error(response.status_message ?: "")
        }
    }

    suspend fun getDonateDetails(
        id: String,
        success: (model: DonateModel?) -> Unit,
        error: (message: String) -> Unit
    ) {
        val response = repo.getDonateDetails(id)
        if (response.success == true) {
            val data = response.data

            // On success the model can still be null, so callers must handle null.
            success(data)
        } else {
            error(response.status_message ?: "")
        }
    }

    suspend fun doDonate(
        id: String,
        amount: String,
        paymentType: Int,
        success: (response: DonateResponse?) -> Unit,
        error: (message: String) -> Unit
    ) {
        val response = repo.doDonate(id, amount, paymentType)
        if (response.success == true) {
            val data = response.data

            success(data)
        } else {
            error(response.status_message ?: "")
        }
    }
}
