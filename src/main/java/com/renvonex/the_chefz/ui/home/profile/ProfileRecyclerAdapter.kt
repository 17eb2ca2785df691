/*
 * Shows the profile menu: each label in the list becomes a row whose icon is the drawable at the
 * same index of the TypedArray, loaded with Glide, and every row shares the adapter's item click
 * listener. The labels and icons are matched only by position, so the array must list the icons in
 * the same order as the labels.
 */
package com.renvonex.the_chefz.ui.home.profile

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder

class ProfileRecyclerAdapter(context: Context, list: MutableList<String>, var listIconsRes: TypedArray): BaseRecyclerAdapter<String,String>(context,list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.profile_recycler_list_item, parent, false)
        return BaseRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val itemView = holder.findViewById<View>(R.id.itemView)
        val logoImage = holder.findViewById<ImageView>(R.id.profileIcon)
        val text = holder.findViewById<TextView>(R.id.profileTxt)
        // The icon is read by row position, so position 2 shows the third drawable in the array
        // beside the third label.
        Glide.with(context).load(listIconsRes.getDrawable(position)).into(logoImage)
        text.text=list[position]
        holder.setOnItemClickListener(itemClickListener)
        // A content description is set only when setAutomationIds returns a value, which happens
        // for positions 0 to 4.
        setAutomationIds(position)?.let { itemView.contentDescription = it }


    }

    /**
     * Maps a fixed row position to its automation id string, so reordering the menu list also
     * needs this mapping changed; positions above 4 return null.
     */
    private fun setAutomationIds(position: Int): String? {
        return when (position) {
            0 -> context.getString(R.string.automation_id_paymentCardsInProfile)
            1 -> context.getString(R.string.automation_id_myFavouriteInProfile)
            2 -> context.getString(R.string.automation_id_contactUsInProfile)
            3 -> context.getString(R.string.automation_id_shareAppInProfile)
            4 -> context.getString(R.string.automation_id_FAQsText)
            else -> null
        }
    }


}
