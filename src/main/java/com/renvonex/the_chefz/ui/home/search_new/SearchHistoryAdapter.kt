/*
 * Shows recent search query strings in a RecyclerView, where each row sends a tap to onClickQuery
 * and a remove tap to onRemoveQuery. The adapter owns the mutable list: add replaces its contents,
 * removeItem drops the first matching entry and reports what remains, and clearAll empties it.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.databinding.RowRecentSearchBinding

class SearchHistoryAdapter(val context: Context?,
                           private val list: MutableList<String> = mutableListOf(),
                           private val onClickQuery:(String)->Unit,
                           private val onRemoveQuery: (String) -> Unit)
    :RecyclerView.Adapter<SearchHistoryAdapter.SearchView>() {

    class SearchView(val binding: RowRecentSearchBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchView(RowRecentSearchBinding.inflate(
        LayoutInflater.from(parent.context),parent,false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchView, position: Int) {
        list.getOrNull(position)?.let { model ->
            holder.binding.apply {
                queryTV.text = model
                root.setOnClickListener { onClickQuery.invoke(model) }
                // Rows are recycled, so the remove button must be re-enabled on every bind after
                // an earlier tap disabled it.
                removeBTN.isEnabled = true
                removeBTN.setOnClickListener {
                    // Disabling the button on tap stops repeated taps from sending the same
                    // removal twice while the row is still shown.
                    it.isEnabled = false
                    onRemoveQuery.invoke(model)
                }
            }
        }
    }

    fun add(newData: List<String>) {
        // Clearing first means curSize is always 0, so the new items are always inserted starting
        // at position 0.
        clearAll()
        val curSize = list.size
        list.addAll(newData)
        notifyItemRangeInserted(curSize, newData.size)
    }

    fun removeItem(model: String, onSuccessRemove: (list: List<String>) -> Unit) {
        // When the list holds duplicates, only the first match is removed. A model that is not
        // found leaves both the list and the callback untouched.
        val index = this.list.indexOfFirst { model == it }
        if (index != -1 && index in 0 until this.list.size) {
            this@SearchHistoryAdapter.list.removeAt(index)
            notifyItemRemoved(index)
            // The callback receives the adapter's own live list, not a copy.
            onSuccessRemove(this@SearchHistoryAdapter.list)
        }
    }

    fun clearAll() {
        list.clear()
        notifyDataSetChanged()
    }

}
