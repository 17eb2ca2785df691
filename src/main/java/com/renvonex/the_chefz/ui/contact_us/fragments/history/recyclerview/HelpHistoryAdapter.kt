/*
 * Shows a user's past contact-us requests as RecyclerView rows, each with a title, detail text,
 * formatted date and id. onCreateViewHolder always inflates the same row layout. onBindViewHolder
 * fills that row from the item at the same index in list. The title comes from map, and the date
 * is reformatted by getDate. A row tap hands the item and its position to the ItemClick supplied
 * by the caller.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.history.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.databinding.ItemHistoryHelpBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.ui.listners.ItemClick
import com.renvonex.the_chefz.utils.TimeAgo2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class HelpHistoryAdapter(
    val context: Context,
    val appLanguage: String,
    val click: ItemClick<Feedback>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Callers fill or replace this list; nothing in this adapter calls notify, so the caller must
     * refresh the adapter after changing it.
     */
    var list = ArrayList<Feedback>()

    // Contact type id -> title string shown for the history item
    val map = hashMapOf<Int, Int>().apply {
        put(2, R.string.help_4)
        put(5, R.string.my_order_was_delivered_late)
        put(6, R.string.order_cancel_option)
        put(9, R.string.payment_4)
        put(30, R.string.add_edit)
        put(33, R.string.damaged_order)
        put(35, R.string.my_order_was_declined)
        put(32, R.string.order_late)
        put(49, R.string.i_have_problem_with_chef)
        put(50, R.string.i_have_problem_with_driver)
        put(51, R.string.i_have_missing_items)
        put(52, R.string.i_have_wrong_items)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? BaseRecyclerViewHolderWithBinding<*>)?.binding?.let { mBinding ->

            when (mBinding) {
                is ItemHistoryHelpBinding -> with(mBinding) {

                    // A contactType missing from map gets the generic help_4 title, so 7 and 2
                    // show the same text.
                    val titleText = map[list[position].contactType] ?: R.string.help_4
                    titleTv.text = context.getString(titleText)

                    subTitleTv.text = list[position].contactDetail
                    // A null createdDate is passed as an empty string. Anything
                    // contactUsDate.parse cannot read is shown as the current date.
                    dateTv.text = getDate(list[position].createdDate ?: "")
                    // Prefixes the id with a hash, so id 123 shows as "#123".
                    itemIdTv.text = String.format("#%s", list[position].id)

                    holder.itemView.setOnClickListener {
                        // The item is read from list when the tap happens, at the position
                        // captured when the row was bound.
                        click.onItemClick(list[position], position)
                    }

                }
            }
        }
    }

    /**
     * Parses with the shared TimeAgo2.contactUsDate format and prints a two-digit day, an
     * abbreviated month and a four-digit year. The month name follows a Locale built from
     * appLanguage. A ParseException or a null result falls back to the current time.
     */
    private fun getDate(date: String): String {
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale(appLanguage))
        val inputSdf = TimeAgo2.contactUsDate
        val inputDate = try {
            inputSdf.parse(date)
        } catch (e: ParseException) {
            null
        } ?: Date()

        return outputFormat.format(inputDate)
    }

    /**
     * viewType is ignored because this adapter has only one row type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        MainVH(ItemHistoryHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private class MainVH(itemView: ViewBinding) : BaseRecyclerViewHolderWithBinding<ViewBinding>(itemView)

    override fun getItemCount(): Int = list.size

}
