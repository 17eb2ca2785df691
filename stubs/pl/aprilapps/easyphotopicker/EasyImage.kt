/*
 * Stand-in for EasyImage 3.x (pl.aprilapps.easyphotopicker), written for this project, with only
 * the members its code calls.
 */
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/**
 * Picks images from the gallery (Android's image picker) or takes one with the camera app, and
 * hands them back as MediaFiles: each picked image is copied into the app's cache folder, so
 * `file` is always a readable local file. The camera writes through a FileProvider with the
 * authority "<package>.easyphotopicker.fileprovider" when the app declares one; otherwise the
 * camera's own preview image is saved.
 */
class EasyImage private constructor(
    private val context: Context,
    private val chooserType: ChooserType,
    private val copyImagesToPublicGalleryFolder: Boolean,
    private val allowMultiple: Boolean
) {

    private var cameraFile: File? = null

    class Builder(private val context: Context) {
        private var chooserType = ChooserType.CAMERA_AND_GALLERY
        /**
         * This flag is stored but no method in this stub reads it, so camera pictures stay in the
         * cache folder; EasyImage copies them to the public gallery folder when the flag is true.
         */
        private var copyImagesToPublicGalleryFolder = false
        private var allowMultiple = false

        fun setChooserType(chooserType: ChooserType): Builder = apply { this.chooserType = chooserType }

        fun setCopyImagesToPublicGalleryFolder(copy: Boolean): Builder =
            apply { this.copyImagesToPublicGalleryFolder = copy }

        fun allowMultiple(allowMultiple: Boolean): Builder = apply { this.allowMultiple = allowMultiple }

        fun build(): EasyImage =
            EasyImage(context.applicationContext, chooserType, copyImagesToPublicGalleryFolder, allowMultiple)
    }

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, REQ_GALLERY)
    }

    fun openCameraForImage(fragment: Fragment) {
        val file = newCacheFile("jpg")
        cameraFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.easyphotopicker.fileprovider", file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: IllegalArgumentException) {
            // No FileProvider declared for it: the camera returns its preview image instead.
        }
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, REQ_CAMERA)
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        callbacks: DefaultCallback
    ) {
        when (requestCode) {
            REQ_GALLERY -> {
                if (resultCode != Activity.RESULT_OK) {
                    callbacks.onCanceled(MediaSource.GALLERY)
                    return
                }
                try {
                    val uris = ArrayList<Uri>()
                    val clip: ClipData? = data?.clipData
                    if (clip != null) {
                        for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
                    } else {
                        data?.data?.let { uris.add(it) }
                    }
                    if (uris.isEmpty()) {
                        callbacks.onImagePickerError(IllegalStateException("No image was picked"), MediaSource.GALLERY)
                        return
                    }
                    val files = uris.map { uri -> MediaFile(uri, copyToCache(activity, uri)) }
                    callbacks.onMediaFilesPicked(files.toTypedArray(), MediaSource.GALLERY)
                } catch (e: Throwable) {
                    callbacks.onImagePickerError(e, MediaSource.GALLERY)
                }
            }
            REQ_CAMERA -> {
                val file = cameraFile
                cameraFile = null
                if (resultCode != Activity.RESULT_OK) {
                    file?.delete()
                    callbacks.onCanceled(MediaSource.CAMERA_IMAGE)
                    return
                }
                try {
                    val picture = if (file != null && file.length() > 0) file else savePreview(data, file)
                    callbacks.onMediaFilesPicked(
                        arrayOf(MediaFile(Uri.fromFile(picture), picture)),
                        MediaSource.CAMERA_IMAGE
                    )
                } catch (e: Throwable) {
                    callbacks.onImagePickerError(e, MediaSource.CAMERA_IMAGE)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun savePreview(data: Intent?, target: File?): File {
        val bitmap = data?.extras?.get("data") as? Bitmap
            ?: throw IllegalStateException("The camera returned no image")
        val file = target ?: newCacheFile("jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun copyToCache(activity: Activity, uri: Uri): File {
        val type = activity.contentResolver.getType(uri)
        val extension = when {
            type == null -> "jpg"
            type.endsWith("png") -> "png"
            type.endsWith("gif") -> "gif"
            type.endsWith("webp") -> "webp"
            else -> "jpg"
        }
        val file = newCacheFile(extension)
        val input = activity.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Cannot read $uri")
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    private fun newCacheFile(extension: String): File {
        val dir = File(context.cacheDir, "EasyImage")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "ei_${System.currentTimeMillis()}_${(Math.random() * 100000).toInt()}.$extension")
    }

    companion object {
        private const val REQ_GALLERY = 34961
        private const val REQ_CAMERA = 34962
    }
}
