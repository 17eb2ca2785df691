package com.renvonex.the_chefz.ui.home

import pl.tajchert.nammu.PermissionCallback

/**
 * Callback for the location permission request; both results are ignored
 */
class HomeActivityLocationPermissionCallback internal constructor() : PermissionCallback {
    /**
     * Neither result triggers anything, so callers learn nothing from the request.
     */
    override fun permissionGranted() {

    }

    override fun permissionRefused() {

    }
}
