/*
 * Shows survey questions in a RecyclerView, each row holding an answer field whose typed text is
 * written straight back into the shared list. Each question is numbered from its adapter position,
 * in Arabic digits when arabicApp is set. The doAfterTextChanged callback fires on any focus
 * change and on the keyboard Done action. When showRequiredError is set, mandatory questions get a
 * red answer outline.
 */
package com.renvonex.the_chefz.ui.survey.survey_details

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemSurveyQuestionBinding
import com.renvonex.the_chefz.ui.survey.data.SurveyQuestionUIModel
import com.renvonex.the_chefz.utils.extentions.convertToArabicDigit

/**
 * The answer watcher edits list items in place. showRequiredError is read only while binding, so
 * changing it has no visible effect until rows are bound again.
 */
class QuestionAdapter(
    val context: Context,
    val arabicApp: Boolean,
    var list: ArrayList<SurveyQuestionUIModel>,
    val doAfterTextChanged: () -> Unit,
    var showRequiredError: Boolean = false
) : RecyclerView.Adapter<QuestionAdapter.QuestionAdapterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionAdapterHolder {
        return QuestionAdapterHolder(
            ItemSurveyQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: QuestionAdapterHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class QuestionAdapterHolder(private val binding: ItemSurveyQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private var answerWatcher: TextWatcher? = null
        fun bind(item: SurveyQuestionUIModel?) {
            binding.apply {
                tvRequired.visibility = if (item?.isRequired == true) View.VISIBLE else View.GONE
                if (arabicApp) {
                    // Numbering starts at one, so the row at position 0 reads "1- " followed by
                    // the question.
                    tvQuestion.text = (absoluteAdapterPosition + 1).toString().convertToArabicDigit() + "- " + item?.question
                } else {
                    tvQuestion.text = (absoluteAdapterPosition + 1).toString() + "- " + item?.question
                }

                val answer = item?.answer ?: ""
                // Removing the previous bind's watcher leaves only one watcher on the row. It also
                // keeps setText below from writing back into list through a stale listener.
                answerWatcher?.let { etAnswer.removeTextChangedListener(it) }
                etAnswer.setText(answer)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // The current position is looked up at edit time, so a recycled row writes
                        // to the item it now shows.
                        list[absoluteAdapterPosition].answer = etAnswer.text.toString()
                    }
                }
                answerWatcher = watcher
                etAnswer.addTextChangedListener(watcher)

                // The callback runs both when the field gains focus and when it loses it, because
                // hasFocus is ignored.
                etAnswer.setOnFocusChangeListener { _, hasFocus ->
                    doAfterTextChanged()
                }
                etAnswer.setOnEditorActionListener { _, actionID, _ ->
                    if (actionID == EditorInfo.IME_ACTION_DONE) {
                        doAfterTextChanged()
                    }
                    // Returning false lets the editor's default handling of the action still run.
                    false
                }

                rlAnswer.background = ContextCompat.getDrawable(
                    context,
                    if (showRequiredError && item?.mandatoryQuestion() == true) R.drawable.bg_out_lined_rounded_red else R.drawable.bg_out_lined_rounded
                )
            }
        }
    }
}
