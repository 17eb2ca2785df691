/*
 * Stand-in for MediaSource of EasyImage 3.x (pl.aprilapps.easyphotopicker), written for this
 * project, with only the members its code calls.
 */
package pl.aprilapps.easyphotopicker

/** Where picked images came from. */
enum class MediaSource {
    GALLERY, CAMERA_IMAGE
}
