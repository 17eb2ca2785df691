/*
 * Shows saved payment cards in a RecyclerView, each row with a masked card number and a card-type
 * icon, and sets which controls are visible from editCase and the two constructor flags. A tap on
 * the row, check icon, select label or remove button calls the same itemClick callback with the
 * tapped view's id, the current editCase and the card, so the caller tells the actions apart by
 * view id.
 */
package com.renvonex.the_chefz.ui.payment.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.ItemPaymentCardBinding
import com.renvonex.the_chefz.utils.getMaskOnCardNumber
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon

class PaymentMethodsAdapter(var items: ArrayList<PaymentCardItem>, val itemClick: (Int, Boolean,PaymentCardItem) -> Unit, val showSelectLabel: Boolean = true, val alwaysShowDefault: Boolean = false) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodHolder>() {
    /**
     * Read only inside bind, so a change shows on screen only after the caller rebinds the rows.
     */
    var editCase =false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        val view = ItemPaymentCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PaymentMethodHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
       holder.bind(items[position])
    }

    inner class PaymentMethodHolder(private val binding: ItemPaymentCardBinding): RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(item: PaymentCardItem) {
            // Rows are recycled, so blanking the number and icon here stops a card with no number
            // from showing the previous card's details.
            if (item.cardNumber == null) {
                binding.tvCardNumber.text = ""
                binding.icVisa.setImageDrawable(null)
            }
            item.cardNumber?.let {
                binding.tvCardNumber.text = getMaskOnCardNumber(it)
                // When no icon resolves for this number and type, the image is cleared for the
                // same recycling reason.
                getPaymentCardTypeIcon(it,item.cardType)?.let {
                    binding.icVisa.setImageResource(it)
                } ?: binding.icVisa.setImageDrawable(null)
            }
            binding.root.setOnClickListener {itemClick(it.id,editCase,item)}
            binding.ivCheckPayment.setOnClickListener {itemClick(it.id,editCase,item)}
            binding.tvSelectItem.setOnClickListener {itemClick(it.id,editCase,item)}
            val isDefault = item.isDefault == 1
            // Example: a default card outside edit mode hides its check icon, and its badge shows
            // only when alwaysShowDefault is true; in edit mode a non-default card shows the check
            // icon and remove button and hides the select label.
            binding.tvDefault.visibility = if (isDefault && (alwaysShowDefault || editCase)) View.VISIBLE else View.GONE
            binding.ivCheckPayment.visibility = if (isDefault || !editCase) View.GONE else View.VISIBLE
            binding.removeBTN.visibility = if (editCase) View.VISIBLE else View.GONE
            binding.tvSelectItem.visibility = if(editCase || !showSelectLabel) View.GONE else View.VISIBLE
            binding.removeBTN.setOnClickListener {itemClick(it.id,editCase,item)}
        }

    }
}
