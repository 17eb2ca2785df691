/*
 * Collects a feedback reason from a radio group, plus free text when btnContactReason7 is picked,
 * and submits it through FeedbackViewModel. The save handler checks the input, fills the shared
 * addFeedbackRequest, shows a loading indicator and calls addFeedback. The observer on
 * addFeedbackLiveData hides that indicator and reports the result. The text field is visible only
 * while btnContactReason7 is checked. A non-empty server message opens a dialog; other outcomes go
 * to handleResponse with a fixed string.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.contactus

import android.util.TypedValue
import android.widget.ImageView
import android.widget.RadioButton
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.StatusResponseWithoutCode
import com.renvonex.the_chefz.databinding.FragmentAddFeedbackBinding
import com.renvonex.the_chefz.model.profile.AddFeedbackRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject

@Deprecated("Unused")
class AddFeedbackFragment :
    BaseFragment<FragmentAddFeedbackBinding>(FragmentAddFeedbackBinding::inflate) {

    private val viewModel: FeedbackViewModel by inject()
    /**
     * The same request object is reused on every save, and both fields are overwritten each time,
     * so contactDetail goes back to null when a reason other than btnContactReason7 is sent.
     */
    private var addFeedbackRequest: AddFeedbackRequest = AddFeedbackRequest()

    override fun setUp() {
        binding?.arrowBack?.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
    }

    override fun listeners() {
        binding.buttonSave.setOnClickListener {
            val selectedRadioButtonId = binding.radioGroupReasons.checkedRadioButtonId
            // With nothing checked, checkedRadioButtonId is -1 and the lookup yields null, so the
            // else branch asks the user to choose a feedback type.
            val selectedRadioButton = view?.findViewById<RadioButton>(selectedRadioButtonId)

            return@setOnClickListener if (selectedRadioButton != null) {
                // The button's tag becomes contactType through toString.
                val selectedReason = selectedRadioButton.tag
                val description = if (selectedRadioButton.id == R.id.btnContactReason7) {
                    val fieldValue = binding.editOtherReason.text.toString()
                    if (fieldValue.isBlank()) {
                        binding.editOtherReason.let {
                            with(it) {
                                error = getString(R.string.feedback_write)
                                requestFocus()
                            }
                        }
                        // A blank "other" text marks the field with an error, focuses it and
                        // leaves the handler without sending anything.
                        return@setOnClickListener
                    }
                    // Clears any error left from an earlier blank attempt.
                    binding.editOtherReason.error = null
                    fieldValue
                } else
                    null

                addFeedbackRequest.apply {
                    this.contactType = selectedReason.toString()
                    this.contactDetail = description
                }
                showLoading()
                addFeedbackRequest.let { viewModel.addFeedback(it) }
            } else {
                handleResponse(getString(R.string.select_feedback_type), false)
            }
        }

        binding.radioGroupReasons.setOnCheckedChangeListener { _, _ ->
            if (binding.radioGroupReasons.checkedRadioButtonId == R.id.btnContactReason7) {
                binding.editOtherReason.show()
            } else {
                binding.editOtherReason.hide()
            }
        }

        viewModel.addFeedbackLiveData.observe(this) { resource ->
            hideLoading()
            // Success needs both the resource flag and the response body's own success flag; a
            // null item counts as failure.
            if (resource.success && (resource.item as StatusResponseWithoutCode?)?.success == true) {
                handleResponse(getString(R.string.feedback_sent_successfully), true)
            } else {
                // An empty server message falls back to the generic error text.
                if (resource.message.isNotEmpty())
                    showDialogServerError(resource.message)
                else
                    handleResponse(getString(R.string.error_general), false)
            }
        }
    }

    private fun showDialogServerError(msg: String) {
        val dialog =
            context?.let { MyDialogHelper(it) }?.apply {
                message = msg
                confirmText = R.string.ok_lower_case
            }?.create()
        dialog?.show()
        // Converts 20dp to pixels for the display's density, for example 60px at a density of 3.0.
        // This is used as top padding on the dialog's icon after the dialog is shown.
        val px20 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        )
        dialog?.findViewById<ImageView>(R.id.ivIcon)?.setPadding(0, px20.toInt(), 0, 0)
    }

    override fun onAvailableNetwork() {
    }
}
