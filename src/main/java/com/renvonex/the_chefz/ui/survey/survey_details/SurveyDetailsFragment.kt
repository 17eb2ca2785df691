/*
 * Shows a survey's questions in a list, lets the user answer them, submits the answers and then
 * opens a result screen. On view creation it builds the adapter, wires the buttons, subscribes to
 * the view model's LiveData and finally fetches the questions for the id argument. The adapter's
 * callback reports the answered count to the view model through changeUserProgress, and the
 * progress observers redraw the text and bar. Submitting sends the adapter's current list, and
 * completion, errors and required-field state come back through observers.
 */
package com.renvonex.the_chefz.ui.survey.survey_details

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentSurveyDetailsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.survey.data.SurveyAnswerResponse
import com.renvonex.the_chefz.ui.survey.data.SurveyQuestionUIModel
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import org.koin.android.ext.android.inject

class SurveyDetailsFragment : BaseFragmentB<FragmentSurveyDetailsBinding, SurveyDetailsViewModel>(FragmentSurveyDetailsBinding::inflate) {

    override val viewModel: SurveyDetailsViewModel by inject()
    /**
     * Bundle.getInt yields 0 when the key is missing, so id is null only when the fragment has no
     * arguments.
     */
    private val id: Int? by lazy { arguments?.getInt("id") }
    private val title: String? by lazy { arguments?.getString("title") }
    private var adapter : QuestionAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        listeners()
        observe()
        // Runs last so the adapter and every observer already exist when results arrive.
        viewModel.fetchData(id.toString())
    }

    private fun observe() {

        viewModel.showRequiredField.observe(viewLifecycleOwner) {
            adapter?.showRequiredError = it
            adapter?.notifyDataSetChanged()
        }
        viewModel.list.observe(viewLifecycleOwner) {
            // A value that is not an ArrayList becomes an empty list, which submitListToAdapter
            // ignores, so the previous questions stay shown; progress is then reset to zero
            // answered.
            submitListToAdapter(it as? ArrayList<SurveyQuestionUIModel> ?: arrayListOf())
            viewModel.changeUserProgress(
                isAppArabic,
                0
            )

        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressLoading.gone(it)
        }
        viewModel.surveyCompleted.observe(viewLifecycleOwner) {
           openCompletePage(it)
        }
        viewModel.submitLoading.observe(viewLifecycleOwner) {
            binding.btnDone.gone(!it)
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            context?.let { context ->
                MyDialogHelper(context).apply {
                    this.message = message ?: ""
                    confirmText = R.string.ok
                }.create().show()
            }
        }
        viewModel.showForm.observe(viewLifecycleOwner){
            // The form views and the no-question text are always toggled with opposite flags, so
            // only one of them is in its shown state.
            binding.btnDone.gone(it)
            binding.recycler.gone(it)
            binding.constraintProgress.gone(it)
            binding.tvNoQuestion.gone(!it)
        }
        viewModel.progressText.observe(viewLifecycleOwner){
            binding.progressText.text = it
        }
        viewModel.progressPercent.observe(viewLifecycleOwner){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.progressbarLayout)
            // Cloning, changing only the percent width of progressView and applying back keeps the
            // layout's other constraints intact.
            constraintSet.constrainPercentWidth(R.id.progressView, it)
            constraintSet.applyTo(binding.progressbarLayout)

        }
    }

    private fun openCompletePage(item: SurveyAnswerResponse?) {
        val bundle = Bundle().apply {
            putString("sub_title", item?.message)
            putString("btn", getString(R.string.survey_done))
        }
        // Only a reward above 0.0 picks the congratulations title and image; any other value gets
        // the thank-you pair.
        if (item?.reward.doubleValue()>0.0){
            bundle.putString("title", getString(R.string.congratulations))
            bundle.putInt("image", R.drawable.survey_done)
        } else {
            bundle.putString("title", getString(R.string.thank_you))
            bundle.putInt("image", R.drawable.survey_complete)
        }

        findNavController().navigate(R.id.surveyResultFragment, bundle)
    }


    private fun listeners() {
        binding.btnDone.setOnClickListener {
            // Sends the adapter's list as edited in place, or null if the adapter was never
            // created because there was no context.
            viewModel.applyQuestion(id.toString(), adapter?.list)
        }
        binding.tvExit.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initAdapter() {
        context?.let {
            // Recompute progress from the number of answered questions
            adapter = QuestionAdapter(it, isAppArabic, arrayListOf(), {
                // Counts questions with a non-empty answer, e.g. 3 answered of 5 passes 3.
                viewModel.changeUserProgress(isAppArabic, adapter?.list?.filter { it.answer.isNotEmpty() }?.size ?: 0)

            })
            binding.recycler.adapter = adapter
        }
    }


    private fun submitListToAdapter(list: ArrayList<SurveyQuestionUIModel>) {
        // Keeps the current rows when an empty list arrives, then replaces the whole list and
        // redraws every row.
        if (list.isNotEmpty()) {
            adapter?.list = list
            adapter?.notifyDataSetChanged()
        }
    }
}
