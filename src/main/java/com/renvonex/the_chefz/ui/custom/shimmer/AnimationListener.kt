package com.renvonex.the_chefz.ui.custom.shimmer

/**
 * Told when a placeholder's shimmer run has ended.
 */
interface AnimationListener {
    fun onAnimationFinished()
}
