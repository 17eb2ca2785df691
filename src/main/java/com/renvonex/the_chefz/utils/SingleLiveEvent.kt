package com.renvonex.the_chefz.utils

/**
 * Sets a starting value and returns the same instance, so it can be chained where it is declared.
 */
fun <T> SingleLiveEvent<T>.default(initialValue: T): SingleLiveEvent<T> {
    this.value = initialValue

    return this
}
