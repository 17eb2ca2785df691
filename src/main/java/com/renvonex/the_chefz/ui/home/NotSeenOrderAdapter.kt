package com.renvonex.the_chefz.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.ItemNotSeenOrderBinding
import com.renvonex.the_chefz.model.order.DataItem
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

/**
 * Lists the orders the customer has not seen yet (the dialog HomeActivity shows on start). Each
 * row shows the chef, the order number, its status and message; Track reports the order id.
 */
class NotSeenOrderAdapter(
    private val list: ArrayList<DataItem>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<NotSeenOrderAdapter.ViewHolder>() {

    companion object {
        interface OnItemClickListener {
            fun onBtnTrackClick(orderId: Int)
        }
    }

    class ViewHolder(val binding: ItemNotSeenOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNotSeenOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    fun getItem(position: Int): DataItem = list[position]

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            imageChef.loadImageGlide(item.chefImageProfile)
            textOrderId.text = "#${item.id}"
            textStatus.text = item.order_status_text
            textOrderMessage.text = item.message
            textViewNote.text = item.chefName
            buttonTrack.setOnClickListener { listener.onBtnTrackClick(item.id) }
        }
    }
}
