/*
 * Feeds banner slides to the autoimageslider SliderViewAdapter. getCount and onBindViewHolder both
 * read mSliderItems. Each slide shows an image loaded with Glide and an action button that passes
 * its slide to clickCallBack.
 */
package com.renvonex.the_chefz.ui.reservation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.reservation.model.ReservationSliderUIModel
import com.renvonex.the_chefz.utils.extentions.gone
import com.smarteist.autoimageslider.SliderViewAdapter

class ReservationSliderAdapter(private val context: Context,
                               private val clickCallBack: ((ReservationSliderUIModel) -> Unit)
) :
    SliderViewAdapter<ReservationSliderAdapter.ReservationSliderAdapterVH>() {
    /**
     * Reassigning this list does not refresh the slider by itself. The new items show once the
     * slider asks for the count and binds again.
     */
    var mSliderItems: List<ReservationSliderUIModel> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup): ReservationSliderAdapterVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_reservation_slider, null)
        return ReservationSliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: ReservationSliderAdapterVH, position: Int) {
        val sliderItem = mSliderItems[position]
        viewHolder.btnAction.text = sliderItem.buttonText
        viewHolder.btnAction.gone(sliderItem.buttonStatus)
        // Glide is tied to the image view, and fitCenter scales the whole image to fit inside it.
        Glide.with(viewHolder.toolbarImage)
            .load(sliderItem.image)
            .fitCenter()
            .into(viewHolder.toolbarImage)
            viewHolder.btnAction.setOnClickListener {
                clickCallBack.invoke(sliderItem)
        }
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    inner class ReservationSliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        /**
         * The !! makes holder creation fail at once if the layout lacks this id.
         */
        var toolbarImage: ImageView = itemView.findViewById<ImageView>(R.id.toolbarImage)!!
        var btnAction: TextView = itemView.findViewById<TextView>(R.id.btnAction)!!
        var view: View

        init {
            view = itemView
        }
    }
}
