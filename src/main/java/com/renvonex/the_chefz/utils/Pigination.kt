/*
 * Holds range-based paging flags; update advances the window, e.g. from 0, to 5, step 50 becomes
 * from 6, to 56.
 */
package com.renvonex.the_chefz.utils

class Pigination(

    var from: Int = 0,

    var to: Int = 5,

    var step: Int = 50,

    var isLoading: Boolean =  false,

    var isMore: Boolean =  false,

    var isLoadingMore: Boolean =  false,

    var page: Int =  0,
) {

    fun update() {

        from = to + 1

        to += step + 1
    }
}
