/*
 * Shows a survey result page whose title, description, button label and image all come from
 * fragment arguments. Missing strings fall back to empty text. The back arrow and the done button
 * both finish the host activity.
 */
package com.renvonex.the_chefz.ui.survey.survey_result

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.renvonex.the_chefz.databinding.FragmentSurveyResultBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB

import org.koin.android.ext.android.inject

class SurveyResultFragment :
    BaseFragmentB<FragmentSurveyResultBinding, SurveyResultViewModel>(FragmentSurveyResultBinding::inflate) {

    override val viewModel by inject<SurveyResultViewModel>()

    /**
     * Argument keys that the caller must use when it fills the fragment's Bundle.
     */
    companion object {
        const val TITLE = "title"
        const val SUB_TITLE = "sub_title"
        const val BTN_VALUE = "btn"
        const val IMAGE_VALUE = "image"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForTitle(arguments?.getString(TITLE) ?: "")
        setTextForDescription(arguments?.getString(SUB_TITLE) ?: "")
        setTextForConfirmButton(arguments?.getString(BTN_VALUE) ?: "")
        // The let runs whenever arguments is non-null, because getInt returns a non-null Int (0
        // when the key is absent).
        arguments?.getInt(IMAGE_VALUE)?.let {
            setImage(it)
        }
        // Listeners are attached after the texts and image are set.
        listeners()
    }

    private fun listeners() {
        // Both buttons close the whole host activity rather than popping this fragment.
        binding.ibArrowBack.setOnClickListener {
            activity?.finish()
        }
        binding.btnDone.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setTextForConfirmButton(txt: String) {
        binding.btnDone.text = txt
    }

    private fun setTextForTitle(txt: String) {
        binding.tvTitle.text = txt
    }

    private fun setTextForDescription(txt: String) {
        binding.tvDescription.text = txt
    }

    private fun setImage(img: Int) {
        // If the fragment is detached, context is null and the image is cleared with a null
        // drawable.
        binding.ivImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, img) })
    }
}
