/*
 * Feeds a view pager with favorites pages: position 0 is the favorite dishes list and every other
 * position is the favorite chefs list, with tab titles taken from the given strings.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FavoritesPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val mutableList: List<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        when(position){
            0 -> return FavoriteDishesFragment.newInstance()
            else -> return FavoriteChefzFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        // Page count follows the titles list, so two titles give one dishes page and one chefs
        // page.
        return mutableList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mutableList[position]
    }
}
