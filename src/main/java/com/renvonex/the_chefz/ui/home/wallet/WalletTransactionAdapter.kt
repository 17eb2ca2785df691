/*
 * A RecyclerView adapter with two view types, chosen by each item's isLoading flag: transaction
 * rows bound through RowTransactionHistoryBinding, and a bare progress row from item_progress. The
 * caller owns the items list and appends pages to it, adding the loader item before a fetch and
 * removing it afterwards, so the loader is kept as the last item.
 */
package com.renvonex.the_chefz.ui.home.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RowTransactionHistoryBinding
import com.renvonex.the_chefz.model.wallet.TransactionType
import com.renvonex.the_chefz.model.wallet.WalletTransaction
import com.renvonex.the_chefz.utils.extentions.doubleValue
import java.util.Locale

/**
 * Rows of the wallet history. While a next page loads, the last row is a spinner: an item whose
 * isLoading is set (addLoadMoreProgress / removeLoadMoreProgress).
 */
class WalletTransactionAdapter(
    private val context: Context,
    val items: ArrayList<WalletTransaction>,
    private val isArabic: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_ITEM = 0
        private const val VIEW_PROGRESS = 1
    }

    class TransactionHolder(val binding: RowTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    class ProgressHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int) =
        if (items[position].isLoading) VIEW_PROGRESS else VIEW_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == VIEW_ITEM) {
            TransactionHolder(RowTransactionHistoryBinding.inflate(inflater, parent, false))
        } else {
            ProgressHolder(inflater.inflate(R.layout.item_progress, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows have nothing to bind.
        if (holder !is TransactionHolder) return
        val item = items[position]
        with(holder.binding) {
            transactionDate.text = item.createdAt ?: ""
            // A missing id shows nothing rather than a bare "#".
            transactionNo.text = item.id?.let { "#$it" } ?: ""
            // A null type gives an empty label, which ifEmpty below turns into null so that only
            // the payment type shows; a WITHDRAW with no payment type shows just the withdraw
            // label.
            val typeText = when (item.type) {
                TransactionType.DEPOSIT -> context.getString(R.string.account_wallet_deposit)
                TransactionType.WITHDRAW -> context.getString(R.string.account_wallet_withdraw)
                null -> ""
            }
            // The payment type (e.g. a refund or cashback label from the server) follows the type.
            transactionTypeTv.text = listOfNotNull(typeText.ifEmpty { null }, item.paymentType).joinToString(" - ")
            // Deposits show "+", withdrawals "-", in the app's digits, e.g. "+12.50 SR".
            val sign = when (item.type) {
                TransactionType.DEPOSIT -> "+"
                TransactionType.WITHDRAW -> "-"
                null -> ""
            }
            // The locale follows isArabic and the amount is rounded to two places, e.g. 7.5
            // withdrawn gives "-7.50" followed by the currency string.
            transactionValue.text = String.format(
                Locale(if (isArabic) "ar" else "en"),
                "%s%.2f %s", sign, item.amount.doubleValue(), context.getString(R.string.sr)
            )
        }
    }

    override fun getItemCount() = items.size

    fun addLoadMoreProgress() {
        // Skipped on an empty list, so the first page gets no loader row, and skipped when the
        // last item is already the loader, so repeated scroll calls add only one.
        if (items.isNotEmpty() && !items.last().isLoading) {
            items.add(WalletTransaction(isLoading = true))
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeLoadMoreProgress() {
        if (items.isNotEmpty() && items.last().isLoading) {
            items.removeAt(items.size - 1)
            // After removeAt the size already equals the removed index, e.g. 11 items drop to 10
            // and position 10 is reported.
            notifyItemRemoved(items.size)
        }
    }
}
