/*
 * Shows competition nominees with their name and first photo, in one of two modes chosen by
 * `voted`. Before a vote, tapping a row sends that nominee's id to `selectItem`, and the checkbox
 * mirrors `selected`. After a vote, the checkbox is hidden and a disabled progress bar with
 * percent text shows each nominee's `percent`. The nominee whose id matches its
 * `refNumber.nomineeId` also gets a reference label.
 */
package com.renvonex.the_chefz.ui.competition.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemCompetitionPlayerBinding
import com.renvonex.the_chefz.utils.extentions.intValue
import unnamed.Nominees

/**
 * `items` and `voted` are vars so the caller can swap data or mode, but rows only change once the
 * adapter is notified and rebinds.
 */
class CompetitionAdapter(
    var items: ArrayList<Nominees>,
    var voted: Boolean,
    var context: Context,
    val selectItem: (String?) -> Unit,
) : RecyclerView.Adapter<CompetitionAdapter.CompetitionItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionItemHolder {
        // `attachToRoot` is false because the RecyclerView adds the row view itself.
        val binding = ItemCompetitionPlayerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompetitionItemHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CompetitionItemHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class CompetitionItemHolder(
        private val binding: ItemCompetitionPlayerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Nominees, position: Int) {
            with(binding) {
                tvItemName.text = item.name
                // `getOrNull(0)` gives null for an empty photo list instead of throwing.
                // `CenterCrop` runs before `RoundedCorners`, so the corners are cut from the
                // cropped image, with the radius taken from the `_8sdp` dimension in pixels.
                Glide.with(root)
                    .load(item.photos.getOrNull(0))
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(root.context.resources.getDimension(R.dimen._8sdp).toInt())
                        )
                    )
                    .into(ivPlayerImg)

                // Set on every bind because holders are reused across nominees.
                itemCheckIc.isChecked = item.selected
                if (!voted) {
                    // The click only reports the id, so the caller must update `selected` and
                    // rebind.
                    root.setOnClickListener {
                        selectItem.invoke(
                            item.id
                        )
                    }
                } else {
                    itemCheckIc.visibility = View.GONE
                    votesProgress.visibility = View.VISIBLE
                    votesPercent.visibility = View.VISIBLE
                    votesProgress.isEnabled = false
                    if (item.refNumber?.nomineeId == item.id) {
                        refNumber.visibility = View.VISIBLE
                        refNumber.text = "Ref #${item.refNumber?.refNumber}"
                    } else {
                        // `INVISIBLE` rather than `GONE` keeps the label's space, so rows keep the
                        // same layout.
                        refNumber.visibility = View.INVISIBLE
                    }
                    // The drawable is fetched from the adapter's `context` on each results bind.
                    votesProgress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_drawable)
                    // A `percent` of "40" gives progress 40 and the text "% 40".
                    votesProgress.progress = item.percent.intValue(0)
                    votesPercent.text = "% ${item.percent.intValue(0)}"
                }
            }
        }
    }
}
