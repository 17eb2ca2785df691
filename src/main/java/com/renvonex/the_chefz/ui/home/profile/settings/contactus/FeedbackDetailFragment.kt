/*
 * Shows one feedback entry passed in the fragment arguments under the key "feedback". setUp reads
 * the entry, turns its contact type into a title string and fills in the date. The back arrow pops
 * the activity's fragment back stack. listeners and onAvailableNetwork do nothing.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.contactus

import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.databinding.FragmentFeedbackDetailBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

@Deprecated(message = "unused")
class FeedbackDetailFragment : BaseFragment<FragmentFeedbackDetailBinding>(
    FragmentFeedbackDetailBinding::inflate
) {
    override fun setUp() {
        // Nothing is set up while the binding is null.
        binding?.let { binding ->

            binding.arrowBack.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }

            // The shared item layout's description line is hidden here, because this screen shows
            // the detail text in textDetail instead.
            binding.layoutFeedback.textFeedbackDescription.visibility = View.GONE
            // Checking arguments first stops requireArguments from throwing when the fragment was
            // created without arguments. A missing key also gives null.
            val feedback = if (arguments != null) requireArguments().getParcelable<Feedback>("feedback") else null

            // With no feedback, the title and date keep their layout defaults.
            if (feedback != null) {
                binding.textDetail.hide()
                binding.layoutFeedback.textFeedbackTitle.text = when (feedback.contactType) {
                    5 -> getString(R.string.contact_us_option_1)
                    6 -> getString(R.string.contact_us_option_2)
                    7 -> getString(R.string.contact_us_option_3)
                    8 -> getString(R.string.contact_us_option_4)
                    9 -> getString(R.string.contact_us_option_5)
                    10 -> getString(R.string.contact_us_option_6)
                    // Only type 3 shows textDetail, fills it with contactDetail and uses the
                    // "other" string as the title. A type such as 4 or 11 falls through to else.
                    3 -> {
                        binding.textDetail.show()
                        binding.textDetail.text = feedback.contactDetail
                        getString(R.string.other)
                    }
                    else -> {
                        getString(R.string.contact_us_option_7)
                    }
                }
                binding.layoutFeedback.textFeedbackDate.text = feedback.createdDate
            }
        }
    }

    override fun listeners() {

    }

    override fun onAvailableNetwork() {
    }

}
