/*
 * Shows a row of day buttons, styling each from its SelectableDayModel's isSelected flag and
 * passing taps to onAdapterClickListener. The adapter never changes isSelected itself; updateList
 * clears and refills the same ArrayList given to the constructor, so the caller's list object
 * changes too, and getSelectedDay reads the current choice back.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.chefOpening

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.listener.OnAdapterClickListener

import java.util.Locale

internal class ChefWeekDaysAdapter(var list: ArrayList<SelectableDayModel>): RecyclerView.Adapter<ChefWeekDaysAdapter.ItemViewHolder>() {

    /**
     * Must be set before any day is tapped, because the click handler dereferences it with !!.
     */
    var onAdapterClickListener: OnAdapterClickListener<TextView>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater
            .inflate(R.layout.weekday_txt, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        list[position].let {
            // A selected day gets the dark orange tint with white text; any other day gets a white
            // tint with gray text.
            val background = ContextCompat.getColor(holder.itemView.context,  if(it.isSelected) R.color.orange_dark_background else android.R.color.white)
            val textColor = ContextCompat.getColor(holder.itemView.context,  if(it.isSelected) android.R.color.white else R.color.grayTextColor)

            holder.textView.backgroundTintList = ColorStateList.valueOf(background)
            holder.textView.typeface = ResourcesCompat.getFont(holder.textView.context, if(it.isSelected) R.font.sfdisplay_bold else R.font.sfdisplay_medium)
            holder.textView.setTextColor(ColorStateList.valueOf(textColor))
            // Only the selected day is shown in upper case, for example "Mon" becomes "MON".
            holder.textView.text = if(it.isSelected) it.dayName.uppercase() else it.dayName

            // With an Arabic default locale the label shrinks to 9.5 sp.
            if(Locale.getDefault().language == "ar")
                holder.textView.textSize = 9.5F

            // The position passed is the one this holder was bound at, together with the button
            // itself.
            holder.itemView.setOnClickListener {_ ->
                onAdapterClickListener!!.onAdapterClick(holder.textView, position, holder.itemView)
            }
        }
    }

    fun updateList(newList: ArrayList<SelectableDayModel>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun getSelectedDay(): SelectableDayModel? {
        // Returns the first selected day, or null when none is selected.
        return list.find { it.isSelected }
    }


    class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation fail if the inflated layout has no weekdayTxt button.
         */
        val textView : MaterialButton = itemView.findViewById<MaterialButton>(R.id.weekdayTxt)!!
    }
}
