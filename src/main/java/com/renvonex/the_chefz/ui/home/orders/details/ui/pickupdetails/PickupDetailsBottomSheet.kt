/*
 * A bottom sheet fragment that gets its instruction text and photo URLs through its constructor
 * and renders them once its view exists. onCreateView inflates the binding, onViewCreated fills
 * it, and onDestroyView drops it, so binding is non-null only between those calls. The photos go
 * to a private horizontal RecyclerView adapter that builds each cell as a plain ImageView in code.
 */
package com.renvonex.the_chefz.ui.home.orders.details.ui.pickupdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.databinding.PickupDetailsBottomSheetBinding
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

/**
 * Shows the chef's pickup instructions and the photos of the pickup location. The photo row is
 * hidden when there are no photos.
 */
class PickupDetailsBottomSheet(
    private val pickupInfo: String = "",
    private val imageUrls: List<String>? = null
) : BottomSheetDialogFragment() {

    /**
     * Held only while the view exists; the safe-call run block below does nothing once it has been
     * cleared.
     */
    private var binding: PickupDetailsBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PickupDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvPickupDetails.text = pickupInfo
            ivClose.setOnClickListener { dismiss() }
            // isNullOrEmpty covers both a missing list and an empty one, and in the else branch
            // the smart cast lets imageUrls pass to the adapter as a non-null List<String>.
            if (imageUrls.isNullOrEmpty()) {
                rvPhotos.visibility = View.GONE
            } else {
                rvPhotos.visibility = View.VISIBLE
                rvPhotos.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                rvPhotos.adapter = PhotosAdapter(imageUrls)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the inflated views be released while the fragment instance
        // lives on.
        binding = null
    }

    private class PhotosAdapter(val urls: List<String>) :
        RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder>() {

        class PhotoViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            /**
             * Sizes are given in dp and turned into pixels by the screen density; at a density of
             * 2.0 a cell is 240 px square with 8 px margins on each side.
             */
            val size = (parent.resources.displayMetrics.density * 120).toInt()
            val margin = (parent.resources.displayMetrics.density * 4).toInt()
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return PhotoViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            // Looks up by position in the list passed at construction, which the adapter never
            // changes, so this lookup and getItemCount stay in step.
            holder.imageView.loadImageGlide(urls[position])
        }

        override fun getItemCount(): Int = urls.size
    }
}
