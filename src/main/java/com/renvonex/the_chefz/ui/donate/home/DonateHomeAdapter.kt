/*
 * Shows donation campaigns as RecyclerView rows, each with an image, title, current and goal
 * amounts, a progress bar and a completed badge. Rows are inflated from the donation row binding
 * but held in a generic holder, so the binding is recovered from the item view on each bind.
 * Tapping a row passes its model to onClick unless the donation is completed.
 */
package com.renvonex.the_chefz.ui.donate.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.RowDonateBinding
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class DonateHomeAdapter(var list: ArrayList<DonateModel>, val onClick : (DonateModel)->Unit) : RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val binding = RowDonateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeViewHolder(binding.root)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // The holder keeps only the root view, so the row binding is rebuilt from it on every
        // bind.
        val itemRows = RowDonateBinding.bind(holder.itemView)
        val context = itemRows.root.context
        // A position past the end of the list skips binding, leaving the recycled row's previous
        // content in place.
        list.getOrNull(position)?.let { item->
            itemRows.root.setOnClickListener{
                if (!item.isDonateCompleted())
                    onClick.invoke(item)
            }
            itemRows.donateIV.loadImageGlide(item.imageUrl)
            itemRows.titleTV.text = item.title
            itemRows.currentPriceTV.text = item.getFormattedCurrentPrice(context)
            itemRows.goalPriceTV.text  = item.getFormattedGoalPrice(context)
            // any progress below one percent still shows a minimal bar
            itemRows.horizontalPB.progress =  if (item.calculatePercentage() >0.0 && item.calculatePercentage()< 1.0) 1
            else item.calculatePercentage().toInt()

            val donationCompleted =  item.isDonateCompleted()
            itemRows.containerThankYou.visibility = if (donationCompleted ) View.VISIBLE else View.GONE
            itemRows.verifyIV.visibility = if (donationCompleted) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
