/*
 * Builds the view holder for a promotion card from an int item type. The type is read as an
 * ordinal of ChefProfilePromotionType, and the matching binding is inflated against the parent.
 * Each holder gets the only-promotion flag for sizing, and delivery holders also get the injected
 * click callback.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.FragmentChefProfilePromotionBinding
import com.renvonex.the_chefz.databinding.FragmentChefProfilePromotionDeliveryBinding
import com.renvonex.the_chefz.model.chefProfile.PromotionDetails
import javax.inject.Inject

class ChefProfilePromotionViewHolderProvider @Inject constructor(
    private val onDeliveryClick: (delivery: PromotionDetails) -> Unit
) {
    fun provide(viewGroup: ViewGroup, itemType: Int, hasOnlyOnePromotion: Boolean): ChefProfilePromotionAdapter.ViewHolder {
        // 0 maps to DISCOUNT and 1 to DELIVERY; any other value throws an index exception.
        return when (ChefProfilePromotionType.values()[itemType]) {
            ChefProfilePromotionType.DISCOUNT -> {
                // attachToParent is false because the RecyclerView adds the item view itself; the
                // parent is passed only so its layout params apply.
                val binding = FragmentChefProfilePromotionBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return ChefProfilePromotionDiscountViewHolder(binding, hasOnlyOnePromotion)
            }
            ChefProfilePromotionType.DELIVERY -> {
                val binding = FragmentChefProfilePromotionDeliveryBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return ChefProfilePromotionDeliveryViewHolder(binding, hasOnlyOnePromotion, onDeliveryClick)
            }
        }
    }
}
