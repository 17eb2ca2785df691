/*
 * Shows home categories in a RecyclerView and picks one of four layouts for each item from its
 * size value. getItemViewType turns size into a view type, viewHolderOf maps that number back onto
 * HomeCategoryType to inflate the matching binding, and onBindViewHolder lets the sealed holder
 * fill the row. A click on a bound row turns the category into a Service and passes it to the
 * given ItemClickListener. ListAdapter diffs each submitted list with PageDiffUtil.
 */
package com.renvonex.the_chefz.ui.home.newChefz.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvonex.the_chefz.data.remote.model.newHome.HomeCategory
import com.renvonex.the_chefz.data.remote.model.newHome.Service
import com.renvonex.the_chefz.databinding.ItemHomeCategoryLargeBinding
import com.renvonex.the_chefz.databinding.ItemHomeCategoryNoneBinding
import com.renvonex.the_chefz.databinding.ItemHomeCategorySmallBinding
import com.renvonex.the_chefz.databinding.ItemHomeCategoryWidthBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.utils.extentions.loadImageGlideBasic
import javax.inject.Inject

class HomeCategoryAdapter constructor(
    private val clickListener: ItemClickListener
) : ListAdapter<HomeCategory, HomeCategoryAdapter.PageHolder>(PageDiffUtil()) {

    // The category size is used as the ordinal of HomeCategoryType
    override fun getItemViewType(position: Int): Int {
        // A null size gives 0, which is the NONE layout; a size of 3 gives FULL.
        return getItem(position).size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        return parent.viewHolderOf(viewType)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private fun ViewGroup.inflater() = LayoutInflater.from(context)

    private fun ViewGroup.viewHolderOf(viewType: Int): PageHolder {
        // The view type indexes values() directly, so size must be 0 to 3, or the lookup throws.
        // The when covers every enum entry, so it needs no else branch.
        return when (HomeCategoryType.values()[viewType]) {
            HomeCategoryType.NONE -> PageNoneHolder(ItemHomeCategoryNoneBinding.inflate(inflater(), this, false))
            HomeCategoryType.SMALL -> PageSmallHolder(ItemHomeCategorySmallBinding.inflate(inflater(), this, false))
            HomeCategoryType.LARGE -> PageLargeHolder(ItemHomeCategoryLargeBinding.inflate(inflater(), this, false))
            HomeCategoryType.FULL -> PageFullWidthHolder(ItemHomeCategoryWidthBinding.inflate(inflater(), this, false))
        }
    }

    /**
     * All clickable holders call this through the adapter instance.
     */
    private fun onItemSelected(category: HomeCategory) {
        clickListener.onServiceClicked(category.asService())
    }

    /**
     * Missing type or itemId become 0; the category's single image serves both languages, and
     * wideSize is always false.
     */
    private fun HomeCategory.asService() = Service(type = type ?: 0,
        item_id = itemId ?: 0,
        name = name,
        ar_image = image,
        en_image = image,
        wideSize = false,
        isGroup = isGroup
    )

    /**
     * The cast returns null unless the RecyclerView uses a StaggeredGridLayoutManager, and the
     * span settings below are then skipped.
     */
    sealed class PageHolder constructor(
        rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        abstract fun onBind(category: HomeCategory)

        internal fun staggeredLayoutParams(): StaggeredGridLayoutManager.LayoutParams? {
            return itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        }

    }

    inner class PageNoneHolder constructor(
        binding: ItemHomeCategoryNoneBinding
    ) : PageHolder(binding.root) {

        /**
         * The NONE row shows no data and gets no click listener. It only takes a single column.
         */
        override fun onBind(category: HomeCategory) {
            staggeredLayoutParams()?.apply { isFullSpan = false }
        }

    }

    inner class PageSmallHolder constructor(
        private val binding: ItemHomeCategorySmallBinding
    ) : PageHolder(binding.root) {

        override fun onBind(category: HomeCategory) {
            // Each bind replaces the listener, so a recycled view reports the category it shows
            // now.
            binding.root.setOnClickListener { onItemSelected(category) }
            binding.pageSmallTitle.setText(category.name)
            binding.pageSmallSubtitle.setText(category.description)
            binding.pageSmallPicture.loadImageGlideBasic(category.image.orEmpty())
            staggeredLayoutParams()?.apply { isFullSpan = false }
        }

    }

    inner class PageLargeHolder constructor(
        private val binding: ItemHomeCategoryLargeBinding
    ) : PageHolder(binding.root) {

        override fun onBind(category: HomeCategory) {
            binding.root.setOnClickListener { onItemSelected(category) }
            binding.pageLargeTitle.setText(category.name)
            binding.pageLargeSubtitle.setText(category.description)
            binding.pageLargePicture.loadImageGlideBasic(category.image.orEmpty())
            // Small and large rows both fill one column and differ only in their inflated layout.
            staggeredLayoutParams()?.apply { isFullSpan = false }
        }

    }

    inner class PageFullWidthHolder constructor(
        private val binding: ItemHomeCategoryWidthBinding
    ) : PageHolder(binding.root) {

        override fun onBind(category: HomeCategory) {
            binding.root.setOnClickListener { onItemSelected(category) }
            binding.pageFullTitle.setText(category.name)
            binding.pageFullSubtitle.setText(category.description)
            binding.pageFullPicture.loadImageGlideBasic(category.image.orEmpty())
            // Spans every column of the staggered grid. Each holder sets its own span on every
            // bind.
            staggeredLayoutParams()?.apply { isFullSpan = true }
        }

    }

    class PageDiffUtil @Inject constructor() : DiffUtil.ItemCallback<HomeCategory>() {

        override fun areItemsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
            // Items match when their type fields are equal, so two categories with the same type
            // count as one item.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
            // Uses HomeCategory's equals. If it returns false, the row is rebound.
            return oldItem == newItem
        }

    }

}
