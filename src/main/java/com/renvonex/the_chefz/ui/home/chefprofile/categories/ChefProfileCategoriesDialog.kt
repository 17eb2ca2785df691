/*
 * Builds a bottom sheet that lists category names and forwards the index of a tapped row to a
 * callback. The constructor sets the layout and caps both the peek height and the root layout's
 * height at 500 dp. withCategories must then be called to attach the adapter, and it returns the
 * same dialog so the call can be chained.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.categories

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.utils.extentions.dpToPx

class ChefProfileCategoriesDialog(context: Context) : BottomSheetDialog(context, R.style.Theme_BottomSheetDialog) {
    init {
        setContentView(R.layout.fragment_chef_profile_categories)

        behavior.peekHeight = context.dpToPx(500F)
        // Material 1.4.0's BottomSheetBehavior has no maxHeight, so the content's root layout is
        // capped instead, which keeps the sheet from growing taller.
        (findViewById<RecyclerView>(R.id.categories_list)?.parent as? ConstraintLayout)?.maxHeight = context.dpToPx(500F)

        // Installs an empty cancel listener, so cancelling the sheet runs no extra code here.
        setOnCancelListener { }
    }

    /**
     * If the layout has no categories_list, this falls back to a new RecyclerView that is not part
     * of the dialog's content.
     */
    private val categoriesList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.categories_list) ?: RecyclerView(context) }

    fun withCategories(categories: List<String>, clickCallback: (Int) -> Unit) = apply {
        categoriesList.adapter = ChefProfileCategoriesAdapter(clickCallback).apply { submitList(categories) }
    }
}
