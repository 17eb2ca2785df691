/*
 * Feeds a ViewPager2 with one fragment per promotion. It picks the delivery or offer fragment by
 * subtype and hands that promotion's fields to the fragment's create factory.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The list is fixed when the adapter is built, and both the page count and each page's content are
 * read straight from it.
 */
class ChefProfilePromotionsAdapter(manager: FragmentManager, lifecycle: Lifecycle, private val promotions: List<ChefProfilePromotion>)
    : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount() = promotions.size
    override fun createFragment(position: Int): Fragment {
        val promotion = promotions[position]
        return when (promotion) {
            is ChefProfilePromotion.Delivery -> ChefProfilePromotionDeliveryFragment.create(promotion.upTo, promotion.minimum, promotion.details)
            is ChefProfilePromotion.Offer -> ChefProfilePromotionFragment.create(promotion.title, promotion.isRotated)
        }
    }
}
