package com.renvonex.the_chefz.utils

import java.io.IOException

/**
 * True for failures of the connection itself (no network, timeout, refused or reset connection,
 * unknown host), which are expected on mobile and not worth reporting as crashes.
 */
fun Throwable.isNetworkException(): Boolean = this is IOException || cause is IOException
