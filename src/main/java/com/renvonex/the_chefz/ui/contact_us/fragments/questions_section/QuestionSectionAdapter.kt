/*
 * Shows AnswerSection entries as single text rows and passes a tapped entry, with its position, to
 * the ItemClick it was given. Each row's label is the entry's value, looked up as a string
 * resource through the stored context.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.questions_section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.ItemQuestionSectionBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.listners.ItemClick

class QuestionSectionAdapter(
    val context: Context,
    val click: ItemClick<AnswerSection>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView reads this list on every count and bind, so rows show whatever list is held
     * here when they are next bound.
     */
    var list = arrayListOf<AnswerSection>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseRecyclerViewHolderWithBinding(
            ItemQuestionSectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseRecyclerViewHolderWithBinding<ItemQuestionSectionBinding>)?.binding?.let { binding ->
            binding.tvName.text = context.getString(list[position].value)
            // The listener reads list[position] when the row is tapped, so it reports the entry
            // held at that index at that moment.
            binding.root.setOnClickListener {
                click.onItemClick(list[position], position)
            }
        }
    }
}
