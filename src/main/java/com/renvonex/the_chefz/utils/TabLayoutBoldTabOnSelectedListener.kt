/*
 * Switches a TabLayout tab's label between a bold and a medium font as tabs are selected and
 * unselected, so only the current tab appears bold. Both callbacks find the label through the
 * private title extension and load the font from the context given at construction.
 */
package com.renvonex.the_chefz.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.google.android.material.tabs.TabLayout
import com.renvonex.the_chefz.R

class TabLayoutBoldTabOnSelectedListener(private val context: Context) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.title()

        textView?.typeface = ResourcesCompat.getFont(context, R.font.sfdisplay_bold)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.title()
        textView?.typeface = ResourcesCompat.getFont(context, R.font.sfdisplay_medium)
    }

    // first TextView child of the tab's view
    private fun TabLayout.Tab.title(): TextView? {

        return (this.view as ViewGroup).children.filterIsInstance<TextView>().firstOrNull()
    }
}
