/*
 * Shows one offer promotion as a pager page. create stores the title and rotation flag in the
 * arguments bundle, the lazy properties read them back, and onViewCreated applies them in the same
 * way as the offer view holder.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentChefProfilePromotionBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.booleanArgumentOf
import com.renvonex.the_chefz.utils.stringArgumentOf

class ChefProfilePromotionFragment : BaseFragment<FragmentChefProfilePromotionBinding>(FragmentChefProfilePromotionBinding::inflate) {

    /**
     * These keys must match the ones written in create, and they are read only on first use, after
     * the arguments are set.
     */
    private val title by lazy { stringArgumentOf("title") }
    private val rotated by lazy { booleanArgumentOf("rotated") }

    override fun setUp() {
    }

    override fun listeners() {
    }

    override fun onAvailableNetwork() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promotionText.text = Html.fromHtml(requireContext().getString(R.string.offer_for_all_products, title))
        // Both icons end up with the same rotation: 0 when rotated is true and 180 when it is
        // false.
        binding.promotionDiscountIcon.rotationY = if (rotated) 0F else 180F
        binding.promotionInfoIcon.rotationY = if (!rotated) 180F else 0F
    }

    companion object {
        /**
         * The instance comes from a no-arg constructor through reflection, and the arguments are
         * set at once so the lazy reads above find them.
         */
        fun create(title: String, rotated: Boolean) = ChefProfilePromotionFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                "title" to title,
                "rotated" to rotated
            )
        }
    }
}
