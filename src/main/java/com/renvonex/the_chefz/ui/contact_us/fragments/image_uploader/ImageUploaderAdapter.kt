/*
 * Shows the photos picked for upload as a grid or list of thumbnails, each with a remove button.
 * Callers add files with addAll and drop them with clearAll or removeItemByPosition. Each of these
 * calls refreshes the whole list. A remove tap does not change the list itself; it reports the
 * position and file through onRemove so the caller can decide.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.renvonex.the_chefz.databinding.RowUploadPhotoBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.utils.extentions.showImageGlideWithUri
import pl.aprilapps.easyphotopicker.MediaFile

class ImageUploaderAdapter(val context: Context?, val onRemove: (Int, MediaFile) -> Unit): RecyclerView.Adapter<ViewHolder>() {

    var list = ArrayList<MediaFile>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? BaseRecyclerViewHolderWithBinding<*>)?.binding?.let { mBinding ->

            when(mBinding){
                is RowUploadPhotoBinding -> {
                    // getOrNull leaves the row unbound when position is past the end of the list.
                    list.getOrNull(position).also {

                        it?.let {
                            // The captured position stays correct because every change to the list
                            // triggers a full rebind.
                            mBinding.removeIV.setOnClickListener{ _ ->
                                onRemove.invoke(position, it)
                            }

                            mBinding.photoToUploadIV.showImageGlideWithUri(Uri.fromFile(it.file))
                        }
                    }

                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val li = LayoutInflater.from(parent.context)

        val itemView = RowUploadPhotoBinding.inflate(li, parent, false)
        return BaseRecyclerViewHolderWithBinding<ViewBinding>(itemView)

    }

    override fun getItemCount(): Int =
        list.size

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(newList: List<MediaFile>?){

        // A null list is ignored and causes no refresh.
        if(newList == null){
            return
        }

        list.addAll(newList)
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll(){
        list.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItemByPosition(position: Int){
        // Throws IndexOutOfBoundsException when position is outside the list.
        list.removeAt(position)
        notifyDataSetChanged()
    }

}
