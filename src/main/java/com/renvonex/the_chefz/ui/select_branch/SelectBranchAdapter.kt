/*
 * Shows cart branches in a RecyclerView as single-choice radio rows and reports taps through two
 * callbacks. Selection lives in each item's isSelected flag: tapping an in-stock row clears every
 * flag, sets the tapped one and redraws the whole list. The query methods return only a selected
 * item that is also in stock. Each bind converts the raw availability object into Availability to
 * show the open or closed status.
 */
package com.renvonex.the_chefz.ui.select_branch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.renvonex.the_chefz.databinding.RowSelectBranchBinding

class SelectBranchAdapter(
    val context: Context?,
    private val list: ArrayList<CartBranchesData> = arrayListOf(),
    private val onClickOpenBranchOnMap: (item: CartBranchesData) -> Unit,
    private val onItemCLick: (item: CartBranchesData) -> Unit
) : RecyclerView.Adapter<SelectBranchAdapter.SearchView>() {

    class SearchView(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchView =
        SearchView(RowSelectBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SearchView, position: Int) {
        val binding = holder.binding as? RowSelectBranchBinding
        val item = list.getOrNull(position)

        // Rows with an unexpected binding type or a stale position are left unbound.
        if (binding == null || item == null) return

        // Handle Item Click to Select Radio Button
        binding.root.setOnClickListener {
            onItemCLick(item)
            if (!item.isOutOfStock){
                // The radio button's click listener below runs here too, so tapping an in-stock
                // row calls onItemCLick twice.
                binding.branchRB.performClick()
            }
        }

        // Handle Map Icon Click
        binding.openBranchIV.setOnClickListener {
            onItemCLick(item)
            onClickOpenBranchOnMap(item)
        }

        // UI Data Binding
        binding.branchAddressTV.text = item.address
        binding.branchDistanceTV.text = item.getFormattedDistance(binding.root.context)

        // --- Availability Calculations ---
        try {
            val gson = Gson()
            val jsonString = gson.toJson(item.availability)
            // availability arrives untyped, so it is serialized back to JSON and read as
            // Availability. Any failure in parsing or in the status lookup lands in the catch.
            val availability = gson.fromJson(jsonString, Availability::class.java)

            binding.branchStatusTV.text = availability.getStatusText(binding.root.context)
            binding.branchStatusTV.setTextColor(availability.getStatusTextColor(binding.root.context))
        } catch (e: Exception) {
            // Status is cleared if the availability data can't be read
            binding.branchStatusTV.text = ""
        }

        // --- Radio Button Logic based on Stock ---
        val isItemInStock = !item.isOutOfStock
        binding.branchRB.apply {
            isEnabled = isItemInStock
            alpha = if (isItemInStock) 1.0f else 0.5f
            // This is set on every bind because holders are reused across positions.
            isChecked = item.isSelected

            setOnClickListener {
                // Prevent selection if out of stock
                if (item.isOutOfStock) return@setOnClickListener

                // Uncheck previous selections and check current
                list.forEach { it?.isSelected = false }
                list[position]?.isSelected = true
                // A full refresh re-binds the rows whose flag was just cleared, so their buttons
                // uncheck.
                notifyDataSetChanged()
                onItemCLick(item)
            }
        }

        binding.root.alpha = if (isItemInStock) 1.0f else 0.8f
        binding.dishNotAvailableTV.visibility = if (item.isOutOfStock) View.VISIBLE else View.GONE
    }

    fun add(newData: List<CartBranchesData>, clearOld: Boolean) {
        if (clearOld) clearAll()
        val startPosition = list.size
        list.addAll(newData)
        // With clearOld, clearAll has already emptied the list and sent a full refresh, so
        // insertion starts at position 0.
        notifyItemRangeInserted(startPosition, newData.size)
    }

    fun clearAll() {
        list.clear()
        notifyDataSetChanged()
    }

    fun isValidSelectedBranch(): Boolean {
        // Valid if it's selected AND it's currently in stock
        return list.any { it != null && it.isSelected && !it.isOutOfStock }
    }

    fun getSelectedBranch(): CartBranchesData? {
        // Only treat it as valid if it is in stock
        return list.firstOrNull { it != null && it.isSelected && !it.isOutOfStock }
    }
}
