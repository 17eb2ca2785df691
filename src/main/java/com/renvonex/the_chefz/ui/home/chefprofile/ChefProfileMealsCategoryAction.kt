/*
 * Reports a scrolled meals position to the meal view model held by the fragment's viewModel,
 * through onMealsScrolled.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

internal class ChefProfileMealsCategoryAction(
    private val fragment: ChefProfileFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.viewModel.mealViewModel.onMealsScrolled(position)
    }
}
