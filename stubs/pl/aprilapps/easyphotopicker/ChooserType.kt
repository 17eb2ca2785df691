/*
 * Stand-in for ChooserType of EasyImage 3.x (pl.aprilapps.easyphotopicker), written for this
 * project, with only the members its code calls.
 */
package pl.aprilapps.easyphotopicker

/** Which sources a chooser offers. */
enum class ChooserType {
    CAMERA_AND_GALLERY
}
