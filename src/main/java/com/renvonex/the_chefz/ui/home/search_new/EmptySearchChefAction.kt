/*
 * A no-argument callback that does nothing when invoked.
 */
package com.renvonex.the_chefz.ui.home.search_new

import kotlin.jvm.functions.Function0

private object EmptySearchChefAction : Function0<Unit> {
    override fun invoke() {

    }
}
