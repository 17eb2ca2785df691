package com.renvonex.the_chefz.utils.extentions

import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

private const val DEFAULT_MAP_ZOOM = 15f

/**
 * Adds every marker to the map, in order, and returns them.
 */
fun GoogleMap.addMarker(markers: Array<MarkerOptions>): List<Marker?> =
    markers.map { addMarker(it) }

/**
 * Animates the camera to the point at street zoom.
 */
fun GoogleMap.moveCameraWithAnimate(latLng: LatLng, zoom: Float = DEFAULT_MAP_ZOOM) {
    animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
}

/**
 * An intent that shows the point in a maps app (any app that handles geo URIs).
 */
fun getLocationIntent(latitude: String?, longitude: String?): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
