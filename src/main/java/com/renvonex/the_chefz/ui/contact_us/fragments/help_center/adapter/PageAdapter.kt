/*
 * Supplies a two-page pager for the help center: page 0 is a help question section that forwards
 * chosen answers to the given callback, and page 1 is the contact history page.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.help_center.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.contact_us.QuestionSection
import com.renvonex.the_chefz.ui.contact_us.fragments.history.ContactHistoryFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.questions_section.QuestionSectionFragment

class PageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val callback: (AnswerSection) -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Only positions 0 and 1 are requested, since the count is 2; any other position also builds
     * the help question section.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> QuestionSectionFragment.newInstance(QuestionSection.HELP, callback)
            1 -> ContactHistoryFragment()
            else -> QuestionSectionFragment.newInstance(QuestionSection.HELP, callback)
        }
    }


}
