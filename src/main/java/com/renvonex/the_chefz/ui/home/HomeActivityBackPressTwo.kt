package com.renvonex.the_chefz.ui.home

/**
 * Function that runs the home screen back press handling after a notification action is received
 */
private class HomeActivityBackPressTwo(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        // Holds the activity until invoked and then delegates straight to onBackPress.
        activity.onBackPress()
    }
}
