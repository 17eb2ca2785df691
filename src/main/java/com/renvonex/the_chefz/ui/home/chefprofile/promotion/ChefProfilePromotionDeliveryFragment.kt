/*
 * Shows one delivery promotion as a standalone page. The create factory stores the title,
 * description and details in the arguments bundle, and lazy properties read them back on first
 * use. onViewCreated then fills the binding and, when the card is tapped, opens a
 * PromotionInfoSheet with the details. The fragment expects its arguments to come from create,
 * because the lazy reads happen only once the view exists.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.renvonex.the_chefz.databinding.FragmentChefProfilePromotionDeliveryBinding
import com.renvonex.the_chefz.model.chefProfile.PromotionDetails
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.chefprofile.promotioninfo.PromotionInfoSheet
import com.renvonex.the_chefz.utils.parcelableArgumentOf
import com.renvonex.the_chefz.utils.stringArgumentOf

class ChefProfilePromotionDeliveryFragment :
    BaseFragment<FragmentChefProfilePromotionDeliveryBinding>(
        FragmentChefProfilePromotionDeliveryBinding::inflate
    ) {

    companion object {

        fun create(
            title: String,
            description: String,
            details: PromotionDetails,
        ): ChefProfilePromotionDeliveryFragment {
            // These keys must match the ones the lazy properties read below.
            return ChefProfilePromotionDeliveryFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "description" to description,
                    "details" to details
                )
            }
        }
    }

    private val title: String by lazy { stringArgumentOf("title") }

    private val description: String by lazy { stringArgumentOf("description") }

    private val details: PromotionDetails by lazy { parcelableArgumentOf("details", PromotionDetails::class) }


    override fun setUp() {
    }

    override fun listeners() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            promotionText.setText(title)
            promotionDescription.setText(description)
            // When both texts are present, the two-line pair shows. When either is empty, only the
            // full line shows: it holds the title, or the description if the title is empty. For
            // example, an empty title with description "abc" shows just the full line reading
            // "abc".
            promotionFullText.setText(title.ifEmpty { description })
            promotionFullText.isVisible = title.isEmpty() || description.isEmpty()
            promotionText.isVisible = title.isNotEmpty() && description.isNotEmpty()
            promotionDescription.isVisible = title.isNotEmpty() && description.isNotEmpty()
            root.setOnClickListener {
                val sheet = PromotionInfoSheet(
                    details
                )
                // The sheet goes on the activity's fragment manager, not this fragment's child
                // manager.
                sheet.show(requireActivity().supportFragmentManager, sheet.tag)
            }
        }
    }

    override fun onAvailableNetwork() {
    }
}
