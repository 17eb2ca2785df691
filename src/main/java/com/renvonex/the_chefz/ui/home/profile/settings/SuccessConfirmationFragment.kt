/*
 * Shows a success message, and leaves by popping two back-stack entries when Done or back is
 * pressed. Its texts change only when the argument under the change_password key holds that same
 * string; otherwise the layout's own texts stay.
 */
package com.renvonex.the_chefz.ui.home.profile.settings

import android.os.Bundle

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentSuccessConfirmationBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.extentions.onBackPressedFromSoftKeyboard

class SuccessConfirmationFragment :
    BaseFragment<FragmentSuccessConfirmationBinding>(FragmentSuccessConfirmationBinding::inflate) {
    companion object {
        const val CHANGE_PASSWORD = "change_password"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setUp() {
        binding.apply {
            val type = arguments?.getString(CHANGE_PASSWORD)
            when (type) {
                CHANGE_PASSWORD -> {
                    title.text = getString(R.string.password_reset)
                    tvTittle.text = getString(R.string.password_changed)
                    tvAlert.text =
                        getString(R.string.congratulations_your_password_has_been_changed_successfully)
                }
            }
        }
    }

    override fun listeners() {
        binding.apply {
            // Back from the keyboard and the Done button take the same route out.
            onBackPressedFromSoftKeyboard {
                handleBackAction()
            }
            buttonDone.setOnClickListener {
                handleBackAction()
            }
        }
    }

    private fun handleBackAction() {
        // Two pops remove the top two back-stack entries rather than only one.
        activity?.supportFragmentManager?.popBackStack()
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onAvailableNetwork() {

    }
}
