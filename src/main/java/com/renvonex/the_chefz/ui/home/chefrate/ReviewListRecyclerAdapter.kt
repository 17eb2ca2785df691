/*
 * Shows a paged list of reviews in a RecyclerView, with an optional loading row at the end of the
 * mutable list inherited from BaseRecyclerAdapter. The loading row is a ReviewsItem with every
 * field null: addProgressItem appends it, removeProgressItem drops it, and getItemViewType treats
 * a row as loading only when it is last and has a null reviewId. If addItems runs while that row
 * is still present, the row ends up mid-list and is drawn as an ordinary review, so
 * removeProgressItem has to come before a new page is added.
 */
package com.renvonex.the_chefz.ui.home.chefrate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.ReviewsItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.TimeAgo2
import com.willy.ratingbar.BaseRatingBar

class ReviewListRecyclerAdapter(context: Context, list: MutableList<ReviewsItem>) :
    BaseRecyclerAdapter<ReviewsItem, ReviewsItem>(context, list) {

    //we have 2 view types progress and normal item type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // VIEW_ITEM gets the review layout; any other type, which getItemViewType only gives as
        // VIEW_PROGRESS, gets the spinner row.
        return if (viewType == VIEW_ITEM) {

           val  holderView = LayoutInflater.from(context).inflate(R.layout.chef_rate_item, parent, false)
            ChefView(holderView)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            ProgressItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Loading rows carry no data, so only ChefView holders are filled in.
        if (holder is ChefView) {
            val view: ChefView = holder
            view.bindView(itemClickListener)
            view.tvName.text = list!![position].customer?.name
            // Holders are recycled, so the VISIBLE branch is needed to show a comment view hidden
            // for an earlier row with a null or empty comment.
            if(list!![position].comment.isNullOrEmpty()){
                view.tvComment.visibility=View.GONE

            }else{
                view.tvComment.visibility=View.VISIBLE

            }
            view.tvComment.text = list!![position].comment
            // A null date sets the text to null, which clears text left by a recycled row;
            // otherwise TimeAgo2.convertDate reformats it from dateFormat to reviewDateFormat.
            view.tvRateTime.text = list!![position].date?.let { TimeAgo2.convertDate(it,context,
                TimeAgo2.dateFormat,TimeAgo2.reviewDateFormat) }
            // The rating arrives as a string: "4.5" gives 4.5 stars, while a null or non-numeric
            // value gives 0 stars.
            view.ratingBar.setRating(list!![position].rating?.toFloatOrNull() ?: 0F)

            // The raw string is shown unparsed, so a non-numeric rating appears here as text even
            // though the stars show 0.
            view.ratingavg.text=(list!![position].rating)



        }
    }



    //custom method to add list items on list load
    fun addItems(reviews: List<ReviewsItem>?) {
        if (reviews != null) {
            // With 10 rows and 5 new reviews, startIndex is 10 and RecyclerView is told that 5
            // rows were inserted starting at index 10.
            val startIndex = list!!.size
            list!!.addAll(reviews.toMutableList())
            notifyItemRangeInserted(startIndex, list!!.size - startIndex)
        }
    }

    fun setItems(arrayList: MutableList<ReviewsItem>) {
        // Only the list reference is swapped; no change is reported here, so the RecyclerView
        // keeps its old rows until something notifies it.
        list = arrayList
    }

    fun addProgressItem() {
        // A loading row is added only after a real review, so an empty list gets none and repeated
        // calls cannot stack loading rows.
        if (list!!.size > 0 && list!![list!!.size - 1].reviewId != null) {
            // The null reviewId in this placeholder is the marker that getItemViewType and
            // removeProgressItem check.
            list!!.add(ReviewsItem(null, null, null, null, null, null, null))
            notifyItemInserted(list!!.size - 1)
        }
    }

    fun removeProgressItem() {
        // Nothing is removed unless the last row is a placeholder, so extra calls do no harm.
        if (list!!.size > 0 && list!![list!!.size - 1].reviewId == null) {
            list!!.removeAt(list!!.size - 1)
            // After removal the size equals the removed index: with 11 rows, index 10 is removed
            // and the new size is 10.
            notifyItemRemoved(list!!.size)
        }
    }

    public override fun getItemViewType(position: Int): Int {
        //the last item is the progress item when it has no review id
        return if (position == list!!.size - 1 && list!![position].reviewId == null) VIEW_PROGRESS else VIEW_ITEM
    }

    /**
     * Views are looked up once per holder; the !! makes a missing id fail when the holder is
     * created rather than when it is bound.
     */
    class ChefView(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById<View>(R.id.tvName)!! as TextView
        val tvComment: TextView = itemView.findViewById<View>(R.id.tvComment)!! as TextView
        val tvRateTime: TextView = itemView.findViewById<View>(R.id.tvRateTime)!! as TextView
        val ratingBar: BaseRatingBar = itemView.findViewById<View>(R.id.ratingBar)!! as BaseRatingBar
        val ratingavg = itemView.findViewById<TextView>(R.id.tvRateAverage)!!

        fun bindView(itemClickListener: OnItemClickListener) {
        }


    }

    class ProgressItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        var loadingProgress: ProgressBar = itemView.findViewById<ProgressBar>(R.id.loadingProgress)!!
    }


}
