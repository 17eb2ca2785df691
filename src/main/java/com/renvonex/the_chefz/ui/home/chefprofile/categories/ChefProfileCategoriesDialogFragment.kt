/*
 * Wraps ChefProfileCategoriesDialog in a DialogFragment so the category names are kept in the
 * fragment's arguments. create() stores the names under "categories", and the fragment reads them
 * lazily when the dialog is built. A tap posts the row index to the shared ChefProfileViewModel
 * and then dismisses the dialog.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.categories

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileViewModel
import com.renvonex.the_chefz.utils.stringListArgumentOf
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChefProfileCategoriesDialogFragment : DialogFragment() {
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so the screen that
     * opened the dialog observes the same onCategorySelectedFromDialog.
     */
    private val viewModel: ChefProfileViewModel by sharedViewModel()

    private val categories: ArrayList<String> by lazy { stringListArgumentOf("categories") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            ChefProfileCategoriesDialog(requireContext()).withCategories(categories) { onCategorySelected(it) }

    private fun onCategorySelected(tabIndex: Int) {
        viewModel.onCategorySelectedFromDialog.postValue(tabIndex)
        dismiss()
    }

    companion object {
        fun create(categories: List<String>) = ChefProfileCategoriesDialogFragment().apply { arguments = bundleOf("categories" to categories) }
    }
}
