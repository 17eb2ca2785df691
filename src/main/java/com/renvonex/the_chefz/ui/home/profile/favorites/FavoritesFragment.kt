/*
 * Shows the favorites screen: a back arrow that pops the activity's fragment back stack, and a
 * ViewPager with tabs whose titles come from a string array through FavoritesPagerAdapter. setUp
 * wires the back button, calls observer and then builds the pager in init.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentFavoritesBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(FragmentFavoritesBinding::inflate){

    override fun setUp() {
        binding.arrowBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        observer()
        init()
    }

    private fun init(){

        val tabs=resources.getStringArray(R.array.favorites_tabs_array_text)
        val titles= tabs.toMutableList()
        val adapter =
            FavoritesPagerAdapter(context!!, childFragmentManager, titles  )
        with(binding) {
            viewPager.adapter = adapter
            // The tabs are created from the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager)
            // in Arabic the tabs run right to left, so start on the last one
            if(isAppArabic())viewPager.currentItem= titles.size- 1
        }
    }

    override fun listeners(){

    }

    override fun onAvailableNetwork() {
    }

    private fun observer() {}

}
