/*
 * Maps a QuestionSection to the fixed, ordered list of AnswerSection topics shown for it, and
 * publishes that list through data.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.questions_section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.contact_us.QuestionSection

class QuestionSectionViewModel : ViewModel() {

    /**
     * This has no value until init gets a matched section, so observers receive nothing before
     * that.
     */
    val data = MutableLiveData<ArrayList<AnswerSection>>()

    /**
     * Each call replaces the value with a new list. For example, PAYMENT gives four entries,
     * PAYMENT_1 to PAYMENT_4, in that order. Because value is set directly, this must run on the
     * main thread.
     */
    fun init(type: QuestionSection?) {
        // A null type, from missing or unreadable arguments, falls to the empty else branch and
        // leaves data unchanged.
        when (type) {
            QuestionSection.HELP -> data.value =
                arrayListOf(
                    AnswerSection.HELP_1,
                    AnswerSection.HELP_2,
                    AnswerSection.HELP_3,
                    AnswerSection.NEED_HELP_WITH_MY_RESERVATION,
                    AnswerSection.WORK_WITH_US,
                    AnswerSection.HELP_4
                )
            QuestionSection.PAYMENT -> data.value =
                arrayListOf(
                    AnswerSection.PAYMENT_1,
                    AnswerSection.PAYMENT_2,
                    AnswerSection.PAYMENT_3,
                    AnswerSection.PAYMENT_4
                )
            QuestionSection.UPCOMING_ORDER -> data.value =
                arrayListOf(
                    AnswerSection.LATE,
                    AnswerSection.ORDER,
                    AnswerSection.EDIT,
                    AnswerSection.PROBLEM_CHEF,
                    AnswerSection.DRIVER
                )
            // This list shares PROBLEM_CHEF with UPCOMING_ORDER, so both sections offer that
            // topic.
            QuestionSection.PAST -> data.value =
                arrayListOf(
                    AnswerSection.ORDER_DELIVERED_LATE,
                    AnswerSection.DAMAGED_ORDER,
                    AnswerSection.MISSING_ITEM,
                    AnswerSection.WRONG_ITEM,
                    AnswerSection.PROBLEM_CHEF,
                    AnswerSection.PROBLEM_DRIVER,
                    AnswerSection.ORDER_DECLINED

                )
            else -> {}
        }
    }
}
