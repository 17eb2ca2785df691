/*
 * Lists saved cards as radio rows from which one card is picked, keeping the choice in each item's
 * isSelected flag and redrawing the whole list after every change. updateList takes a new list and
 * selects its first card when none is selected, updateSelectedItem moves the selection to one
 * position, and addTempCard appends an unsaved card and selects it through updateSelectedItem.
 * Both update methods return the adapter's own items list, not a copy.
 */
package com.renvonex.the_chefz.ui.payment.choose_payment_cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.RowChoosePaymentCardBinding
import com.renvonex.the_chefz.utils.getMaskOnCardNumber
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon

class ChoosePaymentCardsAdapter(var items: ArrayList<PaymentCardItem>, val itemClick: (Int, PaymentCardItem) -> Unit) : RecyclerView.Adapter<ChoosePaymentCardsAdapter.PaymentMethodHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        val view = RowChoosePaymentCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PaymentMethodHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
       holder.bind(position,items[position])
    }

    inner class PaymentMethodHolder(private val binding: RowChoosePaymentCardBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int, item: PaymentCardItem) {
            item.cardNumber?.let {
                binding.defaultCardRadio.text = getMaskOnCardNumber(it)
                getPaymentCardTypeIcon(it,item.cardType)?.let {
                    binding.ivCardTypeIcon.setImageResource(it)
                }
            }
            binding.defaultCardRadio.isChecked = item.isSelected
            // The position is captured when the row is bound, so the callback reports the row's
            // position as of its last bind.
            binding.root.setOnClickListener {itemClick(position,item)}
            binding.defaultCardTV.visibility = if (item.isDefault == 1) View.VISIBLE else View.GONE
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItem(position: Int): ArrayList<PaymentCardItem> {
        val item = items[position]
        items.forEach {
            if (it.isSelected) it.isSelected = false
        }
        // Example: cards A (default) and B (default); choosing A sets B.isDefault to 0, so only
        // the chosen card keeps the default flag.
        if (item.isDefault == 1) items.forEach {
            if (it.id != item.id && it.isDefault == 1) it.isDefault = 0
        }
        item.isSelected = true
        items[position] = item
        notifyDataSetChanged()
        return items
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<PaymentCardItem>) {
        list.let {
            // Example: three cards, none selected; the first is marked selected before the list is
            // shown.
            if (!it.any {x -> x.isSelected }) it.firstOrNull()?.let {item ->
                item.isSelected = true
                it[0] = item
            }
            // The caller's list object becomes items, so later changes made by this adapter also
            // show up in the caller's list.
            items = it
            notifyDataSetChanged()
        }
    }


    fun addTempCard(tempCard: PaymentCardItem?): ArrayList<PaymentCardItem> {
        tempCard?.let {
            it.isNotSaved = true
            // Any existing entry with the same id is removed first, so the card appears only once,
            // at the end.
            val itemIndex = items.indexOfFirst { x -> x.id == it.id }
            if (itemIndex != -1) items.removeAt(itemIndex)
            items.add(it)
            return updateSelectedItem(items.lastIndex)
        }
        // A null tempCard leaves the list and the selection unchanged.
        return items
    }
}
