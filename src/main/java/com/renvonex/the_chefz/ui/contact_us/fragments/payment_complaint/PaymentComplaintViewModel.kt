/*
 * Maps an AnswerSection to a five-entry list of string resource ids and publishes it through data
 * for the fragment to render. Entry 0 is the issue title, entries 1 to 4 are steps, and a 0 in the
 * last slot means there is no fourth step.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.payment_complaint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.contact_us.AnswerSection

class PaymentComplaintViewModel : ViewModel() {

    val data = MutableLiveData<List<Int>>()

    fun init(answerSection: AnswerSection?) {
        // Null, or any section other than PAYMENT_1 to PAYMENT_4, posts nothing, so observers
        // never receive a value.
        when (answerSection) {
            AnswerSection.PAYMENT_1 -> data.postValue(provideStepsForCouponIssues())
            AnswerSection.PAYMENT_2 -> data.postValue(provideStepsForPaymentIssues())
            AnswerSection.PAYMENT_3 -> data.postValue(provideStepsForCheckOutIssues())
            // PAYMENT_4 reuses the same list as PAYMENT_2.
            AnswerSection.PAYMENT_4 -> data.postValue(provideStepsForPaymentIssues())
            else -> { return }
        }
    }

    private fun provideStepsForCouponIssues() = listOf(
        R.string.payment_1,
        R.string.check_expiry,
        R.string.check_code,
        R.string.check_if_vaid_coupon,
        R.string.check_coupon_usage
    )

    /**
     * This list has the same four steps as the coupon list; only the title differs.
     */
    private fun provideStepsForCheckOutIssues() = listOf(
        R.string.payment_3,
        R.string.check_expiry,
        R.string.check_code,
        R.string.check_if_vaid_coupon,
        R.string.check_coupon_usage
    )

    private fun provideStepsForPaymentIssues() = listOf(
        R.string.payment_2,
        R.string.check_with_your_bank_about_enabling_online_payment,
        R.string.make_sure_your_card_has_sufficient_balance,
        R.string.make_sure_you_entered_your_card_details_correctly,
        0
    )
}
