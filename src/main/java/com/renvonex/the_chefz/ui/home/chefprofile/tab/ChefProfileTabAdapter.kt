/*
 * Shows a fixed list of tabs, drawing the active one bold and purple with its bottom view visible
 * and the rest medium and gray. Tapping an inactive tab passes its position to onCategorySelected.
 * The adapter never changes isActive or refreshes itself, so the highlight only moves when the
 * tabs are updated and the adapter notified from outside.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemProfileTabBinding
import com.renvonex.the_chefz.ui.home.chefprofile.titleText
import com.renvonex.the_chefz.utils.setCompatTextColor
import com.renvonex.the_chefz.utils.setTypefaceFont

class ChefProfileTabAdapter(
   private val tabs: List<ChefProfileTab>,
   private val onCategorySelected: (Int) -> Unit,
) : RecyclerView.Adapter<ChefProfileTabAdapter.ViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
      ItemProfileTabBinding.inflate(
         LayoutInflater.from(parent.context),
         parent,
         false
      )
   )

   override fun getItemCount() = tabs.size

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val tab = tabs[position]
      with(holder.binding) {
         title.text = tab.titleText(title.context)
         title.setCompatTextColor(tab.titleColor())
         title.setTypefaceFont(tab.titleFont())
         bottom.visibility = if (tab.isActive) View.VISIBLE else View.GONE

         // The position is captured at bind time. With tabs A (active) and B, tapping B calls
         // onCategorySelected(1), while tapping A does nothing.
         root.setOnClickListener {
            tab.onTabSelected(position)
         }
      }

   }

   private fun ChefProfileTab.titleColor() = when {
      isActive -> R.color.purple_dark
      else -> R.color.colorGray99
   }

   private fun ChefProfileTab.titleFont() = when {
      isActive -> R.font.sfdisplay_bold
      else -> R.font.sfdisplay_medium
   }

   private fun ChefProfileTab.onTabSelected(position: Int) {
      if (!isActive) {
         onCategorySelected(position)
      }
   }

   class ViewHolder(val binding: ItemProfileTabBinding) :
      RecyclerView.ViewHolder(binding.root)

}
