/*
 * Binds a delivery promotion into the same layout the delivery fragment uses, and sizes the card
 * by whether it is the only promotion in the list. The adapter passes theOnlyPromotion when it
 * creates the holder. A tap hands the promotion's details to the supplied callback instead of
 * opening a sheet here.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.renvonex.the_chefz.databinding.FragmentChefProfilePromotionDeliveryBinding
import com.renvonex.the_chefz.model.chefProfile.PromotionDetails

class ChefProfilePromotionDeliveryViewHolder(
    private val binding: FragmentChefProfilePromotionDeliveryBinding,
    private val theOnlyPromotion: Boolean,
    private val onDeliveryClick: (PromotionDetails) -> Unit,
) : ChefProfilePromotionAdapter.ViewHolder(binding.root) {

    override fun onBindViewHolder(promotion: ChefProfilePromotion) {

        // Other promotion types are ignored, so the views keep whatever they last showed.
        if(promotion is ChefProfilePromotion.Delivery){

            with(binding) {
                root.layoutParams.width = deliveryBoxWidth(root.context)
                root.setPaddingRelative(
                    rootPaddingStart(root),
                    root.paddingTop,
                    root.paddingEnd,
                    root.paddingBottom
                )

                promotionText.setText(promotion.upTo)
                promotionDescription.setText(promotion.minimum)
                // upTo takes the title's role and minimum the description's, under the same
                // show/hide rule as the fragment.
                promotionFullText.setText(promotion.upTo.ifEmpty { promotion.minimum })
                promotionFullText.isVisible = promotion.upTo.isEmpty() || promotion.minimum.isEmpty()
                promotionText.isVisible = promotion.upTo.isNotEmpty() && promotion.minimum.isNotEmpty()
                promotionDescription.isVisible = promotion.upTo.isNotEmpty() && promotion.minimum.isNotEmpty()
                root.setOnClickListener {
                    onDeliveryClick(promotion.details)
                }
            }
        }

    }

    /**
     * A lone card fills the parent. Otherwise it takes seven tenths of the screen width, e.g. 1080
     * px gives (1080 / 10) * 7 = 756 px.
     */
    private fun deliveryBoxWidth(context: Context): Int {
        return if (theOnlyPromotion)
            ViewGroup.LayoutParams.MATCH_PARENT
        else
            (context.resources.displayMetrics.widthPixels / 10) * 7
    }

    /**
     * A card that is not alone drops its start padding, while a lone card keeps its current one.
     */
    private fun rootPaddingStart(root: ConstraintLayout): Int {
        return if (theOnlyPromotion)
            root.paddingStart
        else
            0
    }
}
