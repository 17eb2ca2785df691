/*
 * Binds a list of feedback entries to item_feedback rows in a RecyclerView. Each bind sets a
 * bottom margin and fills the title from the entry's contact type. It shows the free-text detail
 * only for type 3 and fills in the date. Row clicks go to the base adapter's itemClickListener
 * along with the bound position.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.contactus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

class FeedbackRecyclerAdapter(context: Context, list: MutableList<Feedback>) :
    BaseRecyclerAdapter<Feedback, Feedback>(context, list) {


    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // New margin params are built from the row's current params on every bind, because views
        // are recycled. A row that was last and got the 300 margin must be reset to 30 when it is
        // reused at another position. In a list of 4, position 3 gets 300 and positions 0 to 2 get
        // 30, all in pixels.
        val params = ViewGroup.MarginLayoutParams(holder.itemView.layoutParams)
        if (position == list.size - 1) {
            params.bottomMargin = 300
            holder.itemView.layoutParams = params
        } else {
            params.bottomMargin = 30
            holder.itemView.layoutParams = params
        }

        val textFeedbackTitle = holder.findViewById(R.id.textFeedbackTitle) as TextView
        val textFeedbackDescription = holder.findViewById(R.id.textFeedbackDescription) as TextView
        val textFeedbackDate = holder.findViewById(R.id.textFeedbackDate) as TextView
        val itemView = holder.findViewById(R.id.itemView)

        // Hidden on every bind, so that a recycled row which showed a type 3 detail does not keep
        // showing it.
        textFeedbackDescription.hide()
        textFeedbackTitle.text = when(list[position].contactType) {
            5 -> context.getString(R.string.contact_us_option_1)
            6 -> context.getString(R.string.contact_us_option_2)
            7 -> context.getString(R.string.contact_us_option_3)
            8 -> context.getString(R.string.contact_us_option_4)
            9 -> context.getString(R.string.contact_us_option_5)
            10 -> context.getString(R.string.contact_us_option_6)
            3 -> {
                textFeedbackDescription.show()
                textFeedbackDescription.text = list[position].contactDetail
                context.getString(R.string.other)
            }
            else -> {
                context.getString(R.string.contact_us_option_7)
            }
        }
        textFeedbackDate.text = list[position].createdDate
        // The position is captured at bind time and passed along with the clicked view.
        itemView.setOnClickListener {
            itemClickListener.onItemClick(itemView, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false)
        return BaseRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the same list that getItemCount and onBindViewHolder read from.
     */
    fun getItems(): MutableList<Feedback> {
        return list
    }


}
