/*
 * Stand-in for DefaultCallback of EasyImage 3.x (pl.aprilapps.easyphotopicker), written for this
 * project, with only the members its code calls.
 */
package pl.aprilapps.easyphotopicker

/** Told the outcome of EasyImage.handleActivityResult. */
abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)

    open fun onImagePickerError(error: Throwable, source: MediaSource) {}

    open fun onCanceled(source: MediaSource) {}
}
