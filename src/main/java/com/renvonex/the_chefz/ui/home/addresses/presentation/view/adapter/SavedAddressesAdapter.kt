/*
 * Lists saved addresses in a RecyclerView; each row shows the title, the address text with square
 * brackets stripped, and a home or work icon chosen from the title. The current selection lives in
 * selectedAddressId. Binding stores the matching item in selectedAddress, and tapping a row
 * outside edit mode updates both before calling confirm. editCase switches every row between
 * showing the edit and delete buttons or the radio button. Rows only reflect a change to editCase
 * or to the list once they are rebound.
 */
package com.renvonex.the_chefz.ui.home.addresses.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.databinding.ItemSavedAddressBinding
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.invisible

class SavedAddressesAdapter(
    var addresses: ArrayList<SavedAddressModel>,
    private val onDeleteClicked: (address: SavedAddressModel) -> Unit,
    private val onEditClicked: (selectedAddress: SavedAddressModel) -> Unit,
    private val confirm: () -> Unit,
    var selectedAddressId: Long
) : RecyclerView.Adapter<SavedAddressesAdapter.AddressViewHolder>() {

    /**
     * When true, rows show the edit and delete buttons and row taps are ignored.
     */
    var editCase = false

    /**
     * Stays null until the row whose id matches selectedAddressId has been bound, and also when no
     * address in the list has that id.
     */
    var selectedAddress: SavedAddressModel? = null

    /**
     * Matches "home" in any case, or the second keyword; any other title counts as not home.
     */
    private fun isHomeLocation(locationTitle: String): Boolean {
        // Check if the title contains any of the home-related keywords
        return locationTitle.lowercase().contains("home", ignoreCase = true) ||
                locationTitle.lowercase().contains("منزل")
    }

    @DrawableRes
    fun getLocationIcons(locationTitle: String): Int {
        // Every non-matching title gets the work icon, including the empty string passed for a
        // null title.
        return if (isHomeLocation(locationTitle)) {
            R.drawable.home_location_icon
        } else {
            R.drawable.work_location_icon
        }
    }

    inner class AddressViewHolder(val binding: ItemSavedAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(address: SavedAddressModel, isLast: Boolean) {

            // Appending the title makes each row's buttons distinguishable by content description.
            binding.ivEditAddress.contentDescription = binding.root.context.getString(R.string.automation_id_editButtonForCertainLocation)+ address.title
            binding.ivDeleteAddress.contentDescription = binding.root.context.getString(R.string.automation_id_deleteButtonForCertainLocation)+ address.title
            binding.tvAddressTitle.text = address.title
            // A null text stays null, leaving the description empty.
            binding.tvAddressDesc.text = address.text?.replace("[", "")?.replace("]", "")
            binding.ivLocationIcon.setImageResource(getLocationIcons(address.title ?: ""))

            // Selection is recorded during binding, so selectedAddress follows whichever matching
            // row was bound most recently.
            if (address.id == selectedAddressId) {
                selectedAddress = address
            }

            binding.rbSelectedAddress.isChecked = address.id == selectedAddressId

            // Updates the selection before calling confirm, so the callback can read
            // selectedAddressId and selectedAddress.
            binding.root.setOnClickListener {
                if (editCase)
                    return@setOnClickListener
                selectedAddressId = address.id
                selectedAddress = address
                confirm()
            }

            binding.ivDeleteAddress.setOnClickListener {
                onDeleteClicked(address)
            }

            binding.ivEditAddress.setOnClickListener {
                onEditClicked(address)
            }

            // Hides the divider under the last row only.
            binding.divider.isVisible = !isLast

            // invisible rather than hidden keeps the row layout the same size in both modes.
            if (editCase) {
                binding.ivDeleteAddress.show()
                binding.ivEditAddress.show()
                binding.rbSelectedAddress.invisible()
            } else {
                binding.ivDeleteAddress.invisible()
                binding.ivEditAddress.invisible()
                binding.rbSelectedAddress.show()
            }


        }
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        val binding = ItemSavedAddressBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        // isLast is true only at index size - 1; for example, with 3 addresses only position 2 has
        // no divider.
        holder.bind(address, position == addresses.size - 1)
    }

}
