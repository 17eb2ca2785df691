/*
 * Feeds a view pager with one image page per URL string. Each page fragment is created on demand
 * and gets its URL in its arguments under the shared key, which the page reads back when its view
 * is created.
 */
package com.renvonex.the_chefz.ui.viewer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behaviour flag only the visible page is resumed, and the other created pages are held
 * at a lower lifecycle state.
 */
class ImageViewerPagerAdapter(fragmentManager: FragmentManager, private val strings: ArrayList<String>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        val EXTRA_URL = "url"
    }

    override fun getItem(position: Int): Fragment {
        val fragment = ImageViewPagerFragment()
        val bundle = Bundle()

        bundle.putString(EXTRA_URL, strings[position])

        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return strings.size
    }
}
