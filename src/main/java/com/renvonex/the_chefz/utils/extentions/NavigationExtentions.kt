package com.renvonex.the_chefz.utils.extentions

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens turn-by-turn navigation to the given point in Google Maps. Without Google Maps, any app
 * that handles geo URIs gets the point; with no such app nothing happens.
 */
fun Activity.navigateToLocation(latitude: String?, longitude: String?) {
    val navigation = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
        .setPackage("com.google.android.apps.maps")
    if (navigation.resolveActivity(packageManager) != null) {
        startActivity(navigation)
        return
    }
    val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
    if (geo.resolveActivity(packageManager) != null) {
        startActivity(geo)
    }
}
