/*
 * Function value that tells the fragment the meals list finished scrolling.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

internal class ChefProfileMealsScrollFinishedAction(
    private val fragment: ChefProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onMealsScrollFinished()
    }
}
