/*
 * Binds an Offer promotion into a promotion card and ignores any other kind of promotion. It sets
 * the card width from the only-promotion flag, turns both icons to match the offer's rotation
 * flag, and fills the text from an HTML string resource that takes the offer title.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentChefProfilePromotionBinding
import com.renvonex.the_chefz.utils.extentions.dpToPx

class ChefProfilePromotionDiscountViewHolder(
    private val binding: FragmentChefProfilePromotionBinding,
    private val theOnlyPromotion: Boolean
) : ChefProfilePromotionAdapter.ViewHolder(binding.root) {

    override fun onBindViewHolder(promotion: ChefProfilePromotion) {
        (promotion as? ChefProfilePromotion.Offer)?.run {
            binding.root.layoutParams.width = discountBoxWidth(binding.root.context)
            binding.promotionDiscountIcon.rotationY = if (isRotated) 0F else 180F
            // Both icons get the same value, 0 when isRotated is true and 180 otherwise, so they
            // always turn together.
            binding.promotionInfoIcon.rotationY = if (!isRotated) 180F else 0F
            binding.promotionText.text = Html.fromHtml(binding.promotionText.resources.getString(R.string.offer_for_all_products, title))
        }
    }

    private fun discountBoxWidth(context: Context) =
        if (theOnlyPromotion) ViewGroup.LayoutParams.MATCH_PARENT else context.resources.displayMetrics.widthPixels / 10 * 7

    private fun discountEndPadding(context: Context) =
        if (theOnlyPromotion) context.dpToPx(12F) else 0
}
