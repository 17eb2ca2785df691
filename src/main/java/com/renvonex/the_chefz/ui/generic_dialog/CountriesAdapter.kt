/*
 * Shows each country as a row with its flag image and its name followed by its dial code. Tapping
 * a row passes that row's country to the callback.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.databinding.ItemCountryBinding
import java.util.ArrayList

class CountriesAdapter(
    val items: ArrayList<Country>,
    val onCountrySelected: (country: Country) -> Unit
) : RecyclerView.Adapter<CountryHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        return CountryHolder(
            ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        // The holder keeps only the view, so each bind makes a fresh binding from it.
        val binding = ItemCountryBinding.bind(holder.itemView)
        val item = items[position]
        Glide.with(binding.flag).load(item.flag).fitCenter().into(binding.flag)
        binding.name.text = "${item.name} ${item.dialCode}"
        // This replaces the recycled row's listener, so a tap always reports the item bound last.
        binding.root.setOnClickListener { onCountrySelected(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
