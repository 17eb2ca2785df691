/*
 * Lets the user attach images, up to a limit, from the camera or gallery, lists them, and passes
 * the typed description and the picked files to a callback on submit. newInstance puts the limit
 * in the arguments and the callback in a companion field. onCreate reads the limit back and
 * registers the storage permission launcher, which has to happen before the fragment starts. A
 * pick goes through a dialog, a permission check and then EasyImage. The result comes back in
 * onActivityResult, where the picked count is checked against the free slots before the adapter
 * takes the files.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ImageUploaderFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import java.io.File
import org.koin.android.ext.android.inject
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class ImageUploaderFragment :
    BaseFragmentB<ImageUploaderFragmentBinding, ImageUploaderViewModel>(ImageUploaderFragmentBinding::inflate) {
    override val viewModel: ImageUploaderViewModel by inject()

    companion object {
        // Because this lives in the companion, it is shared by all instances and outlives any
        // single fragment, so the most recent newInstance call decides which callback runs.
        var onSubmit: ((description: String, files: List<File>) -> Unit)? = null
        private const val DEFAULT_MAX_PHOTOS_TO_SELECT = 3
        private const val KEY_DEFAULT_MAX_PHOTOS_TO_SELECT = "KEY_DEFAULT_MAX_PHOTOS_TO_SELECT"
        fun newInstance(
            onSubmit: (description: String, files: List<File>) -> Unit,
            defaultMaxPhotosToSelect: Int = DEFAULT_MAX_PHOTOS_TO_SELECT
        ): ImageUploaderFragment = ImageUploaderFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_DEFAULT_MAX_PHOTOS_TO_SELECT, defaultMaxPhotosToSelect)
            }
            // The label is needed because the lambda parameter has the same name as the field.
            this@Companion.onSubmit = onSubmit
        }
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched
     * after a click or an activity result.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(true)
            .build()
    }

    var imageUploaderAdapter: ImageUploaderAdapter? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    var maxPhotos = DEFAULT_MAX_PHOTOS_TO_SELECT

    /**
     * Set to the size of the latest pick just before validateMaxPhotos, which resets it to 0 on
     * both outcomes, so only that one check counts it.
     */
    var newSelectedImagesCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If the key is missing, the limit falls back to 3.
            maxPhotos = getInt(KEY_DEFAULT_MAX_PHOTOS_TO_SELECT, DEFAULT_MAX_PHOTOS_TO_SELECT)
        }
        // The gallery opens only when permission is granted; a refusal does nothing.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) easyImage.openGallery(this@ImageUploaderFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uploadBTN.setOnClickListener {
            // Here at least one free slot is required: with a limit of 3 and 3 already listed, 0
            // remain, so the toast shows and no dialog opens.
            if (validateMaxPhotos()) {
                DialogCameraOrGallery({
                    openGallery()
                }, {
                    openCameraForImage()
                }).showNow(childFragmentManager, "")

            }
        }
        binding.submitBTN.setOnClickListener {
            onSubmit?.invoke(
                binding.descriptionET.text.toString(),
                imageUploaderAdapter?.list?.map { it.file } ?: arrayListOf()
            )
        }
        // The second callback argument is ignored and the item is removed by its position.
        imageUploaderAdapter = ImageUploaderAdapter(context) { position, _ ->
            imageUploaderAdapter?.removeItemByPosition(position)
        }.also {
            binding.rv.adapter = it
        }
    }

    fun openCameraForImage() {
        // Nammu's answer arrives through onRequestPermissionsResult below, which forwards it to
        // Nammu; a refusal does nothing.
        Nammu.askForPermission(
            this,
            Manifest.permission.CAMERA,
            object : PermissionCallback {
                override fun permissionGranted() {
                    easyImage.openCameraForImage(this@ImageUploaderFragment)
                }

                override fun permissionRefused() {}
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun openGallery() {
        // From API 33 the gallery opens with no storage check; below that, WRITE_EXTERNAL_STORAGE
        // must be granted, otherwise the launcher asks for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            easyImage.openGallery(this@ImageUploaderFragment)
        } else {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    easyImage.openGallery(this@ImageUploaderFragment)
                }
                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the fragment has no activity, the result is dropped.
        activity?.apply {
            easyImage.handleActivityResult(
                requestCode, resultCode, data,
                this, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        newSelectedImagesCount = imageFiles.size
                        // The whole pick is accepted or rejected: with a limit of 3 and 1 listed,
                        // picking 2 leaves 0 free and is accepted, but picking 3 gives -1, shows
                        // the toast and adds nothing.
                        if (validateMaxPhotos(true)) {
                            imageUploaderAdapter?.addAll(imageFiles.toList())
                        }
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {}
                }
            )
        }
    }

    // zeroAllowed: accept a selection that exactly fills the remaining slots
    private fun validateMaxPhotos(zeroAllowed: Boolean = false): Boolean {
        if (if (zeroAllowed) calculateMaxPhoto() < 0
            else calculateMaxPhoto() <= 0
        ) {
            Toast.makeText(
                context,
                getString(R.string.maximum_photo_to_select_alert, maxPhotos.toString()),
                Toast.LENGTH_LONG
            ).show()
            newSelectedImagesCount = 0
            return false
        }
        // The reset on success also matters, so a later button check counts only the files already
        // in the list.
        return true.also { newSelectedImagesCount = 0 }
    }

    // Remaining slots after the current list and the pending selection
    private fun calculateMaxPhoto(): Int {
        // A negative value means the pending pick would go over the limit.
        return maxPhotos - (imageUploaderAdapter?.list?.size ?: 0) - newSelectedImagesCount
    }
}
