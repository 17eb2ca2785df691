/*
 * Declares a callback for each kind of tap on the home list. Every callback has an empty default
 * body, so an implementer overrides only the events it handles and the rest are ignored.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.data.remote.model.newHome.OrderTrackingItem
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightResponse
import com.renvonex.the_chefz.data.remote.model.newHome.Service
import com.renvonex.the_chefz.data.remote.model.newHome.Slider
import com.renvonex.the_chefz.data.remote.model.newHome.Tag
import com.renvonex.the_chefz.ui.home.newChefz.adapter.BaseHomeAdapter

interface ItemClickListener {
    fun onCuisineClicked(cuisine: Cuisine) {
    }

    fun onTagClicked(item: Tag) {
    }

    fun onServiceClicked(service: Service) {
    }

    fun onSliderClicked(slider: Slider) {
    }

    fun onPopularBrandClicked(popularBrandResponse: PopularBrandResponse) {
    }

    fun onPayNowClicked(order: OrderTrackingItem) {
    }

    fun onOrderClicked(order: OrderTrackingItem) {
    }

    /**
     * Receives a whole cuisine list rather than a single cuisine, unlike onCuisineClicked.
     */
    fun onAllCuisineClicked(cuisines: List<Cuisine>) {

    }

    fun onPromotionHighlightClicked(promotion: PromotionHighlightResponse) {
    }

    fun onChefClicked(chef: Chef) {

    }

    /**
     * Passes the adapter and position in the same shape ChefzBViewModel.favUnfavItem takes, which
     * looks the Chef up itself and redraws that row.
     */
    fun onFavClicked(adapter: BaseHomeAdapter?, position: Int) {
    }

    fun onFavoriteIconClicked() {
    }

    fun onFilterClicked() {
    }


}
